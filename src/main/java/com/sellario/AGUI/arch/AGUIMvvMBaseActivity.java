/*
 * Provides a base screen whose onCreate applies window security, swipe-back, keyboard and
 * status-bar setup. It then creates a main-thread Handler, finds the VM class from the subclass's
 * generic superclass and gets that ViewModel from ViewModelProvider. Finally, it subscribes to the
 * ViewModel's loading and toast LiveData. Loading text opens or closes a loading dialog, and toast
 * models are shown through showToast, so a ViewModel can drive both without touching views.
 * Setting content adds the watermark and then calls initView, initEvent and initData in order.
 * Clicks are throttled by a static timestamp before widgetOnClick, and onDestroy calls
 * onViewDestroy and then clears pending messages.
 */
package com.sellario.AGUI.arch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.sellario.AGUI.constants.AGUIGlobalConstant;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.layout.emptyview.ViewHandler;
import com.sellario.AGUI.model.ToastModel;
import com.sellario.AGUI.swipeback.AGUISwipeBackLayout;
import com.sellario.AGUI.swipeback.app.AGUISwipeBackActivity;
import com.sellario.AGUI.utils.KeyboardHideUtil;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.utils.Watermark;
import com.sellario.AGUI.widget.AGUIToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AGUIMvvMBaseActivity<VM extends com.sellario.AGUI.arch.BaseViewModel>
    extends AGUISwipeBackActivity implements ViewHandler, View.OnClickListener {
  // 常量
  private static final String TAG = AGUIMvvMBaseActivity.class.getSimpleName();
  /**
   * Minimum gap, in milliseconds, that isFastClick requires between two calls.
   */
  private static final int MIN_CLICK_DELAY_TIME = 20;
  /**
   * Static, so one timestamp is shared by all screens extending this class.
   */
  private static long lastClickTime;
  /**
   * Filled in by createViewModel during onCreate, and null if the VM class could not be resolved.
   */
  protected VM viewModel;
  /**
   * Null before onCreate and after onDestroy; the send methods skip posting when it is null.
   */
  private Handler handler;
  /**
   * Only the latest loading dialog's builder is kept, and hideLoadingDialog removes through it.
   */
  private AGUIDialog.Builder builder;
  /**
   * These per-screen flags are read in onCreate and showWaterMark, so their setters must be called
   * before those run.
   */
  private boolean isUseAloneStatebarColor = false; // 是否使用单独的状态栏颜色设置
  private boolean isUseImmersionBar = false; // 是否启用沉浸式
  private boolean isUseAloneStatebarFontMode = false; // 是否启用单独的状态栏字体颜色设置
  private boolean isUseAloneWatermarkMode = false; // 是否使用单独的水印
  private boolean closeWaterMode = false; // 关闭水印
  /**
   * Set by setContentView(AGUIMvvMBaseView), and finished when back is pressed.
   */
  private AGUIMvvMBaseView mView;
  private AGUISwipeBackLayout mSwipeBackLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE goes on before any content, so the window cannot be captured whenever the global
    // switch is on.
    if (AGUIGlobalConstant.isOpenSecure) {
      getWindow()
          .setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
    // Cached for setEnableGestureBack, which therefore cannot be used before onCreate.
    mSwipeBackLayout = getSwipeBackLayout();
    mSwipeBackLayout.setEdgeTrackingEnabled(1);
    mSwipeBackLayout.setEnableGesture(true);
    KeyboardHideUtil.init(this); // 初始化软键盘
    // When immersion mode is on, the global status-bar color is not applied at all.
    if (isUseImmersionBar) {
      enableImmersionBar(); // 沉浸式
    } else {
      if (!isUseAloneStatebarColor)
        setStatusBarColor(AGUIGlobalConstant.gStateBarColorResId); // 设置状态栏背景色
    }
    // A global font mode of 1 gives dark status-bar text; any other value gives light text.
    if (!isUseAloneStatebarFontMode) {
      if (AGUIGlobalConstant.gStateBarFontMode == 1) {
        setStatusBarLightMode(); // 如果是亮色就用黑色字体
      } else {
        setStatusBarDarkMode(); // 默认黑色
      }
    }
      // Created on the main thread, so Handler messages reach processHandlerMessage on the UI
      // thread.
      handler = new MyHandler(this);
    // Runs before baseSubscribe, which needs viewModel. Because it happens inside this onCreate,
    // viewModel is ready once super.onCreate returns to the subclass.
    createViewModel();
    // With the subscriptions in place before any content is set, loading and toast events from the
    // ViewModel show up from the start of the screen.
    baseSubscribe();
  }

  @Override
  public void setContentView(View view) {
    // Content first, then the watermark on top, then the hooks in order, so initView can find
    // views and initData can use viewModel.
    super.setContentView(view);
    showWaterMark();
    initView();
    initEvent();
    initData();
  }

  /**
   * mView is assigned only after the hooks have run, so getView() returns null from inside
   * initView, initEvent and initData on the first call.
   */
  public void setContentView(AGUIMvvMBaseView view) {
    setContentView(view.getView());
    mView = view;
  }

  private void createViewModel() {
    try {
      // The superclass chain is walked up to the first concrete type argument.
      // "class A extends AGUIMvvMBaseActivity<MainVM>" yields MainVM, also for a class extending A.
      // A raw subclass has no usable type argument, so the lookup throws, the exception is only
      // printed, and viewModel stays null.
      Class<?> c = getClass();
      Type t = c.getGenericSuperclass();
      // A type argument that is a type variable, such as T in B<T> extends
      // AGUIMvvMBaseActivity<T>, fails the Class test, so the walk continues past it.
      while (!(t instanceof ParameterizedType
          && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class)) {
        c = c.getSuperclass();
        t = c.getGenericSuperclass();
      }
      ParameterizedType type = (ParameterizedType) t;
      // The raw Class is passed to a ViewModelProvider scoped to this activity, which returns the
      // same instance across configuration changes. The cast to VM is unchecked.
      Class superClass = (Class) type.getActualTypeArguments()[0];
      // 这里获取需要的ViewModel
      viewModel = (VM) new ViewModelProvider(this).get(superClass);
    } catch (Exception e) {
      // Any failure is only printed, so a subclass must cope with viewModel being null.
      e.printStackTrace();
    }
  }

  private void baseSubscribe() {
    // Without a ViewModel nothing is observed, so no loading dialog or toast is driven from it.
    if (viewModel != null) {
      viewModel
          .getLoadingLiveData()
          .observeOnce(
              this,
              new Observer<String>() {
                @Override
                public void onChanged(String s) {
                  // Null or empty text hides the dialog; any other text opens a new one with that
                  // text. For example, posting "Loading" and then "" shows and then hides it.
                  if (TextUtils.isEmpty(s)) {
                    hideLoadingDialog();
                  } else {
                    showLoadingDialog(s);
                  }
                }
              });
      viewModel
          .getToastLiveData()
          .observeOnce(
              this,
              new Observer<ToastModel>() {
                @Override
                public void onChanged(ToastModel toast) {
                  // Empty messages are dropped by showToast, so the ViewModel can post a model
                  // with no text without showing anything.
                  showToast(toast.getMessage(), toast.getType());
                }
              });
    }
  }

  public AGUIMvvMBaseView getView() {
    return mView;
  }

  /**
   * 设置单独的水印模式（在统一设置了之后）
   *
   * @param useAloneWatermarkMode 是否使用单独的水印
   */
  public void setUseAloneWatermarkMode(boolean useAloneWatermarkMode) {
    isUseAloneWatermarkMode = useAloneWatermarkMode;
  }

  /** 显示水印 */
  private void showWaterMark() {
    // All three conditions must hold: global or per-screen mode on, non-empty text, and
    // closeWaterMode false.
    if (AGUIGlobalConstant.isOpenWaterMarkMode || isUseAloneWatermarkMode) {
      if (!TextUtils.isEmpty(AGUIGlobalConstant.waterMarkText)) {
        if (!closeWaterMode) {
          Watermark.getInstance().show(this, AGUIGlobalConstant.waterMarkText);
        }
      }
    }
  }

  /**
   * 关闭水印模式
   *
   * @param closeWaterMode 是否关闭水印
   */
  public void setCloseWaterMode(boolean closeWaterMode) {
    // Only affects setContentView calls made after it.
    this.closeWaterMode = closeWaterMode;
  }

  public boolean isUseAloneStatebarColor() {
    return this.isUseAloneStatebarColor;
  }

  /**
   * 设置是否要单独设置状态栏背景颜色，在设置了全部之后使用
   *
   * @param useAloneStatebarColor true 单独设置
   */
  public void setUseAloneStatebarColor(boolean useAloneStatebarColor) {
    this.isUseAloneStatebarColor = useAloneStatebarColor;
  }

  /**
   * 设置是否要单独设置状态栏字体颜色，在设置了全部之后使用
   *
   * @param useAloneStatebarFontMode true 单独设置
   */
  public void setUseAloneStatebarFontMode(boolean useAloneStatebarFontMode) {
    this.isUseAloneStatebarFontMode = useAloneStatebarFontMode;
  }

  public boolean isUseImmersionBar() {
    return isUseImmersionBar;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the default back handling, and only when the MVVM view overload was used.
    if (mView != null) {
      mView.finish();
    }
  }

  /**
   * 设置是否要启用沉浸式
   *
   * @param useImmersionBar true 启用
   */
  public void setUseImmersionBar(boolean useImmersionBar) {
    this.isUseImmersionBar = useImmersionBar;
  }

  /**
   * 设置是否要启用手势滑动返回
   *
   * @param enable true 启用
   */
  public void setEnableGestureBack(boolean enable) {
    mSwipeBackLayout.setEnableGesture(enable);
  }

  /** 激活沉浸式 */
  public void enableImmersionBar() {
    ImmersionBar.with(this).init();
  }

  /** 使用亮色状态栏 */
  public void setStatusBarLightMode() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true) // 状态栏字体是深色
        .init();
  }

  /** 使用暗色状态栏 */
  public void setStatusBarDarkMode() {
    ImmersionBar.with(this)
        .statusBarDarkFont(false) // 状态栏字体是亮色
        .init();
  }

  /** 设置状态栏颜色 */
  public void setStatusBarColor(int color) {
    ImmersionBar.with(this)
        .statusBarColor(color) // 状态栏颜色
        .fitsSystemWindows(true)
        .init();
  }

  public void showToast(String msg, int type) {
    // Null or empty text is skipped; the resource-id overload has no such check and throws for an
    // unknown id.
    if (!TextUtils.isEmpty(msg)) {
      AGUIToast.showToast(this, msg, type);
    }
  }

  /**
   * 显示字符串资源对应的提示
   *
   * @param msgID 字符串资源ID
   */
  public void showToast(int msgID, int type) {
    AGUIToast.showToast(this, getResources().getString(msgID), type);
  }

  /**
   * StateLayout显示状态界面
   *
   * @param stateModel 状态视图
   * @param stateModel_default 要显示的状态
   */
  public void showLoadStateView(AGUIEmptyView stateModel, int stateModel_default) {
    // A null state view is ignored.
    if (stateModel != null) {
      stateModel.showView(stateModel_default, this);
    }
  }

  /**
   * StateLayout显示状态界面
   *
   * @param stateModel 结束显示界面
   */
  public void hideLoadStateView(AGUIEmptyView stateModel) {
    if (stateModel != null) {
      stateModel.dimiss();
    }
  }

  public Handler getHandler() {
    return handler;
  }

  public void sendMessage(Message msg) {
    // Posts made after onDestroy are discarded here and in the three methods below.
    if (handler != null) {
      handler.sendMessage(msg);
    }
  }

  public void sendMessageDelayed(Message msg, long delayMillis) {
    if (handler != null) {
      handler.sendMessageDelayed(msg, delayMillis);
    }
  }

  public void sendEmptyMessage(int what) {
    if (handler != null) {
      handler.sendEmptyMessage(what);
    }
  }

  public void sendEmptyMessageDelayed(int what, long delayMillis) {
    if (handler != null) {
      handler.sendEmptyMessageDelayed(what, delayMillis);
    }
  }

  /** 隐藏软件盘-自定义输入窗口无法隐藏 */
  public void hideSoftKeyboard(View view) {
    KeyboardHideUtil.hideSoftKeyboard(view);
  }

  /** 显示软键盘 */
  public void showSoftKeyboard(View view) {
    InputMethodManager inputManager =
        (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    inputManager.toggleSoftInput(
        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  /** 显示 */
  public void showLoadingDialog(String msg) {
    // Each call replaces builder with a new dialog, so only the latest one is reachable by
    // hideLoadingDialog.
    builder = new AGUIDialog.Builder(this).asType(4).setContent(msg);
    builder.show();
  }

  /** 隐藏 */
  public void hideLoadingDialog() {
    // Does nothing if no loading dialog has been shown yet.
    if (builder != null) {
      builder.removePreDialog();
    }
  }

  /** 获取窗口宽度 */
  public int getScreenWidth() {
    return ScreenHelper.getScreenWidth(this);
  }

  /** 获取窗口高度 */
  public int getScreenHeight() {
    return ScreenHelper.getScreenHeight(this);
  }

  /** dp2px */
  public int dp2px(int dp) {
    return ScreenHelper.dp2px(this, dp);
  }

  /** sp2px */
  public int sp2px(int sp) {
    return ScreenHelper.sp2px(this, sp);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // 防止应用内切换字体失效
    Resources resources = getResources(); // 获得res资源对象
    Configuration config = resources.getConfiguration(); // 获得设置对象
    DisplayMetrics dm = resources.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。
    // Resets the font scale to 1 on every resume, so sp text keeps its default size whatever the
    // system font setting is.
    config.fontScale = (float) 1;
    resources.updateConfiguration(config, dm);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // The subclass cleanup runs while the handler still exists. Then the null token removes every
    // queued message and callback before the handler is dropped.
    onViewDestroy();
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClick(View v) {
    // Only clicks at least 20 ms after the previous call reach widgetOnClick. For example, with
    // the last call at 500 ms, a click at 510 is dropped but resets the timestamp to 510, so the
    // next accepted click needs 530 or later.
    if (isFastClick()) {
      widgetOnClick(v);
    }
  }

  public boolean hasPermission(String... permission) {
    // An empty argument list returns true, and the loop stops at the first permission that is not
    // granted.
    boolean result = true;
    for (String per : permission) {
      if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
        result = false;
        break;
      }
    }
    return result;
  }

  public void requestPermission(int requestCode, String... permissions) {
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission names are not passed on, so grantResults must be read by position in the order
    // that was requested.
    doRequestPermissionsResult(requestCode, grantResults);
  }

  /** 打开权限设置界面 */
  public void openAPPDetailSettingActivity() {
    Intent i = new Intent();
    // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK. The package URI
    // selects this app's details page.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    i.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
    getApplicationContext().startActivity(i);
  }

  /** 距上次点击是否已超过最小间隔 */
  public static boolean isFastClick() {
    // The timestamp is updated even for rejected clicks, so taps arriving every 10 ms are all
    // rejected after the first.
    long currentTime = System.currentTimeMillis();
    boolean isClick = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
    lastClickTime = currentTime;
    return isClick;
  }

  /**
   * 启动其它页面
   *
   * @param clazz 要启动的activity页面
   */
  public void startActivity(Class<?> clazz) {
    startActivity(clazz, null);
  }

  /**
   * 启动其它页面
   *
   * @param clazz 要启动的activity页面
   * @param bundle 额外数据
   */
  public void startActivity(Class<?> clazz, Bundle bundle) {
    Intent intent = new Intent();
    intent.setClass(this, clazz);
    // A null bundle means no extras are attached.
    if (null != bundle) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
  }

  /**
   * 启动其它页面
   *
   * @param clazz 要启动的activity页面
   * @param bundle 额外数据
   * @param requestCode 返回码
   */
  public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
    Intent intent = new Intent();
    intent.setClass(this, clazz);
    if (null != bundle) {
      intent.putExtras(bundle);
    }
    startActivityForResult(intent, requestCode);
  }

  /** 在setContentView之前设置全屏，必须先调用此法，再setContentView */
  public void setActivityAllowFullScreen() {
    getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // requestWindowFeature throws once content exists, hence the required order before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  /**
   * Only this two-argument variant is overridden, with an empty body; the single-Bundle variant
   * stays inherited.
   */
  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {}

  /**
   * 打开界面时，处理TAG过的View
   *
   * @param tag 标记
   * @param view 对应的view
   */
  @Override
  public void handleView(int tag, View view) {}

  /**
   * 处理接收到的权限状态
   *
   * @param requestCode 请求码
   * @param grantResults int[]
   */
  public void doRequestPermissionsResult(int requestCode, int[] grantResults) {}

  /** 初始化控件布局一般写在这里 */
  public abstract void initView();

  /** 初始化组件事件/监听器 */
  public abstract void initEvent();

  /** 初始化数据，加载网络数据等 */
  public abstract void initData();

  /**
   * 可以处理Handler消息回调
   *
   * @param message 消息
   */
  protected void processHandlerMessage(Message message) {}

  /**
   * 处理所有控件点击事件，不需要快速点击判断
   *
   * @param v 当前点击的View
   */
  public abstract void widgetOnClick(View v);

  /** 当界面销毁时调用 */
  public abstract void onViewDestroy();

  /**
   * Holds the screen weakly, so pending messages do not keep it alive; messages that arrive after
   * it has been collected are ignored.
   */
  private static class MyHandler extends Handler {
    private final WeakReference<AGUIMvvMBaseActivity> fragmentWeakReference;

    MyHandler(AGUIMvvMBaseActivity fragment) {
      fragmentWeakReference = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      AGUIMvvMBaseActivity fragment = fragmentWeakReference.get();
      if (fragment != null) {
        fragment.processHandlerMessage(msg);
      }
    }
  }
}
