/*
 * Tiles rotated text over an activity's content. show adds a full-size, non-clickable view to the
 * content root whose background is a WatermarkDrawable. The drawable rotates the canvas by -30
 * degrees around its centre and draws the text on a grid that reaches past every edge, so the
 * corners stay covered after rotation.
 */
package com.sellario.AGUI.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 在页面内容上铺一层不拦截点击的斜向文字水印
 */
public class Watermark {
    /**
     * One shared instance that holds no state; each show call adds a fresh layer.
     */
    private static final Watermark INSTANCE = new Watermark();

    private Watermark() {
    }

    public static Watermark getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String text) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        // Returns without effect when the activity has no content root.
        if (root == null) {
            return;
        }
        View layer = new View(activity);
        layer.setBackground(new WatermarkDrawable(text, ScreenHelper.sp2px(activity, 16)));
        // Neither clickable nor focusable, so touches fall through to the views underneath.
        layer.setClickable(false);
        layer.setFocusable(false);
        // Added last, so it draws above the existing content; calling show twice stacks two
        // layers.
        root.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WatermarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WatermarkDrawable(String text, int textSize) {
            this.text = text;
            paint.setColor(Color.parseColor("#33999999"));
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            float textWidth = paint.measureText(text);
            // Gaps scale with text size, e.g. at 48 px text the rows are 288 px apart and each
            // copy is followed by 144 px of space.
            float stepX = textWidth + paint.getTextSize() * 3;
            float stepY = paint.getTextSize() * 6;
            canvas.save();
            canvas.rotate(-30, width / 2f, height / 2f);
            // Starting half a diagonal outside each edge keeps the rotated grid covering the view,
            // e.g. 1080x1920 gives a diagonal of about 2202.
            int diagonal = (int) Math.sqrt(width * width + height * height);
            for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += stepY) {
                for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
