// Stand-in for Skeleton (com.ethanhua:skeleton), not served by the Maven registry here.
// The settings both builders share; the shimmer is a gradient band swept over the placeholder in its overlay.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

/**
 * The real Skeleton builder starts from its own shimmer color resource; here a colorRes of 0 means
 * none was set, and a fixed color is used instead.
 */
abstract class SkeletonBuilder<B extends SkeletonBuilder<B>> {
    private int layoutRes;
    private boolean shimmer = true;
    private int angle = 20;
    private int duration = 1000;
    private int colorRes;

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B load(int layoutRes) {
        this.layoutRes = layoutRes;
        return self();
    }

    public B shimmer(boolean shimmer) {
        this.shimmer = shimmer;
        return self();
    }

    public B angle(int angle) {
        this.angle = angle;
        return self();
    }

    public B duration(int duration) {
        this.duration = duration;
        return self();
    }

    public B color(int colorRes) {
        this.colorRes = colorRes;
        return self();
    }

    View inflate(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (shimmer) {
            int color = colorRes == 0 ? 0xa2878787 : ContextCompat.getColor(parent.getContext(), colorRes);
            // The real library wraps the placeholder in a ShimmerLayout built from these settings.
            // Here the band is a drawable in the placeholder's own overlay, so the inflated view
            // itself is returned with no extra layout around it.
            new ShimmerDrawable(view, color, angle, duration);
        }
        return view;
    }

    private static class ShimmerDrawable extends Drawable implements View.OnAttachStateChangeListener {
        private final Paint paint = new Paint();
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        private final int color;
        private final int angle;

        ShimmerDrawable(View view, int color, int angle, int duration) {
            this.color = color;
            this.angle = angle;
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> invalidateSelf());
            view.getOverlay().add(this);
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> setBounds(0, 0, r - l, b - t));
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            int transparent = color & 0x00ffffff;
            paint.setShader(new LinearGradient(0, 0, bounds.width() / 2f, 0,
                    new int[]{transparent, color, transparent}, null, Shader.TileMode.CLAMP));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) {
                return;
            }
            float band = b.width() / 2f;
            float diagonal = (float) Math.hypot(b.width(), b.height());
            canvas.save();
            canvas.clipRect(b);
            canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
            canvas.translate(b.exactCenterX() - diagonal / 2 - band + (float) animator.getAnimatedValue() * (diagonal + band), 0);
            canvas.drawRect(0, b.exactCenterY() - diagonal, band, b.exactCenterY() + diagonal, paint);
            canvas.restore();
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            animator.start();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            animator.cancel();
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
