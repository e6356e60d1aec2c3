// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served by the Maven registry here.
// Scales each Activity's density so that design_width_in_dp (or design_height_in_dp) from the manifest spans
// the screen, calling AutoSizeConfig's onAdaptListener around it.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public class AutoSize {
    private static final String TAG = "AndroidAutoSize";

    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        AutoSizeConfig.getInstance().init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Every Activity is adapted with the one global design size here. AndroidAutoSize itself
     * leaves activities that implement CancelAdapt unadapted and takes a per-Activity design size
     * from CustomAdapt, and this stub checks neither.
     */
    private static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.listener != null) {
            config.listener.onAdaptBefore(activity, activity);
        }
        float density = config.baseOnWidth
                ? config.screenWidth * 1f / config.designWidthInDp
                : config.getScreenHeight(activity) * 1f / config.designHeightInDp;
        float fontScale = config.excludeFontScale ? 1f : activity.getResources().getConfiguration().fontScale;
        apply(activity.getResources().getDisplayMetrics(), density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
        if (config.log) {
            Log.d(TAG, activity.getClass().getName() + " density = " + density + ", baseOnWidth = " + config.baseOnWidth);
        }
        if (config.listener != null) {
            config.listener.onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
