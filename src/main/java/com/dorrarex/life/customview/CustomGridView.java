/*
 * GridView that does not scroll itself and lays out at the full height of its rows, for use inside
 * another scrolling container.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class CustomGridView extends GridView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallowing every move event stops the grid from scrolling, while down and up events
        // still reach super, so taps work.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;// 禁止Gridview进行滑动
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size lets GridView measure all of its rows instead of clipping
        // to the parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(Integer.MAX_VALUE >> 2),
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
