/*
 * Supplies CommonNavigator with the tab count, the title view for each index, and one indicator,
 * which may be null.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * 为CommonNavigator提供标题和指示器
 */
public interface CommonNavigatorAdapter {
    int getCount();

    IPagerTitleView getTitleView(Context context, int index);

    IPagerIndicator getIndicator(Context context);
}
