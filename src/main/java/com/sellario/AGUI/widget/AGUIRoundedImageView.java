/*
 * Image view that clips its drawing to a rounded rectangle with a 6 dp corner radius. The clip
 * path is rebuilt on each size change and applied around the parent's onDraw.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sellario.AGUI.utils.ScreenHelper;

/**
 * 圆角图片
 */
public class AGUIRoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public AGUIRoundedImageView(Context context) {
        this(context, null);
    }

    public AGUIRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AGUIRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once at construction, so the radius is already in pixels for this display.
        radius = ScreenHelper.dp2px(context, 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset clears the old outline so that shapes from earlier sizes do not accumulate in the
        // path.
        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip for anything drawn after the image.
        canvas.restoreToCount(save);
    }
}
