/*
 * Pager tab title that keeps the parent's selection handling and only adds a typeface switch: bold
 * while selected, the default typeface once deselected.
 */
package com.sellario.AGUI.layout.tablayout.view;

import android.content.Context;
import android.graphics.Typeface;

import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中时切换为选中色并加粗的标题
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The parent runs first, so whatever it changes on selection is applied before the
        // typeface is overridden.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
