/*
 * Listener for system WebView events that LightWebView forwards: title, progress, console output,
 * alert and confirm dialogs, and file chooser requests.
 */
package com.beltevio.jsbridge.core;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * LightWebView的标题、进度、弹框、控制台、选文件事件
 */
public interface IWebChromeClient {
    void onReceivedTitle(WebView view, String title);

    void onProgressChanged(WebView view, int newProgress);

    void onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * Once this listener is set, LightWebView reports the dialog as handled. The implementation
     * must call confirm or cancel on result, or the page's script stays waiting.
     */
    void onJsAlert(WebView view, String url, String message, JsResult result);

    void onJsConfirm(WebView view, String url, String message, JsResult result);

    /**
     * LightWebView reports the request as handled, so filePathCallback must get onReceiveValue,
     * with null to cancel, before the page can open another chooser.
     */
    void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
