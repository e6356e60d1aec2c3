/*
 * Chooses which edge of the title text a badge rule measures its offset from.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.badge;

/**
 * 角标定位的参照：标题文字内容的右边或上边
 */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
