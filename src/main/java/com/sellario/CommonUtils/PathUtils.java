package com.sellario.CommonUtils;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The app's shared_prefs directory, ending with a separator.
     */
    public static String getInternalAppSpPath() {
        return Utils.getApp().getApplicationInfo().dataDir + "/shared_prefs/";
    }
}
