/*
 * Sets or clears the count badge on the app's launcher icon through vendor-specific launcher
 * broadcasts, a content-provider call, or reflection on a Notification. addNumShortCut and
 * deleteShortCut pick a routine by comparing Build.MANUFACTURER case-insensitively and do nothing
 * for an unmatched manufacturer. Several routines need the launcher activity's class name, which
 * getLaunchActivityName finds by querying the package manager for this package's MAIN/LAUNCHER
 * activity. Most routines catch and print or discard exceptions, so a failed badge update usually
 * gives the caller no signal.
 */
package com.dorrarex.life.members.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class AppShortCutUtils {

    private static final String TAG = "AppShortCutUtils";

    public static final int NOTIFY_ID = -1265;  // 通知栏固定的id

    /**
     * 添加桌面右上角数字
     *
     * @param context 上下文
     * @param num     数字
     */
    public static void addNumShortCut(Context context, String num) {
        // Only three manufacturers are matched here; sonyShortCut and the notification-based
        // setters are never chosen by this method.
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            samsungShortCut(context, num);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            vivoShortCut(context, num);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            huaWeiShortCut(context, num);
        }
    }

    /**
     * 删除桌面数字图标快捷键
     *
     * @param context 上下文
     */
    public static void deleteShortCut(Context context) {
        // Clearing passes the string "0", which each routine sends on as a zero count rather than
        // removing any entry.
        Log.e(TAG, "delShortcut....");
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            samsungShortCut(context, "0");
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            vivoShortCut(context, "0");
        } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            huaWeiShortCut(context, "0");
        }
    }

    public static void deleteShortCut(Context context, Class<?> gotoClass) {
        Log.e(TAG, "delShortcut....");
        if (!Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            samsungShortCut(context, "0");
        }
    }

    public static void vivoShortCut(Context context, String num) {
        Log.e(TAG, "vivoShortCut....");
        try {
            // The count is clamped to 0..99 before being parsed back to an int: "150" gives 99 and
            // "-3" gives 0. An empty num is left as "", which Integer.parseInt rejects, so the
            // catch below runs and no broadcast is sent.
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher entry; the
            // resulting exception lands in the catch below.
            ComponentName comp = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
            String launcherClassName = comp.getClassName();
            intent.putExtra("className", launcherClassName);
            int badgeCount = 0;
            if (TextUtils.isEmpty(num)) {
                num = "";
            } else {
                int numInt = Integer.valueOf(num);
                if (numInt > 0) {
                    if (numInt > 99) {
                        badgeCount = 99;
                    } else {
                        badgeCount = numInt;
                    }
                }
                num = String.valueOf(badgeCount);
            }
            intent.putExtra("notificationNum", Integer.parseInt(num));
            context.sendBroadcast(intent);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void setBadgeOfXiaomi(final Context context, final Notification notification, final int NOTIFI_ID, final int num) {
        // The work is posted to the main looper, so it runs later and asynchronously to the
        // caller. If the reflective lookup of extraNotification or setMessageCount throws, the
        // error is only printed and the notification is still posted or cancelled.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    Field field = notification.getClass().getDeclaredField("extraNotification");
                    Object extraNotification = field.get(notification);
                    Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                    method.invoke(extraNotification, num);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // A count of 0 cancels the notification with NOTIFI_ID instead of posting it,
                // which removes the badge tied to that notification.
                if (num != 0) {
                    mNotificationManager.notify(NOTIFI_ID, notification);
                } else {
                    mNotificationManager.cancel(NOTIFI_ID);
                }
            }
        });
    }

    public static void setBadgeOfSamsung(Context context, Notification notification, int NOTIFI_ID, int num) {
        // Returns without broadcasting or notifying when no launcher activity is found. Otherwise
        // it broadcasts the count as an int, then posts or cancels the notification the same way
        // the reflection variant does.
        String launcherClassName = getLaunchActivityName(context);
        if (null == launcherClassName) {
            return;
        }
        try {
            Intent localIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            localIntent.putExtra("badge_count", num);
            localIntent.putExtra("badge_count_package_name", context.getPackageName());
            localIntent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(localIntent);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (num != 0) {
                mNotificationManager.notify(NOTIFI_ID, notification);
            } else {
                mNotificationManager.cancel(NOTIFI_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SAMSUNG Badge error", "set Badge failed");
        }
    }


    public static void sonyShortCut(Context context, String num) {
        Log.e(TAG, "sonyShortCut....");
        final String launcherClassName = getLaunchActivityName(context);
        if (null == launcherClassName) {
            return;
        }
        Intent i = new Intent();
        boolean isShow = true;
        // A count below 1 hides the badge and sends an empty message, and one above 99 shows "99".
        // A non-numeric num throws from Integer.valueOf, and with no catch here the exception
        // reaches the caller.
        int numInt = Integer.valueOf(num);
        if (numInt < 1) {
            num = "";
            isShow = false;
        } else if (numInt > 99) {
            num = "99";
        }
        i.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShow);
        i.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
        i.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);
        i.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", num);
        i.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
        context.sendBroadcast(i);
    }

    public static void samsungShortCut(Context context, String num) {
        try {
            // The count is clamped to the range "0" to "99" and sent as a string extra, while
            // setBadgeOfSamsung sends an int; for example "250" becomes "99". A null launcher
            // class name is still put into the intent.
            int numInt = Integer.valueOf(num);
            if (numInt < 1) {
                num = "0";
            } else if (numInt > 99) {
                num = "99";
            }

            String launcherClassName = getLaunchActivityName(context);
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", num);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //华为
    public static void huaWeiShortCut(Context context, String num) {
        Log.e(TAG, "huaWeiShortCut....");
        try {
            String launcherClassName = getLaunchActivityName(context);
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            bundle.putString("class", launcherClassName);
            // An empty num returns before the provider call, leaving the badge unchanged. The
            // count is not clamped, and any failure is discarded without logging.
            if (TextUtils.isEmpty(num)) {
                return;
            } else {
                bundle.putInt("badgenumber", Integer.parseInt(num));
            }
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e2) {
        }
    }


    /**
     * 获取本应用启动Activity的类名
     */
    public static String getLaunchActivityName(Context context) {
        // Scans every MAIN/LAUNCHER activity on the device and returns the name of the first one
        // whose package matches this app, compared case-insensitively. Returns null when none
        // matches or the query throws.
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        try {
            List localList = packageManager.queryIntentActivities(intent, 0);
            for (int i = 0; i < localList.size(); i++) {
                ResolveInfo localResolveInfo = (ResolveInfo) localList.get(i);
                if (localResolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                    return localResolveInfo.activityInfo.name;
                }
            }
        } catch (Exception localException) {
        }
        return null;
    }

}
