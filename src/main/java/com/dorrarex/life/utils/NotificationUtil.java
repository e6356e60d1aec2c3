/*
 * Wraps one notification. The nested Builder collects id, channel, icon, texts and sound and
 * vibration choices, then creates a NotificationUtil and posts it right away. The instance keeps
 * one NotificationCompat.Builder and reuses it for progress updates, so each post goes out under
 * the same notifyId and replaces the last. On API 26 and above each post goes through
 * NotificationManager and registers the channel first; below that, NotificationManagerCompat is
 * used. cancel and cacelAll use whichever manager an earlier post created.
 */
package com.dorrarex.life.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.Utils;

/**
 * 消息推送工具类
 */
public class NotificationUtil extends ContextWrapper {
  /**
   * The constructor overwrites these defaults with the values Builder passes in.
   */
  private int notifyId = 5555;
  private String channelId = "0";
  private NotificationCompat.Builder builder;
  private NotificationManager notificationManager;
  private NotificationManagerCompat notificationManagerCompat;

  private final int smallIcon;
  private final CharSequence title;
  private final CharSequence content;
  private boolean isEnableVibration = true;

  private boolean isHasSound = true;
  private String channelName = "常规通知";

  /**
   * @param notifyId 消息id
   * @param channelId 通道Id
   * @param smallIcon 小图标
   * @param title 标题
   * @param content 内容
   * @param isEnableVibration 是否震动
   */
  private NotificationUtil(int notifyId, String channelId, @DrawableRes int smallIcon, CharSequence title, CharSequence content, boolean isEnableVibration) {
    super(Utils.getApp());
    this.notifyId = notifyId;
    // An empty channel id, which is Builder's default, is replaced by the package name plus "_"
    // plus the notify id; package "a.b" with id 3 gives "a.b_3".
    this.channelId = StringUtils.isEmpty(channelId) ? Utils.getApp().getPackageName() + "_" + notifyId : channelId;
    this.smallIcon = smallIcon;
    this.title = title;
    this.content = content;
    this.isEnableVibration = isEnableVibration;
    // Creating the builder in the constructor means builder is set before any notify method can
    // run.
    baseNotification();

  }

  /**
   * 是否震动
   *
   * @param enableVibration 是否执行震动
   */
  public void setEnableVibration(boolean enableVibration) {
    // Read only on API 26 and above when a post registers the channel. A channel already
    // registered under this id keeps its original vibration and sound settings.
    this.isEnableVibration = enableVibration;
  }

  /**
   * 是否播放声音
   *
   * @param hasSound
   */
  public void setHasSound(boolean hasSound) {
    this.isHasSound = hasSound;
  }

