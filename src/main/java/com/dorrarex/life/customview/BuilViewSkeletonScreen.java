/*
 * Builds shimmering skeleton placeholders over a RecyclerView, a NestedScrollView or a
 * LightWebView through the Skeleton library, and hides them later. A single shared instance from
 * getInstance keeps the screen most recently shown for each of the three kinds. A hide call
 * therefore only affects the last screen created by the matching get method.
 */
package com.dorrarex.life.customview;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.dorrarex.life.R;
import com.beltevio.jsbridge.core.LightWebView;

public class BuilViewSkeletonScreen {
    private RecyclerViewSkeletonScreen skeletonScreen;
    private ViewSkeletonScreen viewSkeletonScreen;
    private ViewSkeletonScreen viewWebSkeletonScreen;
    private static BuilViewSkeletonScreen builViewSkeletonScreen;

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static BuilViewSkeletonScreen getInstance() {
        if (builViewSkeletonScreen == null) {
            synchronized (BuilViewSkeletonScreen.class) {
                if (builViewSkeletonScreen == null) {
                    builViewSkeletonScreen = new BuilViewSkeletonScreen();
                }
            }
        }
        return builViewSkeletonScreen;
    }

    /**
     * Shows the skeleton at once and stores it, replacing any earlier list skeleton. The adapter
     * argument is cast to RecyclerView.Adapter, so passing any other type throws
     * ClassCastException.
     */
    public RecyclerViewSkeletonScreen getRecyclerViewSkeletonScreen(RecyclerView recyclerView, Object adapter, int layout) {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter((RecyclerView.Adapter) adapter)
                .load(layout)//骨架布局
                .shimmer(true) //是否有光泽
                .angle(10)  //动画的角度
                .frozen(true)    //骨架显示时禁止滚动
                .duration(2000) //动画循环时间
                .color(com.dorrarex.life.R.color.shimmer_color)  //动画填充颜色
                .show();
        return skeletonScreen;
    }

    public ViewSkeletonScreen getViewSkeletonScreen(NestedScrollView athourTopNs, int layout) {
        viewSkeletonScreen = Skeleton.bind(athourTopNs)
                .load(layout)//骨架布局
                .shimmer(true) //是否有光泽
                .angle(10)  //动画的角度
                .duration(2000) //动画循环时间
                .color(com.dorrarex.life.R.color.shimmer_color)  //动画填充颜色
                .show();
        return viewSkeletonScreen;
    }

    /**
     * Follows the same pattern as the scroll view version but with a shallower shimmer angle and a
     * slower 3000 ms cycle. The result goes into its own field, so hiding it leaves the other
     * skeletons alone.
     */
    public ViewSkeletonScreen getViewWebSkeletonScreen(LightWebView athourTopNs, int layout) {
        viewWebSkeletonScreen = Skeleton.bind(athourTopNs)
                .load(layout)//骨架布局
                .shimmer(true) //是否有光泽
                .angle(5)  //动画的角度
                .duration(3000) //动画循环时间
                .color(com.dorrarex.life.R.color.shimmer_color)  //动画填充颜色
                .show();
        return viewWebSkeletonScreen;
    }

    /**
     * Does nothing if no web skeleton has been shown yet.
     */
    public void viewWebSkeletonScreenHide() {
        if (viewWebSkeletonScreen != null) {
            viewWebSkeletonScreen.hide();
        }
    }

    public void viewSkeletonScreenHide() {
        if (viewSkeletonScreen != null) {
            viewSkeletonScreen.hide();
        }
    }

    public void recyclerViewSkeletonScreenHide() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
