/*
 * Connects a ViewPager to an AGUIMagicIndicator through a page change listener, passing on
 * position and offset and dropping the pixel offset.
 */
package com.sellario.AGUI.layout.tablayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 把ViewPager的滑动和选中同步到AGUIMagicIndicator
 */
public class ViewPagerHelper {

    public static void bind(final AGUIMagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Syncs the indicator to the current page right away, because the listener fires only on
        // later changes.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
