// Stand-in for Skeleton (com.ethanhua:skeleton), not served by the Maven registry here.
// show() hides the view and draws the placeholder layout over its place (in the parent's overlay); hide() undoes it.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {
    private final View actualView;
    private final Builder builder;
    private ViewGroup parent;
    private View skeletonView;
    private int actualVisibility;
    private final View.OnLayoutChangeListener placer = (v, l, t, r, b, ol, ot, or, ob) -> place();

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
        this.actualView = builder.view;
    }

    /**
     * The real library swaps the view out of its parent for the placeholder; here the view stays
     * in place but invisible, and the placeholder is only drawn in the parent's overlay.
     */
    public void show() {
        if (skeletonView != null || !(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) actualView.getParent();
        skeletonView = builder.inflate(parent);
        parent.getOverlay().add(skeletonView);
        actualVisibility = actualView.getVisibility();
        actualView.setVisibility(View.INVISIBLE);
        actualView.addOnLayoutChangeListener(placer);
        place();
    }

    private void place() {
        skeletonView.measure(View.MeasureSpec.makeMeasureSpec(actualView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(actualView.getHeight(), View.MeasureSpec.EXACTLY));
        skeletonView.layout(actualView.getLeft(), actualView.getTop(), actualView.getRight(), actualView.getBottom());
    }

    public void hide() {
        if (skeletonView == null) {
            return;
        }
        actualView.removeOnLayoutChangeListener(placer);
        parent.getOverlay().remove(skeletonView);
        actualView.setVisibility(actualVisibility);
        skeletonView = null;
    }

    public static class Builder extends SkeletonBuilder<Builder> {
        private final View view;

        public Builder(View view) {
            this.view = view;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
