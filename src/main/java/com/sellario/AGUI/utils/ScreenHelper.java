/*
 * Static helpers that read the context's display metrics to give the screen size in pixels and to
 * convert dp and sp to pixels.
 */
package com.sellario.AGUI.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenHelper {

    public static int dp2px(Context context, int dpValue) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. at density 2.75, 6 dp is 16.5 +
        // 0.5 = 17 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int spValue) {
        // scaledDensity includes the user's font scale, so sp results follow the system text size
        // setting.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
