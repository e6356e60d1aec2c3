/*
 * Page load start and finish events, which X5WebViewClient forwards only after doing its own work
 * for each event.
 */
package com.beltevio.jsbridge.core;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

/**
 * X5Webview页面加载事件
 */
public interface IX5WebViewClient {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);
}
