/*
 * Builds a horizontal tab strip inside a scroll view, where a FrameLayout stacks the indicator
 * over a horizontal LinearLayout of titles. setAdapter rebuilds the titles and the indicator from
 * a CommonNavigatorAdapter and hands the title list to the indicator. onPageScrolled moves the
 * indicator. onPageSelected restyles the titles and, outside adjust mode, scrolls the chosen title
 * toward the center. Titles and the indicator must be Views, since they are cast before being
 * added.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题横向排列（adjustMode时平分宽度，否则可横向滚动），指示器叠在标题下方
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout container;
    private final LinearLayout titleContainer;
    private final List<View> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    /**
     * Read only in setAdapter and onPageSelected, so setAdjustMode must come before setAdapter for
     * it to change the title widths.
     */
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the content to at least the scroll view's width, which gives the
        // weighted titles in adjust mode room to share.
        scrollView.setFillViewport(true);
        container = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        titleViews.clear();
        if (indicator != null) {
            // Removes the old indicator so that setAdapter can be called again without stacking
            // indicators.
            container.removeView((View) indicator);
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // Adjust mode gives each title width 0 and weight 1, so four titles each take a
            // quarter of the width. Otherwise titles wrap their content and the strip may scroll.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
            titleViews.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            container.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The indicator receives the same list object this class keeps, ordered by title
            // index.
            indicator.onTitlesProvide(titleViews);
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            // Each title is cast to IPagerTitleView, so adapter titles must implement it.
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            // Snaps the indicator to the selected page with zero offset, so a jump that sends no
            // scroll events still moves it.
            indicator.onPageScrolled(position, 0);
        }
        // Scrolling is skipped in adjust mode and for positions at or beyond the title count.
        if (!adjustMode && position < count) {
            final View selected = titleViews.get(position);
            // Posted so it runs after layout, when getLeft and the widths are known.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Centers the title. For example, a title with left 500 and width 100 in a
                    // 400-wide scroll view gives 500 - (400 - 100) / 2 = 350; the scroll view
                    // clamps targets outside its range.
                    scrollView.smoothScrollTo(selected.getLeft() - (scrollView.getWidth() - selected.getWidth()) / 2, 0);
                }
            });
        }
    }
}
