/*
 * Hosts a single CommonNavigator that fills the whole frame, and forwards ViewPager scroll and
 * selection events to it.
 */
package com.sellario.AGUI.layout.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.CommonNavigator;

/**
 * ViewPager的标签栏容器，页面变化转给其中的navigator
 */
public class AGUIMagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public AGUIMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before any page event is forwarded, because onPageScrolled and onPageSelected
     * call the navigator directly.
     */
    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset) {
        navigator.onPageScrolled(position, positionOffset);
    }

    public void onPageSelected(int position) {
        navigator.onPageSelected(position);
    }
}
