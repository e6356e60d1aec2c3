/*
 * Listener for title, progress, console, dialog and file chooser events from the X5 engine's
 * WebView. It has the same methods as IWebChromeClient, but every parameter type comes from the X5
 * SDK, not android.webkit, so one implementation cannot serve both views.
 */
package com.beltevio.jsbridge.core;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * X5Webview的标题、进度、弹框、控制台、选文件事件
 */
public interface IX5WebChromeClient {
    void onReceivedTitle(WebView view, String title);

    void onProgressChanged(WebView view, int newProgress);

    void onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * result is the X5 SDK's JsResult, so confirm or cancel must be called on this object and not
     * on an android.webkit one.
     */
    void onJsAlert(WebView view, String url, String message, JsResult result);

    void onJsConfirm(WebView view, String url, String message, JsResult result);

    void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