  /**
   * 设置通道名称
   *
   * @param channelName
   */
  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  /**
   * 处理通知消息
   */
  @SuppressLint("WrongConstant")
  private void baseNotification() {
    // The base notification is auto-cancel, so a tap removes it; progress updates later turn this
    // off.
    builder = getBuilder(getApplicationContext(), channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setAutoCancel(true);
  }

  /**
   * 获取Builder
   *
   * @param context 上下文
   * @param channelId 通道Id
   * @return
   */
  private NotificationCompat.Builder getBuilder(Context context, String channelId) {
    // Also stores the new builder in the field, so the field and the return value are the same
    // object.
    return builder = new NotificationCompat.Builder(context, channelId);
  }

  /**
   * 消息通知
   */
  public void notified() {
    notify(builder);
  }

  /**
   * 消息通知
   */
  public void notified(Intent intent) {
    // Request code 0 is used, and Intent.FLAG_ACTIVITY_NEW_TASK is passed as the PendingIntent
    // flags argument, which is what the lint suppression covers.
    @SuppressLint("WrongConstant") PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
    notify(builder.setContentIntent(pendingIntent));
  }

  /**
   * 获取notifyId
   *
   * @return
   */
  public int getNotifyId() {
    return notifyId;
  }

  /**
   * On API 26 and above, every post reruns the channel setup before notifying.
   */
  private void notify(NotificationCompat.Builder builder) {
    if (Build.VERSION.SDK_INT >= 26) {
      getNotificationManager();
      notificationManager.notify(notifyId, builder.build());
    }
    else {
      getNotificationManagerCompat();
      notificationManagerCompat.notify(notifyId, builder.build());
    }
  }

  /**
   * android 8.0以上 配置通道
   */
  private void getNotificationManager() {
    // Registers a high-importance channel with lights, a badge and vibration, then applies the
    // vibration and sound switches.
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= 26) {
      /*
       * 创建NotificationChannel( String id, CharSequence name, int importance)：创建一个通知通道
       * 该方法接收的三个参数的含义：
       *     id：                 通道的唯一标识
       *     name：               在系统设置中代表整个通道的名字
       *     importance:          代表通道的重要程度，这里为高，震动提示音也会显示。
       */
      NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
      // 设置通知出现时的闪灯
      mChannel.enableLights(true);
      mChannel.setLightColor(Color.RED);
      // 设置在桌面图标右上角显示数字
      mChannel.setShowBadge(true);
      // 设置通知出现时的闪灯（如果 android 设备支持的话）
      mChannel.enableLights(true);
      mChannel.enableVibration(true);

      if (!isEnableVibration) {
        // A single-element pattern of zero is a zero-length delay with no vibration segment, so
        // the channel stays vibration-enabled but never vibrates.
        mChannel.setVibrationPattern(new long[] { 0 });
      }

      //设置无声音通道
      if (!isHasSound) {
        // A null sound and null attributes make the channel silent.
        mChannel.setSound(null, null);
      }

      /*
       * 在NotificationCompat.Builder中新加了方法setChannelId()，该方法作用是指定通知的特征，
       * 最后创建通知时将Builder的内容应用到通道，系统会根据通道的重要程度来决定怎么显示通知。
       */
      //向系统注册通道, 注册后除非卸载再安装否则不改变
      notificationManager.createNotificationChannel(mChannel);
    }
  }

  /**
   * Android8.0以下使用的是旧版本的通知
   */
  private void getNotificationManagerCompat() {
    notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
  }

  /**
   * 发送通知进度
   *
   * @param maxPro 最大进度
   * @param progress 当前进度
   * @param contentTitle 内容title
   * @param contentText 内容
   */
  public void notifyProgress(int maxPro, int progress, CharSequence contentTitle, CharSequence contentText) {
    // A progress of 0 or less posts nothing. The shared builder is changed in place, so the new
    // title and text carry over to later posts.
    if (builder != null && progress > 0) {
      builder.setContentTitle(contentTitle);
      builder.setContentText(contentText);
      // While progress is shown, the notification is not auto-cancelled, uses maximum priority for
      // pre-26 devices, and has a zero vibration pattern.
      builder.setAutoCancel(false);
      builder.setPriority(Notification.PRIORITY_MAX);
      builder.setProgress(maxPro, progress, false);
      builder.setVibrate(new long[] { 0 });
      notify(builder);
    }
  }

  /**
   * 发送通知进度
   *
   * @param maxPro 最大进度
   * @param progress 当前进度
   * @param contentText 内容
   */
  public void notifyProgress(int maxPro, int progress, CharSequence contentText) {
    // Keeps the title given at construction.
    notifyProgress(maxPro, progress, title, contentText);
  }

  /**
   * 结束通知进度
   *
   * @param contentTitle 内容title
   * @param contentText 内容
   */
  public void completeProgress(String contentTitle, CharSequence contentText) {
    // Finishes by posting progress 100 of 100, which shows a full bar with the given title and
    // text.
    notifyProgress(100, 100, contentTitle, contentText);
  }

  /**
   * 结束通知进度
   *
   * @param contentText 内容
   */
  public void completeProgress(String contentText) {
    notifyProgress(100, 100, title, contentText);
  }

  /**
   * 取消通知
   *
   * @param notifyId
   */
  public void cancel(int notifyId) {
    // notificationManager is only set by a post on API 26 and above, and notificationManagerCompat
    // only by a post below it. Calling this before any post dereferences null.
    if (Build.VERSION.SDK_INT >= 26) {
      notificationManager.cancel(notifyId);
    }
    else {
      notificationManagerCompat.cancel(notifyId);
    }
  }

