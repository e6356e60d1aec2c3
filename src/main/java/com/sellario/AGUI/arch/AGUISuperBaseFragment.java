/*
 * Base fragment that gives subclasses one message path, click throttling, and helpers for loading
 * dialogs and permissions. Messages sent through the send methods go to a handler created in
 * onCreate. That handler holds the fragment weakly and passes each message to
 * processHandlerMessage, and the observer from getMsgObserver routes LiveData messages to the same
 * method. Clicks reach widgetOnClick only when isFastClick returns true, using one timestamp
 * shared by every instance. showLoadingDialog and hideLoadingDialog share the builder field and
 * the isLoadingDialogShowing flag, and onDestroy calls onViewDestroy before it clears and drops
 * the handler.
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
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.layout.emptyview.ViewHandler;
import com.sellario.AGUI.utils.KeyboardHideUtil;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIToast;

import java.lang.ref.WeakReference;

/**
 * Fragment基类
 */
public abstract class AGUISuperBaseFragment extends Fragment implements ViewHandler, View.OnClickListener {
    public final static int TOAST_TYPE_NORMAL = 1;
    public final static int TOAST_TYPE_WARNING = 2;
    public final static int TOAST_TYPE_SUCCESS = 3;
    public final static int TOAST_TYPE_ERROR = 4;
    public final static int TOAST_TYPE_INFO = 5;
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 父Activity
     */
    protected Activity mActivity;

