/*
 * Wraps an activity's decor content in a draggable frame so that an edge swipe slides the content
 * right and finishes the activity. attachToActivity moves the decor's first child into this layout
 * and puts this layout into the decor. Touch events then go to a ViewDragHelper whose callback
 * allows capture only from the tracked edge, clamps the content between 0 and its width, and
 * records the offset in contentLeft. onLayout places the content at that offset, and computeScroll
 * drives the settle animation after release.
 */
package com.sellario.AGUI.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * 包住activity内容的布局：从开启的边缘拖动内容，超过阈值松手即关闭activity
 */
public class AGUISwipeBackLayout extends FrameLayout {
    /**
     * Fraction of the width past which a slow release closes, e.g. content 1080 px wide must be
     * dragged beyond 324 px.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private boolean enable = true;
    private int trackingEdge = ViewDragHelper.EDGE_LEFT;
    /**
     * Current horizontal offset of the content, written by the drag callback and read in onLayout
     * so that a relayout keeps the dragged position.
     */
    private int contentLeft;

    public AGUISwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(trackingEdge);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        trackingEdge = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * 把activity的decor内容移入本布局
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // The theme's window background is copied onto the moved content so that the content
        // carries its own background while it is offset.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // Without a child, or when this layout is already that child, there is nothing to move;
        // this stops a repeated call from nesting the layout.
        if (decorChild == null || decorChild == this) {
            return;
        }
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        // The child has to leave the decor before it can be added here, since a view can have only
        // one parent.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the gesture off or nothing attached, touches pass through without interception.
        if (!enable || contentView == null) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // If the helper throws this index error, the event is treated as not intercepted
            // instead of propagating the exception.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) {
            // Only the content child is positioned: shifted by contentLeft, top-aligned, at its
            // measured size.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling view one step, and a redraw is requested until settling
        // ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be captured, and only when the pointer went down on the tracked
            // edge.
            return child == contentView && dragHelper.isEdgeTouched(trackingEdge, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper start horizontal drags on this child.
            return child.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left within [0, width], e.g. with width 1080, left -20 gives 0 and left 1200
            // gives 1080.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // At full width the content has slid completely aside; the isFinishing check makes
            // finish run once, and the zero transition suppresses the exit animation.
            if (left >= changedView.getWidth() && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            float flingVelocity = dragHelper.getMinVelocity() * 8;
            // Closes on a fast rightward fling, or when not flung left and past the threshold,
            // e.g. width 1080, xvel 0: contentLeft 400 exceeds 324 and closes, contentLeft 200
            // springs back.
            boolean close = xvel > flingVelocity || (xvel >= -flingVelocity && contentLeft > width * SCROLL_THRESHOLD);
            dragHelper.settleCapturedViewAt(close ? width : 0, 0);
            // Invalidating triggers computeScroll, which carries the settle animation on.
            invalidate();
        }
    }
}