  /**
   * 取消所有通知
   */
  public void cacelAll() {
    if (Build.VERSION.SDK_INT >= 26) {
      notificationManager.cancelAll();
    }
    else {
      notificationManagerCompat.cancelAll();
    }
  }

  /**
   * 获取NotificationManager
   *
   * @return NotificationManager
   */
  public NotificationManager getManager() {
    return notificationManager;
  }

  /**
   * 获取Builder
   *
   * @return Builder
   */
  public NotificationCompat.Builder getBuilder() {
    return builder;
  }

  // 启动builder
  public static Builder createBuilder() {
    return new Builder();
  }

  // 建造者模式 通知工具类
  public static class Builder {
    /**
     * With the default empty value, the NotificationUtil constructor derives the channel id from
     * the package name and notify id.
     */
    private String channelId = "";
    // 消息id
    private int notifyId;
    // 设置小图标
    private int smallIcon;
    //标题
    private CharSequence title = "";
    //内容
    private CharSequence content = "";
    //震动
    private boolean isEnableVibration = true;

    private boolean isHasSound = true;
    private String channelName = "通知";

    public Builder() {
      // The default notify id comes from NotifyIdManager; setNotifyId replaces it.
      notifyId = NotifyIdManager.getInstance().createNotifyId();
    }

    /**
     * 设置notifyId
     *
     * @param notifyId notifyId
     * @return Builder
     */
    public Builder setNotifyId(int notifyId) {
      this.notifyId = notifyId;
      return this;
    }

    /**
     * 设置channelId
     *
     * @param channelId 通道Id
     * @return Builder
     */
    public Builder setChannelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * 设置smallIcon
     *
     * @param smallIcon 通知上的小图标
     * @return Builder
     */
    public Builder setSmallIcon(@DrawableRes int smallIcon) {
      this.smallIcon = smallIcon;
      return this;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return Builder
     */
    public Builder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     * @return Builder
     */
    public Builder setContent(CharSequence content) {
      this.content = content;
      return this;
    }

    /**
     * 是否震动
     *
     * @param enableVibration
     * @return
     */
    public Builder setEnableVibration(boolean enableVibration) {
      this.isEnableVibration = enableVibration;
      return this;
    }

    /**
     * 是否有声音
     *
     * @param hasSound
     * @return
     */
    public Builder setHasSound(boolean hasSound) {
      this.isHasSound = hasSound;
      return this;
    }

    /**
     * 设置通道名称
     *
     * @param channelName
     * @return
     */
    public Builder setChannelName(String channelName) {
      this.channelName = channelName;
      return this;
    }

    /**
     * 显示
     */
    public NotificationUtil show() {
      //创建
      NotificationUtil notificationUtil = new NotificationUtil(
              notifyId, channelId, smallIcon, title, content, isEnableVibration);
      // Channel name and sound are applied after construction but before notified, which is where
      // the channel gets registered, so they still take effect.
      notificationUtil.setChannelName(channelName);
      notificationUtil.setHasSound(isHasSound);
      notificationUtil.notified();
      return notificationUtil;
    }

    /**
     * 显示
     *
     * @param intent
     * @return
     */
    public NotificationUtil show(Intent intent) {
      //创建
      NotificationUtil notificationUtil = new NotificationUtil(
              notifyId, channelId, smallIcon, title, content, isEnableVibration);
      notificationUtil.setChannelName(channelName);
      notificationUtil.setHasSound(isHasSound);
      notificationUtil.notified(intent);
      return notificationUtil;

    }
  }

  /**
   * 跳转通知设置页面
   *
   * @param context 上下文
   */
  public static void openNotificationSettingsForApp(Context context) {
    Intent intent = new Intent();
    // The package is passed under both the "app_package"/"app_uid" extras and the
    // EXTRA_APP_PACKAGE key, so the settings screen can read it under either name. No
    // FLAG_ACTIVITY_NEW_TASK is added, so context has to be an Activity.
    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
    intent.putExtra("app_package", context.getPackageName());
    intent.putExtra("app_uid", context.getApplicationInfo().uid);
    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
    context.startActivity(intent);

  }
}
