/*
 * Thin loading bar drawn as a filled rectangle whose width is the progress share of the view's
 * width. Values from 0 to 99 keep it visible and opaque. At 100 it fades out over 300 ms and then
 * goes GONE. Its default height is 2 dp.
 */
package com.beltevio.jsbridge.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 网页加载进度条：按0~100的进度画出横条，到100后隐藏
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always held within 0 to 100 by setProgress, so onDraw never draws past the view's width.
     */
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    public void setProgress(int newProgress) {
        // For example, 120 becomes 100 and starts the fade, and -5 becomes 0.
        progress = Math.max(0, Math.min(100, newProgress));
        if (progress >= 100) {
            animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                }
            }).start();
        } else if (getVisibility() != VISIBLE) {
            // After a finished load has hidden the bar, the next value below 100 restores full
            // alpha and visibility, so a new load shows it again.
            show();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 2 dp in pixels. At density 3.0 this is 6 px, and an exact height from the layout
        // overrides it.
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With width 1080 and progress 40, the bar covers 1080 * 40 / 100 = 432 px. Float division
        // keeps small steps from rounding to zero.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
