/*
 * Animation that flips a view about a vertical axis through a given centre, using a Camera to
 * build each frame's matrix. The angle is interpolated and drops by 180 degrees after the halfway
 * point. The view is pushed back in depth up to the middle of the run and returns by the end. The
 * listener receives each interpolated time before the matrix is built, so callers can swap content
 * at the midpoint.
 */
package com.dorrarex.life.main.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕Y轴的3D翻转：前半程转到90度，后半程从-90度转回，配合监听在一半时切换内容，使翻转后内容不镜像。
 */
public class RotateAnimation extends Animation {

    private static final long DURATION = 800L;
    private static final float DEPTH_Z = 310.0f;

    private final float centerX;
    private final float centerY;
    /**
     * true 向左翻（0到180度），false 向右翻（360到180度）
     */
    private final boolean reverse;
    private Camera camera;
    private InterpolatedTimeListener listener;

    public RotateAnimation(float centerX, float centerY, boolean reverse) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.reverse = reverse;
        setDuration(DURATION);
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here rather than in the constructor, so applyTransformation relies
        // on initialize having run first.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) {
            listener.interpolatedTime(interpolatedTime);
        }
        float from = reverse ? 0f : 360f;
        // With reverse true, t=0.25 gives 45 and t=0.75 gives 135-180=-45; with reverse false,
        // t=0.25 gives 315 and t=0.75 gives 225-180=45.
        float degree = from + (180f - from) * interpolatedTime;
        if (interpolatedTime > 0.5f) {
            degree -= 180f;
        }
        // Depth is 0 at both ends and peaks at 155 at t=0.5.
        float depth = (0.5f - Math.abs(interpolatedTime - 0.5f)) * DEPTH_Z;
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.translate(0f, 0f, depth);
        camera.rotateY(degree);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre-translation moves the pivot to the origin before the rotation and the
        // post-translation moves it back, so the flip turns about (centerX, centerY) instead of
        // the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }
}
