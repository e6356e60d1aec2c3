/*
 * Downloads an APK to a file named after its version. When auto-install is requested, it also
 * reports progress in a notification and installs the file once the download is done. downLoadApk
 * starts a DownloadTask whose callbacks post messages to MyHandler. The handler updates the
 * notification created by initNotification and shows toasts. initNotification has to run before
 * any progress or completion message arrives, because the handler uses notificationUtils without a
 * null check. The static onLoading flag is true from the start of a download until its success or
 * failure callback runs.
 */
package com.dorrarex.life.utils;

import android.os.Handler;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.AppUtils;
import com.sellario.CommonUtils.FileUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.NetWorkLib.download.DownloadCallback;
import com.sellario.NetWorkLib.download.DownloadTask;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.XlogLib.Logger;

import java.lang.ref.WeakReference;

/**
 * @ClassName: 下载文件
 */
public class ApkManager {
  private static final String TAG="ApkManager";
  private NotificationUtil notificationUtils;
  /**
   * Time of the last forwarded progress update. The download callback reads it and the handler
   * writes it, which limits updates to about one per 2000 ms.
   */
  private long beforeTime = 0;
  /**
   * Other code can read this flag to see whether a download is running. It is set before the task
   * starts and cleared in both the success and the failure callback.
   */
  public static boolean onLoading = false;
  /**
   * Message codes for MyHandler; the only requirement is that they differ from each other.
   */
  private static final int DOWNLOAD_PROCESS_CMD = 1251;
  private static final int DOWNLOAD_COMPLETE_CMD = 1252;
  private static final int DOWNLOAD_FAILED_CMD = 1253;

  public void initNotification() {
    // Creates and posts the notification at once, with vibration and sound off, titled with the
    // app name followed by an updating suffix.
    notificationUtils = NotificationUtil.createBuilder()
            .setSmallIcon(R.mipmap.ic_launcher)
            .setChannelName("downLoadChannel")
            .setEnableVibration(false)
            .setHasSound(false)
            .setTitle(AppUtils.getAppName() + "正在更新...")
            .show();
    notificationUtils.notifyProgress(100, 0, "0%");
  }

  /**
   * synchronized only serialises calls on one instance. Once a call returns, another call can
   * still start a second download.
   */
  public synchronized void downLoadApk(final String mApkUrl, final String version,
                                      final boolean isAutoInstall) {
    Logger.i(TAG,"downLoadApk apkURL[" + mApkUrl + "] version[" + version + "]");
    // No separator is added, so version "2.1" saves to USER_FILE_DIR + "2.1.apk"; the directory
    // string must already end with one.
    final String filePath = GlobalValue.USER_FILE_DIR + version + ".apk";
    // Resetting the timestamp here means no progress update is forwarded during the first 2000 ms
    // of the download.
    beforeTime = System.currentTimeMillis();

    ApkManager.onLoading = true;
    DownloadTask.Builder builder = new DownloadTask.Builder()
            .setUrl(mApkUrl)
            .setSavePath(filePath);
    DownloadTask task = new DownloadTask(builder)
            .setCallback(new DownloadCallback() {
              @Override
              public void onSuccess(String url, String savePath) {
                Logger.d(TAG,"downLoadApk onSuccess[" + savePath + "]");
                // Without auto-install nothing is posted, so the notification is not updated and
                // no install happens; only onLoading is cleared.
                if (isAutoInstall) {
                  Message msg = new Message();
                  msg.what = DOWNLOAD_COMPLETE_CMD;
                  msg.obj = savePath;
                  mHandler.sendMessage(msg);
                }

                onLoading = false;
              }

              @Override
              public void onFailed(String url, ExceptionHandler.ResponeThrowable throwable) {
                Logger.e(TAG,"downLoadApk onFailed[" + throwable.toString() + "]");
                if (isAutoInstall) {
                  mHandler.sendEmptyMessage(DOWNLOAD_FAILED_CMD);
                }

                onLoading = false;
              }

              @Override
              public void onContentLength(String url, long contentLength) {
                Logger.d(TAG,"downLoadApk onContentLength[" + contentLength + "]");
              }

              @Override
              public void onProgress(String url, int percent) {
                // A percent is forwarded only when more than 2000 ms have passed since beforeTime.
                // For example, with beforeTime at 0, a callback at 1500 ms is dropped and one at
                // 2100 ms is sent.
                if (isAutoInstall) {
                  long curTime = System.currentTimeMillis();
                  if ((curTime - beforeTime) > 2000) {
                    Message msg = new Message();
                    msg.what = DOWNLOAD_PROCESS_CMD;
                    msg.arg1 = percent;
                    mHandler.sendMessage(msg);
                  }
                }
              }
            });
    task.start();
  }

  /**
   * 获取handler
   * 对Handler的正确使用方式：
   *      ①凡是在内存中开启一个新的线程的，都要把线程独立成类的形式（注意内部类和匿名内部类默认持有外部类对象，也需要独立出来）；
   *      ②独立出来之后必须使用弱引用来引用外部的Activity/Fragment对象；
   *      ③如果是Activity，则需要在onDestroy中，如果是Fragment则需要在onDestroyView中调用handler.removeCallbacksAndMessages(null);来清空handler中的message，来避免activity的引用被handler的内部类对象持有；
   *      ④将此类中的handler，runnable都独立出来；
   *
   */
  private final Handler mHandler = new MyHandler(this);

  /**
   * Holds the manager through a weak reference, so queued messages do not keep it alive; a message
   * arriving after the manager is collected is ignored. It is built with the no-argument Handler
   * constructor, so it runs on the looper of the thread that created the ApkManager.
   */
  private static class MyHandler extends android.os.Handler {

    private final WeakReference<ApkManager> fragmentWeakReference;

    MyHandler(ApkManager activity) {
      super();
      fragmentWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      ApkManager fragment = fragmentWeakReference.get();
      if (fragment != null) {
        switch (msg.what) {
          case DOWNLOAD_PROCESS_CMD: {
            int progress = msg.arg1;
            // 99 percent or more is shown as finished instead of as a bar. Below that the bar
            // advances, e.g. 42 gives "下载进度:42%".
            if (progress >= 99) {
              fragment.notificationUtils.completeProgress("下载完成");
            }
            else {
              fragment.notificationUtils.notifyProgress(100, progress, "下载进度:" + progress + "%");
            }
            // The throttle window restarts from when the update was actually shown, not from when
            // the callback fired.
            fragment.beforeTime = System.currentTimeMillis();
          } break;

          case DOWNLOAD_COMPLETE_CMD: {
            fragment.notificationUtils.completeProgress("下载完成");
            AGUIToast.showToast(Utils.getApp(), "新版" + AppUtils.getAppName() + "下载完成", 3);

            // Clears the directory returned by AppUtils.getAppPath() before handing the downloaded
            // file to the installer.
            FileUtils.deleteAllInDir(AppUtils.getAppPath());
            // msg.obj holds the savePath that onSuccess put there.
            AppUtils.installApp((String)msg.obj);
          } break;

          case DOWNLOAD_FAILED_CMD: {
            AGUIToast.showToast(Utils.getApp(), "新版本下载失败", 4);
          } break;

          default:
            break;
        }
      }
    }
  }
}
