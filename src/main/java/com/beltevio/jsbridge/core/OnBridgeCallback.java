/*
 * Declares a single-method callback that hands back one string of data.
 */
package com.beltevio.jsbridge.core;

/**
 * callHandler的回调：页面处理完成后返回的数据
 */
public interface OnBridgeCallback {
    void onCallBack(String data);
}
