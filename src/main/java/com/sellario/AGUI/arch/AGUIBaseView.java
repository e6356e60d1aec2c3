/*
 * Base for screen objects whose view an activity hosts: layoutInflater() inflates attachLayoutId()
 * and runs initView, initEvent and initData in that order. Each instance owns a Handler whose
 * messages reach processHandlerMessage through a weak reference. Clicks routed to onClick reach
 * widgetOnClick only when at least MIN_CLICK_DELAY_TIME ms have passed since the last click on any
 * instance. finish() releases the subclass, drops pending messages and finishes the host activity;
 * send calls after that do nothing.
 */
package com.sellario.AGUI.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.layout.emptyview.ViewHandler;
import com.sellario.AGUI.utils.KeyboardHideUtil;
import com.sellario.AGUI.widget.AGUIToast;

import java.lang.ref.WeakReference;

/**
 * 页面视图基类：子类给出attachLayoutId()，在构造方法末尾调用layoutInflater()加载布局并初始化，
 * 宿主activity以getView()作为内容。
 */
public abstract class AGUIBaseView implements ViewHandler, View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 20;

    /**
     * Static, so the click throttle is shared by every instance in the process.
     */
    private static long lastClickTime = 0;

    private Handler handler;

    protected Activity context;

    protected View view;

    private boolean isLoadingDialogShowing = false;
    private AGUIDialog.Builder builder;

    /**
     * Handler() with no looper argument binds to the constructing thread's Looper, so instances
     * must be created on a thread that has one, normally the main thread.
     */
    public AGUIBaseView(Activity context) {
        this.context = context;
        handler = new MyHandler(this);
    }

    public View getView() {
        return view;
    }

    public Handler getHandler() {
        return handler;
    }

    public Activity getActivity() {
        return this.context;
    }

    /**
     * 加载attachLayoutId()布局，再依次调用initView、initEvent、initData
     */
    public void layoutInflater() {
        // With no parent given, the layout root's XML layout attributes are not applied here.
        view = LayoutInflater.from(context).inflate(attachLayoutId(), null);
        initView();
        initEvent();
        initData();
    }

    public <T extends View> T findViewById(int id) {
        // Valid only after layoutInflater() has set view; earlier calls throw
        // NullPointerException.
        return view.findViewById(id);
    }

    public void showToast(String msg, int type) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(msg))
            AGUIToast.showToast(getActivity(), msg, type);
    }

    public void showLoadStateView(AGUIEmptyView emptyView, int style) {
        if (emptyView != null)
            emptyView.showView(style, this);
    }

    public void hideLoadStateView(AGUIEmptyView emptyView) {
        if (emptyView != null)
            emptyView.dimiss();
    }

    public void sendMessage(Message message) {
        // handler is null after finish(), so messages sent later are dropped.
        if (handler != null)
            handler.sendMessage(message);
    }

    public void sendEmptyMessage(int what) {
        if (handler != null)
            handler.sendEmptyMessage(what);
    }

    public void sendEmptyMessageDelayed(int what, long delay) {
        if (handler != null)
            handler.sendEmptyMessageDelayed(what, delay);
    }

    private static class MyHandler extends Handler {
        /**
         * Weak so a queued message does not keep the view object reachable; once it is collected,
         * its messages are ignored.
         */
        private final WeakReference<AGUIBaseView> viewWeakReference;

        MyHandler(AGUIBaseView baseView) {
            viewWeakReference = new WeakReference<AGUIBaseView>(baseView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final AGUIBaseView baseView = viewWeakReference.get();
            if (baseView == null) {// 当view已被回收
                return;
            }
            baseView.processHandlerMessage(msg);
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

    public void showLoadingDialog(String msg) {
        // Each call builds a new loading dialog and keeps only the latest builder, which
        // hideLoadingDialog later closes.
        builder = new AGUIDialog.Builder(context)
                .asType(AGUIDialog.DIALOG_LOADING)
                .setContent(msg);
        builder.show();
        isLoadingDialogShowing = true;
    }

    public void hideLoadingDialog() {
        // Does nothing unless showLoadingDialog ran since the last hide.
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

    public void finish() {
        onViewDestroy();
        if (handler != null) {
            // Pending messages are removed before the activity finishes, so processHandlerMessage
            // does not run on a released view.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (context != null)
            context.finish();
    }

    @Override
    public void onClick(View v) {
        // True here means enough time has passed since the previous click, so only such clicks
        // reach widgetOnClick.
        if (isFastClick()) {
            widgetOnClick(v);
        }
    }

    /**
     * 控件点击处理，已过滤快速重复点击
     */
    public abstract void widgetOnClick(View v);

    @Override
    public void handleView(int layoutId, View view) {

    }

    /**
     * 布局资源id
     */
    public abstract int attachLayoutId();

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

    // 距上次点击不少于MIN_CLICK_DELAY_TIME毫秒时返回true
    private static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: last click at 1000 ms and this one at 1015 ms give 15 < 20, so it is rejected;
        // the timestamp still moves to 1015, so clicks 15 ms apart keep being rejected.
        boolean isFastClick = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastClick;
    }

    public FragmentManager getFragmentManager() {
        // The host activity must be an AppCompatActivity, or the cast throws ClassCastException.
        return ((AppCompatActivity) getActivity()).getSupportFragmentManager();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
