/*
 * Stores the Application once and registers activity lifecycle callbacks on it. These keep
 * ACTIVITY_LIST ordered with the most recently created, started or resumed activity last, and drop
 * activities when they are destroyed. A count of started activities drives the foreground and
 * background calls to every registered status listener. getApp initialises lazily from the
 * platform's current Application when init has not run.
 */
package com.sellario.CommonUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the Application and tracks the started activities, so that ActivityUtils and AppUtils can
 * work without a Context argument.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    /**
     * Package-visible; every access in this class synchronizes on the list itself, and other
     * readers need to do the same.
     */
    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();
    static final Map<String, OnAppStatusChangedListener> STATUS_LISTENERS = new ConcurrentHashMap<>();
    /**
     * Number of activities between onActivityStarted and onActivityStopped; changed only from the
     * lifecycle callbacks.
     */
    private static int sStartedCount;

    private Utils() {
    }

    public static void init(Application app) {
        // A repeated call with the same Application returns early, so the callbacks are not
        // registered twice.
        if (app == null || sApp == app) {
            return;
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setTop(activity);
                // Post-increment means only the step from 0 to 1 started activity reports
                // foreground. Switching between two of the app's activities never does, because
                // the count stays above 0.
                if (sStartedCount++ == 0) {
                    for (OnAppStatusChangedListener listener : STATUS_LISTENERS.values()) {
                        listener.onForeground(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The > 0 guard keeps the count from going negative when a stop arrives for an
                // activity started before init. Background is reported only on reaching 0.
                if (sStartedCount > 0 && --sStartedCount == 0) {
                    for (OnAppStatusChangedListener listener : STATUS_LISTENERS.values()) {
                        listener.onBackground(activity);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITY_LIST) {
                    ACTIVITY_LIST.remove(activity);
                }
            }
        });
    }

    /**
     * Falls back to the process' current Application when init was not called yet.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                // Reflective call on a platform-internal class; any failure becomes an
                // IllegalStateException.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    init((Application) app);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init(Application) was not called", e);
            }
        }
        return sApp;
    }

    private static void setTop(Activity activity) {
        synchronized (ACTIVITY_LIST) {
            // Removing first, then appending, moves an already tracked activity to the end without
            // duplicating it.
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }
    }

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
