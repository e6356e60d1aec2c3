/*
 * Lets a tab title restyle itself when it is selected or deselected.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs;

/**
 * 导航栏中的一个标题（须是View）
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
