/*
 * Immutable value pairing a badge anchor with a pixel offset; both are fixed in the constructor
 * and only read back through the getters.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.badge;

/**
 * 角标位置 = 参照位置 + 偏移（px）
 */
public class BadgeRule {
    private final BadgeAnchor anchor;
    private final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }
}
