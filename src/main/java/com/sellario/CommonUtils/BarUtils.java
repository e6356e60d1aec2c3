/*
 * Reads the status bar height in pixels from the system's status_bar_height dimen, returning 0
 * when that resource id is not found.
 */
package com.sellario.CommonUtils;

import android.content.res.Resources;

public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
