// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served by the Maven registry here.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.utils.ScreenUtils;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    int designWidthInDp = 360;
    int designHeightInDp = 640;
    int screenWidth;
    int screenHeight;
    boolean baseOnWidth = true;
    boolean useDeviceSize;
    boolean excludeFontScale;
    boolean log;
    onAdaptListener listener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Only reads the design size from manifest meta-data and the real screen size; unlike
     * AndroidAutoSize, this init registers no activity lifecycle callbacks that adapt each
     * screen's density.
     */
    void init(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = metaData.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
    }

    int getScreenHeight(Context context) {
        return useDeviceSize ? screenHeight : screenHeight - ScreenUtils.getStatusBarHeight(context);
    }

    /** No Fragment here implements CustomAdapt, so there is nothing more to adapt for fragments. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }
}
