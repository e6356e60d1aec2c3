/*
 * A process-wide singleton that hands out increasing notification ids. When notifications are
 * turned off for the app, it offers a dialog whose confirm button leads to
 * NotificationUtil.openNotificationSettingsForApp.
 */
package com.dorrarex.life.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分配通知id，并在通知被关闭时引导用户去设置中开启。
 */
public class NotifyIdManager {

    private static final NotifyIdManager INSTANCE = new NotifyIdManager();

    /**
     * Starts at 100 and is incremented before returning, so the first id is 101 and the next 102;
     * because the counter is atomic, concurrent calls get distinct values.
     */
    private final AtomicInteger notifyId = new AtomicInteger(100);

    private NotifyIdManager() {
    }

    public static NotifyIdManager getInstance() {
        return INSTANCE;
    }

    public int createNotifyId() {
        return notifyId.incrementAndGet();
    }

    public void openNotification(final Activity activity) {
        // Skips the dialog when there is no live activity to host it or when notifications are
        // already enabled.
        if (activity == null || activity.isFinishing()
                || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("通知权限未开启，将无法收到预约和下载提醒，是否去开启？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NotificationUtil.openNotificationSettingsForApp(activity);
                    }
                })
                .show();
    }
}
