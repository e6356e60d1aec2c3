/*
 * Caps the ScrollView's height at a fraction of the screen height, taken from the ratio attribute,
 * so its content scrolls once it is taller than that cap.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sellario.AGUI.R;
import com.sellario.AGUI.utils.ScreenHelper;

public class MaxHeightScrollView extends ScrollView {
    private final int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // The ratio defaults to 0.5 when the attribute is not set. Above 1 it is clamped to the
        // full screen height. For example, a 2000 px screen with ratio 0.3 gives a maxHeight of
        // 600.
        float ratio = array.getFloat(R.styleable.MaxHeightScrollView_ratio, 0.5f);
        if (ratio > 1) {
            maxHeight = ScreenHelper.getScreenHeight(context);
        } else {
            maxHeight = (int) (ScreenHelper.getScreenHeight(context) * ratio);
        }
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST maxHeight, so this view is never
        // measured taller than maxHeight, even under an EXACTLY spec from the parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
