/*
 * Single-line style input that drops the platform background and draws its own light gray rule
 * along the bottom edge of whatever part is visible.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 去掉系统背景、只在底部画一条细线的输入框。
 */
public class LineEditText extends EditText {

    private final Paint mLinePaint = new Paint();

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the default background drawable, the only visible boundary is the line drawn in
        // onDraw.
        setBackground(null);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        // Scaled with density but never thinner than one pixel. At density 2.75 the stroke is 2.75
        // px, and at density 0.75 it is 1 px.
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 输入框内容可滚动，线要跟着可见区域画
        float y = getScrollY() + getHeight() - mLinePaint.getStrokeWidth() / 2;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, mLinePaint);
    }
}
