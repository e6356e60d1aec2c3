/*
 * Draws a rounded bar along the bottom edge of the view, beneath the titles it was given. Each
 * scroll event stores the position and offset and requests a redraw. onDraw then interpolates the
 * bar's left and right ends between the current and next title, using separate interpolators so
 * the two ends can move at different rates. lineHeight starts at 0, which gives a bar of zero
 * height until setLineHeight is called.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题底部的直线指示器，滑动时左右端分别按start/end插值器移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * 线宽等于标题宽度
     */
    public static final int MODE_MATCH_EDGE = 1;
    /**
     * 线宽为lineWidth，居中于标题
     */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<View> titleViews = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private int lineHeight;
    private int lineWidth;
    private int roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * The last values from onPageScrolled; the offset is the fraction of the way from position
     * toward position + 1.
     */
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(int color) {
        // Sets the one bar color through the shared paint.
        paint.setColor(color);
    }

    @Override
    public void onTitlesProvide(List<View> titleViews) {
        // Keeps the caller's list itself, so changes to that list show on the next draw.
        this.titleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing before titles are provided or when there are none.
        if (titleViews.isEmpty()) {
            return;
        }
        // Indices are clamped to the last title. On the last page, current and next are the same
        // view and the bar stays put; for example, three titles at position 2 use title 2 twice.
        View current = titleViews.get(Math.min(position, titleViews.size() - 1));
        View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float curLeft = edgeLeft(current);
        float curRight = edgeRight(current);
        float nextLeft = edgeLeft(next);
        float nextRight = edgeRight(next);
        // With linear interpolators, a current title spanning 0 to 100, a next title spanning 100
        // to 220 and offset 0.5 give left 50 and right 160.
        lineRect.left = curLeft + (nextLeft - curLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = curRight + (nextRight - curRight) * endInterpolator.getInterpolation(positionOffset);
        lineRect.bottom = getHeight();
        // The bar sits flush with the bottom edge and is lineHeight pixels tall.
        lineRect.top = getHeight() - lineHeight;
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float edgeLeft(View title) {
        // Exact mode centers a bar of length lineWidth; for example, title left 100, width 120 and
        // lineWidth 40 give a bar from 140 to 180.
        return mode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - lineWidth) / 2f : title.getLeft();
    }

    private float edgeRight(View title) {
        return mode == MODE_EXACTLY ? edgeLeft(title) + lineWidth : title.getRight();
    }
}
