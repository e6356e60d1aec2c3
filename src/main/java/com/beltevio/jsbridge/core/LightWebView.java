/*
 * WebView on the system engine, set up the same way by each of its three constructors. JavaScript
 * and DOM storage are turned on, and a plain WebViewClient keeps links loading in this view. An
 * anonymous WebChromeClient reads the registered IWebChromeClient on every event. While a listener
 * is set, the dialog, console and file chooser events are reported as handled by the app. With no
 * listener, each event falls back to the WebChromeClient default.
 */
package com.beltevio.jsbridge.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 系统内核的WebView：开启JS与DOM存储，页面内跳转留在本控件，标题、进度等事件转给IWebChromeClient
 */
public class LightWebView extends WebView {
    /**
     * Null until registerWebChromeClientListener is called. While null, every event takes the
     * default path.
     */
    private IWebChromeClient iWebChromeClient;

    public LightWebView(Context context) {
        super(context);
        init();
    }

    public LightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport lays the page out at the width its viewport meta tag asks for. Overview
        // mode then zooms out to fit that width on screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Used only for pages that do not declare their own charset.
        settings.setDefaultTextEncodingName("UTF-8");
        // With a WebViewClient set, link clicks load inside this view and do not open an external
        // browser.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (iWebChromeClient != null) {
                    iWebChromeClient.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress values come straight from the engine, in the range 0 to 100, and can be
                // fed to WebProgress.setProgress.
                if (iWebChromeClient != null) {
                    iWebChromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (iWebChromeClient != null) {
                    iWebChromeClient.onConsoleMessage(consoleMessage);
                    // Returning true stops the engine's own console logging, so the listener alone
                    // decides what happens to the message.
                    return true;
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (iWebChromeClient != null) {
                    iWebChromeClient.onJsAlert(view, url, message, result);
                    // Returning true means the app owns the dialog. No system alert is shown, and
                    // result waits for the listener's confirm call.
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (iWebChromeClient != null) {
                    iWebChromeClient.onJsConfirm(view, url, message, result);
                    // As with alerts, the page's confirm() call gets no answer until the listener
                    // calls confirm or cancel on result.
                    return true;
                }
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (iWebChromeClient != null) {
                    iWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                    // Returning true hands the chooser to the listener. Returning the default
                    // false (through super) tells the page no chooser was shown.
                    return true;
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    /**
     * Can be called at any time. Because the chrome client reads the field on each event, the
     * change applies from the next event, and passing null restores default handling.
     */
    public void registerWebChromeClientListener(IWebChromeClient iWebChromeClient) {
        this.iWebChromeClient = iWebChromeClient;
    }
}
