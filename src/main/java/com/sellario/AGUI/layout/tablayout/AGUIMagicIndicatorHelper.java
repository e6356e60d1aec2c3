/*
 * Builds a tab strip from an array of titles and binds it to a ViewPager. The Builder gathers the
 * activity, the indicator view, the pager and style values given as color resource ids and sizes.
 * build() creates a helper, copies those values across and builds at once, so later Builder
 * changes have no effect on it. Each tab is a color-changing title wrapped with a hidden badge
 * TextView, which is kept in badgeViews so callers can show counts later, and tapping a title
 * switches the pager page.
 */
package com.sellario.AGUI.layout.tablayout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellario.AGUI.R;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.CommonNavigator;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerTitleView;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.badge.BadgeAnchor;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles.badge.BadgeRule;
import com.sellario.AGUI.layout.tablayout.view.ColorFlipPagerTitleView;
import com.sellario.AGUI.utils.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

public class AGUIMagicIndicatorHelper {
    /**
     * getTitleView fills this with one badge view per tab, in the same order as titles; it stays
     * empty until the navigator asks for its title views.
     */
    private final List<TextView> badgeViews = new ArrayList<>();

    private Activity mActivity;
    private AGUIMagicIndicator mMagicIndicator;
    private ViewPager mViewPager;

    private int backgroundColor;
    private String[] titles;
    private boolean adjustMode;
    private int textSize;
    private int indicatorLineHeight;
    private int indicatorLineWidth;
    private int indicatorRoundRadius;
    private int indicatorColor;
    private int textNormalColor;
    private int textSelectedColor;

    /**
     * Only Builder.build() calls this; every setting is copied before buildMagicIndicator because
     * the adapter callbacks read these fields, not the Builder.
     */
    private AGUIMagicIndicatorHelper initMagicIndicator(Builder builder) {
        mActivity = builder.mActivity;
        mMagicIndicator = builder.mMagicIndicator;
        mViewPager = builder.mViewPager;

        backgroundColor = builder.backgroundColor;
        titles = builder.titles;
        adjustMode = builder.adjustMode;
        textSize = builder.textSize;
        indicatorLineHeight = builder.indicatorLineHeight;
        indicatorRoundRadius = builder.indicatorRoundRadius;
        indicatorLineWidth = builder.indicatorLineWidth;
        indicatorColor = builder.indicatorColor;
        textNormalColor = builder.textNormalColor;
        textSelectedColor = builder.textSelectedColor;

        buildMagicIndicator();
        return this;
    }

    private void buildMagicIndicator() {// 设置背景色
        // backgroundColor holds a color resource id, resolved here, not a color value.
        mMagicIndicator.setBackgroundColor(mActivity.getResources().getColor(backgroundColor));

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(adjustMode);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array counts as no tabs; the Builder default, an empty array, also
                // gives 0.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                // textNormalColor and textSelectedColor are resource ids resolved through the
                // title's own context.
                simplePagerTitleView.setNormalColor(context.getResources().getColor(textNormalColor));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(textSelectedColor));
                simplePagerTitleView.setTextSize(textSize);
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                // load custom layout
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                badgePagerTitleView.setBadgeView(textView);
                // Hidden at first; a caller makes it visible through getBadgeViews when there is a
                // count to show.
                textView.setVisibility(View.GONE);
                // ArrayList.add(index, …) requires index to be no larger than the current size, so
                // title views must be requested in order from 0; a repeated request for a tab
                // inserts a second view and shifts the later ones.
                badgeViews.add(index, textView);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false switches the page without a smooth scroll.
                        mViewPager.setCurrentItem(index, false);
                    }
                });

                // don't cancel badge when tab selected
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenHelper.dp2px(mActivity, 5)));
                // Both badge offsets are negative dp values converted with ScreenHelper.dp2px: 5
                // from the content's right edge and 7 from its top edge.
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenHelper.dp2px(mActivity, 7)));
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A width of 0, the Builder default, selects mode 1 and leaves the line width
                // unset; any other value selects mode 2 and sets that width after conversion, so
                // setIndicatorLineWidth(20) yields ScreenHelper.dp2px(activity, 20).
                if (indicatorLineWidth == 0) {
                    indicator.setMode(1);
                } else {
                    indicator.setMode(2);
                    indicator.setLineWidth(ScreenHelper.dp2px(mActivity, indicatorLineWidth));
                }
                // Height and corner radius are given in dp and converted here; both default to 3.
                indicator.setLineHeight(ScreenHelper.dp2px(mActivity, indicatorLineHeight));
                indicator.setRoundRadius(ScreenHelper.dp2px(mActivity, indicatorRoundRadius));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(indicatorColor));
                return indicator;
            }
        });
        // The navigator with its adapter is attached first, and ViewPagerHelper.bind then connects
        // the indicator to mViewPager.
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Returns the live list, not a copy, so its size and contents track the title views created so
     * far.
     */
    public List<TextView> getBadgeViews() {
        return badgeViews;
    }

    public static class Builder {
        private final Activity mActivity;
        private final AGUIMagicIndicator mMagicIndicator;
        private final ViewPager mViewPager;

        /**
         * Every color field in the Builder holds a resource id, not a color value; the indicator
         * sizes are plain numbers that are later treated as dp.
         */
        private int backgroundColor = R.color.white;
        private boolean adjustMode = true;
        private String[] titles = {};
        private int textSize = 16;
        private int indicatorLineHeight = 3;
        private int indicatorRoundRadius = 3;
        private int indicatorLineWidth = 0;
        private int indicatorColor = R.color.colorPrimary;
        private int textNormalColor = R.color.gray;
        private int textSelectedColor = R.color.colorPrimary;

        /**
         * The three views are fixed here; every other field has a default and may be set in any
         * order before build().
         */
        public Builder(Activity activity, AGUIMagicIndicator magicIndicator, ViewPager viewPager) {
            mActivity = activity;
            mMagicIndicator = magicIndicator;
            mViewPager = viewPager;
        }

        public Builder setBackgroundColorResid(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setAdjustMode(boolean adjustMode) {
            this.adjustMode = adjustMode;
            return this;
        }

        public Builder setTitles(String[] titles) {
            this.titles = titles;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setIndicatorLineHeight(int indicatorLineHeight) {
            this.indicatorLineHeight = indicatorLineHeight;
            return this;
        }

        public Builder setIndicatorRoundRadius(int indicatorRoundRadius) {
            this.indicatorRoundRadius = indicatorRoundRadius;
            return this;
        }

        public Builder setIndicatorLineWidth(int indicatorLineWidth) {
            this.indicatorLineWidth = indicatorLineWidth;
            return this;
        }

        public Builder setIndicatorColorResid(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder setTextNormalColorResid(int textNormalColor) {
            this.textNormalColor = textNormalColor;
            return this;
        }

        public Builder setTextSelectedColorResid(int textSelectedColor) {
            this.textSelectedColor = textSelectedColor;
            return this;
        }

        /**
         * Each call creates a new helper and builds a new navigator on the same indicator and
         * pager.
         */
        public AGUIMagicIndicatorHelper build() {
            return new AGUIMagicIndicatorHelper().initMagicIndicator(this);
        }
    }
}