    /**
     * 处理message
     */
    protected Handler handler;
    /**
     * 防止快速点击info
     */
    protected final static int MIN_CLICK_DELAY_TIME = 20;
    /**
     * Static, so one timestamp is shared by all fragments of this class in the process: a click in
     * one fragment less than 20 ms after a click in another is also rejected.
     */
    protected static long lastClickTime;
    /**
     * loading弹框
     */
    private AGUIDialog.Builder builder;
    /**
     * loading状态是否正显示
     */
    protected boolean isLoadingDialogShowing = false;
    /**
     * observer
     */
    protected Observer<Message> msgObserver = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts without a check, so the host must be an Activity; getContext returns mContext,
        // which is null until the first attach.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardHideUtil.init(getActivity());
        // Created here so it belongs to the thread running the lifecycle, because a Handler built
        // with no arguments binds to the calling thread's Looper.
        handler = new MyHandler(this);
    }

    public Activity getAttachActivity() {
        return mActivity;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empty ViewHandler implementation; showLoadStateView passes this fragment as the handler to
     * AGUIEmptyView.showView.
     */
    @Override
    public void handleView(int viewId, View view) {

    }

    public abstract void widgetOnClick(View v);

    @Override
    public void onClick(View v) {
        // Forwards to widgetOnClick only when isFastClick returns true, that is when at least
        // MIN_CLICK_DELAY_TIME ms have passed since the previous call from any instance.
        if (isFastClick()) {
            widgetOnClick(v);
        }
    }

    /**
     * Returns false when the previous call was less than MIN_CLICK_DELAY_TIME ms ago, otherwise
     * true, and always records the current time, rejected calls included. Example: calls at 1000
     * and 1015 ms give true then false, and a third call at 1030 is also false because 1030 − 1015
     * = 15.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * show toast
     *
     * @param msg  msg
     * @param type type
     */
    public void showToast(String msg, int type) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if (!TextUtils.isEmpty(msg)) {
            AGUIToast.showToast(getContext(), msg, type);
        }
    }

    /**
     * show load state view
     *
     * @param aguiEmptyView aguiEmptyView
     * @param loadState     loadState
     */
    public void showLoadStateView(@Nullable AGUIEmptyView aguiEmptyView, int loadState) {
        if (aguiEmptyView != null) {
            aguiEmptyView.showView(loadState, this);
        }
    }

    /**
     * msgObserver
     *
     * @return Observer<Message>
     */
    public Observer<Message> getMsgObserver() {
        // Created once and cached, so every call returns the same instance and that instance can
        // later be removed from the LiveData it was added to.
        if (msgObserver == null) {
            msgObserver = new Observer<Message>() {
                @Override
                public void onChanged(Message msg) {
                    processHandlerMessage(msg);
                }
            };
        }
        return msgObserver;
    }

    /**
     * process message
     *
     * @param msg msg
     */
    public void processHandlerMessage(Message msg) {

    }

    /**
     * hide load state view
     *
     * @param aguiEmptyView aguiEmptyView
     */
    public void hideLoadStateView(@Nullable AGUIEmptyView aguiEmptyView) {
        if (aguiEmptyView != null) {
            aguiEmptyView.dimiss();
        }
    }

    /**
     * get handler
     *
     * @return handler
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * send message
     *
     * @param msg msg
     */
    public void sendMessage(Message msg) {
        // Each send method checks handler because it is null before onCreate and after onDestroy,
        // so sends made at those times are dropped without error.
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * send message with delay
     *
     * @param msg              msg
     * @param delayMilliSecond delayMilliSecond
     */
    public void sendMessageDelayed(Message msg, long delayMilliSecond) {
        if (handler != null) {
            handler.sendMessageDelayed(msg, delayMilliSecond);
        }
    }

    /**
     * send empty message
     *
     * @param what what
     */
    public void sendEmptyMessage(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * send empty message with delay
     *
     * @param what             what
     * @param delayMilliSecond delayMilliSecond
     */
    public void sendEmptyMessageDelayed(int what, long delayMilliSecond) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMilliSecond);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view view
     */
    public void hideSoftKeyboard(View view) {
        KeyboardHideUtil.hideSoftKeyboard(view);
    }

    /**
     * 显示软键盘
     *
     * @param view view
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both calls are made: showSoftInput requests input for this view, and toggleSoftInput
        // then toggles the keyboard with SHOW_FORCED as show flag and HIDE_IMPLICIT_ONLY as hide
        // flag.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * whether to dispatch touch event
     *
     * @param ev ev
     * @return boolean
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fragment itself declares no such method, so this runs only when a caller invokes it
        // directly; the base version returns false.
        return false;
    }

    /**
     * 获取屏幕宽度
     *
     * @return int
     */
    public int getScreenWidth() {
        return ScreenHelper.getScreenWidth(getContext());
    }

    /**
     * 获取屏幕高度
     *
     * @return int
     */
    public int getScreenHeight() {
        return ScreenHelper.getScreenHeight(getContext());
    }

    /**
     * DP转PX
     *
     * @param px dp
     * @return px
     */
    public int dp2px(int px) {
        // The parameter named px carries the dp value; ScreenHelper does the conversion with the
        // stored context.
        return ScreenHelper.dp2px(getContext(), px);
    }

    /**
     * SP转PX
     *
     * @param sp sp
     * @return px
     */
    public int sp2px(int sp) {
        return ScreenHelper.sp2px(getContext(), sp);
    }

    /**
     * 显示默认dialog，提示语在中间
     *
     * @param tips tips
     */
    public void showLoadingDialog(String tips) {
        // The Builder constructor casts the activity to AppCompatActivity, so the host must be
        // one. show() removes any dialog already under the shared tag before adding this one, so
        // repeated calls replace the dialog rather than stack.
        builder = new AGUIDialog.Builder(getAttachActivity())
                .asType(AGUIDialog.DIALOG_LOADING)
                .setContent(tips);
        builder.show();
        isLoadingDialogShowing = true;
    }

    /**
     * 隐藏加载中dialog
     */
    public void hideLoadingDialog() {
        // Both conditions must hold, so a second call or a call with no prior show does nothing.
        // removePreDialog removes whatever fragment holds the shared dialog tag, which can be
        // another AGUIDialog shown after the loading one.
        if (builder != null && isLoadingDialogShowing) {
            builder.removePreDialog();
            builder = null;
            isLoadingDialogShowing = false;
        }
    }

    /**
     * 是否有权限
     *
     * @param permissions permissions
     * @return 是否有权限
     */
    public boolean hasPermission(String... permissions) {
        // Stops at the first permission that is not granted; with no arguments the loop never runs
        // and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限
     *
     * @param requestCode requestCode
     * @param permissions permissions
     */
    public void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Drops the permission names and forwards only the code and the grant results, whose order
        // matches the requested permissions.
        doRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * request permission result
     *
     * @param requestCode requestCode
     * @param grantResult grantResult
     */
    public void doRequestPermissionsResult(int requestCode, int[] grantResult) {

    }

    /**
     * 打开APP详情
     */
    public void openAPPDetailSettingActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI of the form package:<this app's package name>, which tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app's details to open.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onVisible() {

    }

    /**
     * start activity
     *
     * @param clazz clazz
     */
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * start Activity
     *
     * @param clazz  clazz
     * @param bundle bundle
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        // Extras are copied only when a bundle is given; startActivity(Class) passes null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * startActivityForResult
     *
     * @param clazz       clazz
     * @param bundle      bundle
     * @param requestCode requestCode
     */
    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Goes through Fragment.startActivityForResult, so the result arrives in this fragment's
        // onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        // onViewDestroy runs first, while handler is still set. removeCallbacksAndMessages(null)
        // then drops every pending message and runnable, delayed ones included, so none reach
        // processHandlerMessage after destroy.
        onViewDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    public abstract void onViewDestroy();

    /**
     * Static nested class with a weak reference, so queued or delayed messages do not keep the
     * fragment reachable; once the fragment has been collected, arriving messages are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AGUISuperBaseFragment> fragmentWeakReference;

        MyHandler(AGUISuperBaseFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AGUISuperBaseFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                fragment.processHandlerMessage(msg);
            }
        }
    }
}
