/*
 * Wraps a title view and lays a badge over it in one frame. Selection events pass through to the
 * inner title, and selecting can also hide the badge. After each layout, the badge is moved so
 * that its left and top sit at the text's right or top edge plus each rule's offset. The inner
 * title must be a TextView, and the title, badge and both rules must be set before the first
 * layout; the inner title and the badge must also be set before any selection event.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 带角标的标题：包住一个标题，角标按x/y规则定位在标题文字旁
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private TextView badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    /**
     * Defaults to true, so the badge is hidden the first time its tab is selected, and nothing in
     * this class shows it again.
     */
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        this.innerPagerTitleView = innerPagerTitleView;
        // Index 0 keeps the title beneath the badge, even if the badge was added first.
        addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(TextView badgeView) {
        this.badgeView = badgeView;
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        this.xBadgeRule = xBadgeRule;
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        this.yBadgeRule = yBadgeRule;
    }

    /**
     * @param autoCancelBadge 为true时选中即隐藏角标
     */
    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        innerPagerTitleView.onSelected(index, totalCount);
        if (autoCancelBadge) {
            badgeView.setVisibility(GONE);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        innerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        TextView title = (TextView) innerPagerTitleView;
        Paint paint = title.getPaint();
        // Measures the drawn text rather than the view, because the text is centered in a view
        // that may be wider than the text.
        float textWidth = paint.measureText(title.getText().toString());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // Assumes the text is centered in the title. For example, left 0, width 200 and text width
        // 80 give a content right edge of 140; height 60 and text height 20 give a top of 20.
        int contentRight = (int) (title.getLeft() + (title.getWidth() + textWidth) / 2);
        int contentTop = (int) (title.getTop() + (title.getHeight() - textHeight) / 2);
        // Offsets are applied after super.onLayout and move the badge from its laid-out position
        // to the target; for example, a target of 140 with a current left of 0 shifts it 140 to
        // the right.
        badgeView.offsetLeftAndRight(positionOf(xBadgeRule, contentRight, contentTop) - badgeView.getLeft());
        badgeView.offsetTopAndBottom(positionOf(yBadgeRule, contentRight, contentTop) - badgeView.getTop());
    }

    private static int positionOf(BadgeRule rule, int contentRight, int contentTop) {
        // CONTENT_RIGHT uses the text's right edge and any other anchor uses its top; for example,
        // CONTENT_TOP with offset -10 and contentTop 20 gives 10.
        int base = rule.getAnchor() == BadgeAnchor.CONTENT_RIGHT ? contentRight : contentTop;
        return base + rule.getOffset();
    }
}
