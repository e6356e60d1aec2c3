/*
 * Lets an Activity host a plain object that owns a view binding and an activity-scoped view model,
 * without a Fragment. The constructor reads intent parameters, inflates the binding and obtains
 * the view model. getView then runs the subscription and initialization hooks, and addToParent
 * places the root in a container. A handler holding a weak reference forwards messages to
 * processHandlerMessage until finish clears it. Clicks pass through a static time throttle before
 * reaching widgetOnClick. Helpers cover toasts, the loading dialog, permissions, navigation and
 * screen metrics.
 */
package com.sellario.AGUI.arch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.layout.emptyview.ViewHandler;
import com.sellario.AGUI.model.ToastModel;
import com.sellario.AGUI.utils.KeyboardHideUtil;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 不想写fragment或者activity？你只要给我view，我就自动调用view的方法。
 */

public abstract class AGUIMvvMBaseView<VB extends ViewBinding, VM extends BaseViewModel> implements ViewHandler, View.OnClickListener {

    /**
     * Window in milliseconds within which a second click is dropped.
     */
    private static final int MIN_CLICK_DELAY_TIME = 20;

    /**
     * Static, so one timestamp is shared by every instance of every subclass. A click in one view
     * can suppress a click in another.
     */
    private static long lastClickTime = 0;

    private Handler handler;

    protected Activity context;

    protected View view;
    protected VB viewBinding;
    protected VM viewModel;

    private Object tag;

    private Bundle bundle;

    public static final int TOAST_TYPE_NORMAL = 1;
    public static final int TOAST_TYPE_WARNING = 2;
    public static final int TOAST_TYPE_SUCCESS = 3;
    public static final int TOAST_TYPE_ERROR = 4;
    public static final int TOAST_TYPE_INFO = 5;
    /**
     * Records whether the current builder's dialog was shown, so hideLoadingDialog does nothing
     * when none is up.
     */
    private boolean isLoadingDialogShowing = false;
    public AGUIDialog.Builder builder;

    /**
     * initIncomingParameters runs before the binding exists, so overrides must not touch
     * viewBinding or view. Subclass field initializers run after this constructor returns, so a
     * subclass field with an initializer would overwrite any value stored there. MyHandler uses
     * the Looper of the constructing thread.
     */
    public AGUIMvvMBaseView(Activity context) {
        this.context = context;
        handler = new MyHandler(this);
        initIncomingParameters(context.getIntent());
        createViewBinding();
        createViewModel();
    }

    /**
     * Each call reruns every hook in layoutInflater, so calling it twice subscribes and
     * initializes twice.
     */
    public View getView() {
        layoutInflater();
        return view;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }


    /**
     * Replaces the activity used by toasts, dialogs, navigation and permissions. The binding and
     * view model already built from the constructor's activity stay as they are.
     */
    public void setActivity(Activity context) {
        this.context = context;
    }


    public Handler getHandler() {
        return handler;
    }


    public Object getTag() {
        return tag;
    }

