/*
 * Turns page JavaScript dialogs and loading events into bridge calls and listener callbacks for
 * one X5Webview. Prompts carry bridge messages to the shared BridgeTiny. Progress, title, alert,
 * confirm, console and file-chooser events go to an optional IX5WebChromeClient, with a built-in
 * answer when no listener is set so the page is not left waiting.
 */
package com.beltevio.jsbridge.core;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebviewChromeClient extends WebChromeClient {

    private static final String TAG = "X5WebviewChromeClient";
    private BridgeTiny bridgeTiny;
    private X5Webview x5Webview;
    private IX5WebChromeClient iWebChromeClient;

    public X5WebviewChromeClient(X5Webview x5Webview, BridgeTiny bridgeTiny) {
        this.bridgeTiny = bridgeTiny;
        this.x5Webview = x5Webview;
    }

    public void setiWebChromeClient(IX5WebChromeClient iWebChromeClient) {
        this.iWebChromeClient = iWebChromeClient;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        BridgeLog.d(TAG, "onJsPrompt message: " + message);
        // JavaScript prompt() serves as the bridge channel: the message text goes to the bridge,
        // the prompt is answered with "do", and returning true keeps any dialog from showing.
        bridgeTiny.onJsPrompt(x5Webview, message);
        jsPromptResult.confirm("do");
        return true;
    }

    //监听加载进度
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        // Only the first time progress reaches 100 changes the flag; later values of 100 leave it
        // as it is.
        if (newProgress == 100 && !x5Webview.isLoadFinished()) {
            x5Webview.setLoadFinished(true);
        }
        if (iWebChromeClient != null) {
            iWebChromeClient.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        BridgeLog.d(TAG, "onReceivedTitle title: " + title);
        if (iWebChromeClient != null) {
            iWebChromeClient.onReceivedTitle(webView, title);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // A listener that takes the alert must itself confirm or cancel jsResult, otherwise the
        // page's alert() stays blocked.
        if (iWebChromeClient != null) {
            iWebChromeClient.onJsAlert(webView, url, message, jsResult);
        } else {
            jsResult.confirm();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        if (iWebChromeClient != null) {
            iWebChromeClient.onJsConfirm(webView, url, message, jsResult);
        } else {
            // With no listener, confirm() in the page returns false.
            jsResult.cancel();
        }
        return true;
    }

    //监听控制台输入信息
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (iWebChromeClient != null) {
            iWebChromeClient.onConsoleMessage(consoleMessage);
        }
        // Returns true even when no listener is set, which marks the message as handled.
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        if (iWebChromeClient != null) {
            iWebChromeClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        } else {
            // Answering null ends the chooser with no files selected, so the page can open it
            // again.
            valueCallback.onReceiveValue(null);
        }
        return true;
    }
}
