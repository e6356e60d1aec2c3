/*
 * Static helpers over the shared Utils.ACTIVITY_LIST: one returns the entry nearest the end that
 * is not finishing, the other finishes every entry of one exact class.
 */
package com.sellario.CommonUtils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The most recently shown activity that is not finishing, or null.
     */
    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (Utils.ACTIVITY_LIST) {
            // Scans from the last index to the first and returns the first entry not finishing; an
            // empty list, or one where all are finishing, gives null.
            for (int i = Utils.ACTIVITY_LIST.size() - 1; i >= 0; i--) {
                Activity activity = Utils.ACTIVITY_LIST.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishActivity(Class<?> clz) {
        List<Activity> activities;
        synchronized (Utils.ACTIVITY_LIST) {
            // Copies under the lock and finishes outside it, so the list can change while
            // activities finish without breaking the loop.
            activities = new ArrayList<>(Utils.ACTIVITY_LIST);
        }
        for (Activity activity : activities) {
            // equals on the class matches exactly, so subclasses of clz are not finished.
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