    public Activity getActivity() {
        return this.context;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Subscriptions are set up before initView, initEvent and initData, so view model updates
     * triggered during initialization already have observers.
     */
    public void layoutInflater() {
        baseSubscribe();
        subscribe();
        initView();
        initEvent();
        initData();
    }

    /**
     * 创建viewBinding
     */
    private void createViewBinding() {
        Type type = getClass().getGenericSuperclass();//反射获取传递的参数
        try {
            Class<VB> beanClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = beanClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The same reflective inflate as the fragment bases, using the hosting activity's
            // inflater with no parent container.
            viewBinding = (VB) method.invoke(null, context.getLayoutInflater());
            view = viewBinding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建viewModel
     */
    private void createViewModel() {
        try {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            // The hosting activity must be a ViewModelStoreOwner. Otherwise the exception is
            // caught and viewModel stays null, which disables baseSubscribe.
            viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(modelClass);//得到viewModel
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听页面状态
     */
    private void baseSubscribe() {
        if (viewModel != null) {
            viewModel.getLoadingLiveData().observeOnce((LifecycleOwner) context, new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    if (TextUtils.isEmpty(message)) {
                        hideLoadingDialog();
                    } else {
                        showLoadingDialog(message);
                    }
                }
            });
            viewModel.getToastLiveData().observeOnce((LifecycleOwner) context, new Observer<ToastModel>() {
                @Override
                public void onChanged(ToastModel toastModel) {
                    showToast(toastModel.getMessage(), toastModel.getType());
                }
            });
        }
    }

    /**
     * Null or empty messages are dropped without showing anything.
     */
    public void showToast(String msg, int type) {
        if (!TextUtils.isEmpty(msg))
            AGUIToast.showToast(getActivity(), msg, type);
    }

    public void showLoadStateView(AGUIEmptyView emptyView, int style) {
        // Passes this object as the handler argument; its handleView override below is empty.
        if (emptyView != null)
            emptyView.showView(style, this);
    }

    public void hideLoadStateView(AGUIEmptyView emptyView) {
        if (emptyView != null)
            emptyView.dimiss();
    }

    public void sendMessage(Message message) {
        // After finish sets handler to null, this and the other send methods silently drop
        // messages.
        if (handler != null)
            handler.sendMessage(message);
    }

    public void sendMessageDelayed(Message message, long delay) {
        if (handler != null)
            handler.sendMessageDelayed(message, delay);
    }

    public void sendEmptyMessage(int what) {
        if (handler != null)
            handler.sendEmptyMessage(what);
    }

    public void sendEmptyMessageDelayed(int what, long delay) {
        if (handler != null)
            handler.sendEmptyMessageDelayed(what, delay);
    }

    /**
     * Static, so it holds no hidden reference to the outer object. The WeakReference lets the view
     * be collected while messages are still queued, and such messages are then ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AGUIMvvMBaseView> fragmentWeakReference;

        MyHandler(AGUIMvvMBaseView AGUIBaseFragment) {
            fragmentWeakReference = new WeakReference<AGUIMvvMBaseView>(AGUIBaseFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final AGUIMvvMBaseView AGUIBaseFragment = fragmentWeakReference.get();
            if (AGUIBaseFragment == null) {// 当view已被回收
                return;
            }
            AGUIBaseFragment.processHandlerMessage(msg);
        }
    }

    /**
     * 在finish()中调用，执行View的释放操作
     */
    public abstract void onViewDestroy();

    /**
     * 隐藏软件盘
     *
     * @param view 当前view
     */
    public void hideSoftKeyboard(View view) {
        KeyboardHideUtil.hideSoftKeyboard(view);
    }

    /**
     * 显示软件盘
     *
     * @param edittext 输入框
     */
    public void showSoftKeyboard(View edittext) {
        InputMethodManager inputManager = (InputMethodManager) edittext
                .getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showLoadingDialog(String msg) {
        // Each call makes a new builder and overwrites the field, so hideLoadingDialog only acts
        // on the most recent dialog.
        builder = new AGUIDialog.Builder(context)
                .asType(4)
                .setContent(msg);
        builder.show();
        isLoadingDialogShowing = true;
    }

    public void hideLoadingDialog() {
        // Hiding when nothing is showing, or hiding twice, is a no-op because both checks must
        // pass.
        if (builder != null && isLoadingDialogShowing) {
            builder.removePreDialog();
            builder = null;
            isLoadingDialogShowing = false;
        }
    }

    /**
     * 子类重写此方法处理Handler消息
     *
     * @param msg 消息
     */
    public void processHandlerMessage(Message msg) {

    }


    public void addToParent(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // A view can have only one parent, so it is detached first. Focus is cleared before
            // removal, and it is then added filling the new container in both dimensions.
            if (view.getParent() != null) {
                view.clearFocus();
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewGroup.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    /**
     * 将传入的view从父布局中移除掉
     */
    public void removeViewFromParent(View v) {
        if (v.getParent() != null) {
            v.clearFocus();
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    /**
     * 初始化传过来的参数
     *
     * @param intent 所在activity的intent
     */
    public abstract void initIncomingParameters(Intent intent);

    /**
     * onViewDestroy runs while the handler still exists. Passing null removes every pending
     * callback and message, and nulling the handler makes later sends no-ops before the activity
     * finishes.
     */
    public void finish() {
        onViewDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (context != null)
            context.finish();
    }

    public int getScreenWidth() {
        return ScreenHelper.getScreenWidth(getActivity());
    }

    public int getScreenHeight() {
        return ScreenHelper.getScreenHeight(getActivity());
    }

    public int dp2px(int dpValue) {
        return ScreenHelper.dp2px(getActivity(), dpValue);
    }

    public int sp2px(int spValue) {
        return ScreenHelper.sp2px(getActivity(), spValue);
    }

    /**
     * Subclasses register this object as their click listener, and widgetOnClick sees only clicks
     * that pass isFastClick.
     */
    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            widgetOnClick(v);
        }
    }

    /**
     * 监听页面状态
     */
    public abstract void subscribe();

    /**
     * 控件点击处理，已过滤快速重复点击
     */
    public abstract void widgetOnClick(View v);

    @Override
    public void handleView(int layoutId, View view) {

    }

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void initEvent();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 判断是否有权限
     *
     * @param androidPermissions 权限数组
     * @return 全部已授权时为true
     */
    public boolean hasPermission(String... androidPermissions) {
        // Returns false at the first permission not granted. An empty argument list returns true.
        for (String androidPermission : androidPermissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(getActivity(),
                    androidPermission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限
     *
     * @param requestCode        请求权限的标识
     * @param androidPermissions 权限数组
     */
    public void requestPermission(int requestCode, String... androidPermissions) {
        ActivityCompat.requestPermissions(getActivity(),
                androidPermissions, requestCode);
    }

    /**
     * 打开本应用程序的详细信息
     */
    public void openAPPDetailSettingActivity() {
        Intent intent2 = new Intent();
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens the system app-details screen. The URI is built from this app's package name with
        // the "package" scheme.
        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent2.setData(uri);
        getActivity().startActivity(intent2);
    }

    /**
     * 请求权限后的结果回调，子类按需重写
     */
    public void doRequestPermissionsResult(int requestCode, int[] grantResults) {

    }

    /**
     * 通知刷新
     */
    public void notifyRefresh() {

    }

    // 距上次点击不少于MIN_CLICK_DELAY_TIME毫秒时返回true
    private static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = true;
        // Returns true when at least 20 ms have passed. The timestamp is updated even for rejected
        // clicks. Example: clicks at 1000, 1010 and 1025 ms give true, false (10 < 20), false (15
        // < 20), so a steady burst keeps being rejected.
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            isFastClick = false;
        }
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * 跳转activity
     */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * 跳转activity，带bundle的方法
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        // Extras are added only when a bundle is given, and the activity is resolved by class
        // inside the app.
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转activity并等待结果，带bundle的方法
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the activity, so the result is delivered to the activity's
        // onActivityResult.
        context.startActivityForResult(intent, requestCode);
    }

    public FragmentManager getFragmentManager() {
        // Requires the hosting activity to be an AppCompatActivity, otherwise the cast throws.
        return ((AppCompatActivity) getActivity()).getSupportFragmentManager();
    }

    /**
     * These lifecycle methods are not tied to any lifecycle in this class and run only when a
     * caller invokes them.
     */
    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
