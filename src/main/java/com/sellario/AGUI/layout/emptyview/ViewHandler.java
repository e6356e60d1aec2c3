package com.sellario.AGUI.layout.emptyview;

import android.view.View;

/**
 * 状态视图的宿主：点击重试时回调onClickRetry，状态视图显示后交给handleView处理
 */
public interface ViewHandler {

    /**
     * 点击重试
     */
    void onClickRetry();

    /**
     * @param state 显示的状态
     * @param view  状态视图
     */
    void handleView(int state, View view);
}
