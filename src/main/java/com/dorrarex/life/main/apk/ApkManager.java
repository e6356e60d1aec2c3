/*
 * Downloads an update APK and then installs it, showing progress either in a system notification
 * or in a progress dialog. downApklao downloads through DownloadTask and, when isAuto is set,
 * sends progress to mHandler at most once every 2000 ms so the notification prepared by
 * initNotification is updated. downApk downloads through PRDownloader into a dialog that cannot be
 * dismissed by back or outside taps, and a Timer refreshes the network speed shown in its title
 * every second. Both paths send the saved file path to mHandler with DOWNLOAD_COMPLETE_CMD, which
 * clears the app directory and starts the install. beforeTime is shared by the download callbacks
 * and the handler to keep that throttle.
 */
package com.dorrarex.life.main.apk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.utils.NotifyIdManager;
import com.dorrarex.life.utils.TrafficUtil;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.AppUtils;
import com.sellario.CommonUtils.FileUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.NetWorkLib.download.DownloadCallback;
import com.sellario.NetWorkLib.download.DownloadTask;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.XlogLib.Logger;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class ApkManager {

    private static final String TAG = "ApkManager";

    /**
     * Message codes for mHandler: arg1 carries the percent for DOWNLOAD_PROCESS_CMD, and obj
     * carries the APK path for DOWNLOAD_COMPLETE_CMD.
     */
    private static final int DOWNLOAD_PROCESS_CMD = 1251;
    private static final int DOWNLOAD_COMPLETE_CMD = 1252;
    private static final int DOWNLOAD_FAILED_CMD = 1253;

    private NotificationManager manager;
    private String channelID = "com.dorrarex.life.channelID";
    private String channelName = "downLoadChannel";
    private int notificationId = 54500;//每个id不应该一样
    /**
     * Static, so every instance sees it; downApklao sets it true at start and false on success or
     * failure, and downApk leaves it unchanged.
     */
    public static boolean onLoading;
    private android.app.Notification.Builder builder;
    /**
     * Time of the last notification update, or of the start or content-length callback; onProgress
     * compares against it to throttle messages.
     */
    private long beforeTime = 0L;

    /**
     * NotificationChannel exists only from API 26, so initNotification calls this only under that
     * version check; lights are always enabled, and sound is cleared only when music is false.
     */
    public NotificationChannel createNotificationChannel(boolean vibrate, boolean music, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableVibration(vibrate);
        channel.enableLights(true);
        if (!music) {
            channel.setSound(null, null);
        }
        return channel;
    }


    /**
     * Sets manager and builder and posts the first notification at 0%; call it before a download
     * starts, because the handler skips the notification while builder is null.
     */
    public void initNotification(Activity activity) {
        NotifyIdManager.getInstance().openNotification(activity);
        //在这里创建通知
        manager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // On API 26 and later a notification without a registered channel is not shown, so the
            // channel is created before the first notify.
            NotificationChannel channel = createNotificationChannel(false, false, channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        builder = new android.app.Notification.Builder(Utils.getApp());
        builder.setContentTitle("华善生活正在更新...");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //此处使用系统默认的指示灯
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        //设置通知栏优先级为：最大优先级
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setAutoCancel(false);
        builder.setContentText("下载进度:0%");
        // Maximum 100 matches the percent values that the handler later receives in arg1.
        builder.setProgress(100, 0, false);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelID);
        }
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            // The same notificationId is used for every notify, so each update replaces this
            // notification instead of adding a new one.
            manager.notify(notificationId, builder.build());

        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs ApkManager, so
     * download callbacks send messages here to update the notification and start the install on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_PROCESS_CMD:
                    int progress = msg.arg1;
                    AGUIToast.showToast(Utils.getApp(), "更新包正在下载中...", 3);
                    if (builder != null) {
                        builder.setProgress(100, progress, false);
                        // Example: arg1 42 shows "下载进度:42%", while 99 or 100 switches the text to
                        // the completed message.
                        if (progress >= 99 || progress >= 100) {
                            builder.setContentText("下载完成");

                        } else {
                            builder.setContentText("下载进度:" + progress + "%");
                        }
                        if (android.os.Build.VERSION.SDK_INT >= 16) {
                            manager.notify(notificationId, builder.build());
                        }
                        // Restarts the throttle clock, so the next progress message is sent only
                        // after another 2000 ms.
                        beforeTime = System.currentTimeMillis();
                    }


                    break;
                case DOWNLOAD_COMPLETE_CMD:
                    // Path from DownloadTask's onSuccess or the apkfile built in downApk.
                    String savePat = (String) msg.obj;
                    //=====================删除文件夹所有内容==========
                    FileUtils.deleteAllInDir(AppUtils.getAppPath());
                    AppUtils.installApp(savePat);
                    break;
                case DOWNLOAD_FAILED_CMD:

                    break;
            }
        }
    };

    /**
     * 下载apk
     *
     * @param activity    当前 Activity
     * @param apkUrl      更新包地址
     * @param speciesPact 更新内容含义
     * @param yingyong    重命名apk
     * @param isAuto      true 自动更新 false手动更新
     */
    public synchronized void downApklao(final Activity activity, final String speciesPact, String apkUrl, String yingyong, boolean isAuto) {
        // The name is appended directly to USER_FILE_DIR, e.g. yingyong "app" gives USER_FILE_DIR
        // + "app.apk".
        String savePat = GlobalValue.USER_FILE_DIR + yingyong + ".apk";
        AGUIToast.showToast(Utils.getApp(), "更新包正在下载中...", 3);
        beforeTime = System.currentTimeMillis();


        onLoading = true;
        // Handler messages are sent only for automatic updates; a manual download only toggles
        // onLoading.
        final boolean finalIsAuto = isAuto;
        DownloadTask.Builder builder = new DownloadTask.Builder()
                .setUrl(apkUrl)
                .setSavePath(savePat);
        new DownloadTask(builder).setCallback(new DownloadCallback() {
            @Override
            public void onSuccess(String url, String filePath) {
                if (finalIsAuto) {
                    Message msg = new Message();
                    msg.what = DOWNLOAD_COMPLETE_CMD;
                    msg.obj = filePath;
                    mHandler.sendMessage(msg);

                }
                onLoading = false;
            }

            @Override
            public void onFailed(String url, ExceptionHandler.ResponeThrowable errorInfo) {
                if (finalIsAuto) {
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED_CMD);
                }
                onLoading = false;
            }

            @Override
            public void onContentLength(String url, long fileSize) {
                // Once the size is known, the first progress message waits a further 2000 ms.
                beforeTime = System.currentTimeMillis();
            }

            @Override
            public void onProgress(String url, int progress) {
                // Example: with beforeTime at 10000 ms, a callback at 11500 is dropped and one at
                // 12100 is sent; the handler then moves beforeTime forward.
                if (finalIsAuto && (System.currentTimeMillis() - beforeTime > 2000)) {
                    Message msg = new Message();
                    msg.what = DOWNLOAD_PROCESS_CMD;
                    msg.arg1 = progress;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * 返回保留两位小数的 double
     *
     * @param value 原值，为 null 时按 0 处理
     * @return 四舍五入到两位小数的结果
     */
    public static double round(Double value) {
        BigDecimal bd;
        if (value == null) {
            bd = new BigDecimal("0.0");
        } else {
            // Double.toString gives the short decimal form, so 2.345 is rounded as written rather
            // than as its binary value.
            bd = new BigDecimal(Double.toString(value));
        }
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at scale 2 with HALF_UP rounds, e.g. 2.345 becomes 2.35 and null becomes
        // 0.0.
        return bd.divide(one, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    /**
     * 下载apk
     *
     * @param activity    当前 Activity
     * @param apkUrl      更新包地址
     * @param speciesPact 更新内容含义
     * @param yingyong    重命名apk
     * @param isAuto      true 自动更新 false手动更新//暂时不用这个字段了
     */
    public synchronized void downApk(final Activity activity, final String speciesPact, final String apkUrl, String yingyong, boolean isAuto) {


        // Same location PRDownloader writes to (directory plus yingyong + ".apk"), sent to the
        // handler for install on completion.
        String  apkfile = GlobalValue.USER_FILE_DIR + yingyong + ".apk";

        final TrafficUtil trafficUtil = new TrafficUtil();

        Timer timer = new Timer();
        // One-element array so the button lambda can read the id that is assigned only after the
        // dialog is built.
        final int[] downloadId = new int[1];
        // With cancelable(false) only the positive button closes the dialog, and it also stops the
        // timer and cancels the download by id.
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(activity)
                .title("正在下载")
                .content(speciesPact)
                .contentGravity(GravityEnum.START)
                .progress(false, 100, false)
                .cancelable(false)
                .positiveText("关闭下载")
                .onPositive((dialog, which) -> {
                    timer.cancel();
                    PRDownloader.cancel(downloadId[0]);
                    dialog.dismiss();
                });

        MaterialDialog dialog = materialDialog.build();
        dialog.show();

        final android.os.Handler handler = new android.os.Handler();

        // TimerTask runs on the timer's own thread every 1000 ms from now, so the title change is
        // posted to the handler's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                double speed = trafficUtil.getNetSpeed(0, false);
                String speedStr;
                // Example: 1536 becomes round(1.5) shown as "1.5M/s", while 500 shows "500.0K/s".
                if (speed > 800) {
                    speedStr = String.valueOf(round(speed / 1024)) + "M/s";
                } else {
                    speedStr = speed + "K/s";
                }

                handler.post(() -> {

                    dialog.setTitle("当前网速 " + speedStr);

                });


            }
        }, 0, 1000);



        // PRDownloader takes the directory and file name separately; the returned id is kept for
        // the cancel button.
        downloadId[0] = PRDownloader.download(apkUrl, GlobalValue.USER_FILE_DIR, yingyong + ".apk")
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        Logger.d("TTTT", "======onStartOrResume=====");
                    }
                }).setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {
                Logger.d("TTTT", "======onPause=====");
            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                Logger.d("TTTT", "======onCancel=====");
            }
        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                String desc ;
                String show;
                // The long is divided by 1024 before widening, so the kilobyte values are
                // truncated, e.g. 1500000 bytes gives 1464 K.
                double totolByte = progress.totalBytes / 1024;
                double currentByte = progress.currentBytes / 1024;


                // Above 1024 K both values are scaled to megabytes, e.g. 1464 K shows as 1.43M.
                if (totolByte > 1024) {

                    totolByte = totolByte / 1024;
                    currentByte = currentByte / 1024;

                    desc = "文件大小: " + String.valueOf(round(totolByte)) + "M";
                    show = desc + "\n已经下载: " + String.valueOf(round(currentByte)) + "M";

                } else {
                    desc = "文件大小: " + String.valueOf(round(totolByte)) + "K";
                    show = desc + "\n已经下载: " + String.valueOf(round(currentByte)) + "K";
                }


                dialog.setContent( speciesPact + "\n\n" +show);
                // Skips the percent while the total is zero; otherwise, e.g. 715 of 1464 K gives
                // 48, and scaling both values keeps the ratio.
                if (totolByte > 0) {
                    dialog.setProgress((int) (100 * currentByte / totolByte));
                }

            }
        }).start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {

                // Stops the speed timer before handing apkfile to the handler; the dialog itself
                // stays open.
                timer.cancel();
                Message msg = new Message();
                msg.what = DOWNLOAD_COMPLETE_CMD;
                msg.obj = apkfile;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(com.downloader.Error error) {
                Logger.d("TTTT", "======error=====");
                // The timer stops and the title shows failure, and the dialog remains until its
                // button is pressed.
                timer.cancel();
                dialog.setTitle("下载失败");

            }

        });

    }


}
