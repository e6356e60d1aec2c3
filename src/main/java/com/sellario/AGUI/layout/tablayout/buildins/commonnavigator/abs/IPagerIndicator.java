/*
 * Receives the title views in tab order, then the page position and fraction on each scroll.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * 标题下方的指示器（须是View），按标题的位置绘制
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset);

    void onTitlesProvide(List<View> titleViews);
}
