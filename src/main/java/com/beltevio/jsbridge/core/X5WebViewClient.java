/*
 * WebViewClient for the X5 engine that ties page loads to the bridge. onPageStarted records the
 * start time and marks the X5Webview as not loaded. onPageFinished injects the bridge script again
 * and, when asked to, logs the load time. If a parser is registered, it also reads the page's
 * outer HTML and decodes it for IParseHtml. Each event is forwarded to the optional
 * IX5WebViewClient only after this work.
 */
package com.beltevio.jsbridge.core;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * X5Webview的WebViewClient：加载完成后注入桥脚本，可记录加载耗时、取整页html，并转发页面事件
 */
public class X5WebViewClient extends WebViewClient {
    private static final String TAG = "X5WebViewClient";
    private final X5Webview x5Webview;
    private final BridgeTiny bridgeTiny;
    private IX5WebViewClient iWebViewClient;
    /**
     * Off by default. Only when it is true does onPageFinished log a duration.
     */
    private boolean getTiming = false;
    /**
     * Set on every onPageStarted, so the logged time runs from the most recent start to this
     * finish.
     */
    private long startTime;

    public X5WebViewClient(X5Webview x5Webview, BridgeTiny bridgeTiny) {
        this.x5Webview = x5Webview;
        this.bridgeTiny = bridgeTiny;
    }

    public void setiWebViewClient(IX5WebViewClient iWebViewClient) {
        this.iWebViewClient = iWebViewClient;
    }

    public void setGetTiming(boolean getTiming) {
        this.getTiming = getTiming;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        startTime = System.currentTimeMillis();
        x5Webview.setLoadFinished(false);
        if (iWebViewClient != null) {
            iWebViewClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Each new page starts without the bridge object, so the script is queued again on every
        // finish. Without it, BridgeTiny.callHandler would reach a page with no handlers.
        bridgeTiny.webViewLoadJs();
        if (getTiming) {
            BridgeLog.d(TAG, "page " + url + " loaded in " + (System.currentTimeMillis() - startTime) + "ms");
        }
        // Read fresh on each load, so a parser set or cleared between loads takes effect on the
        // next page.
        final IParseHtml parseHtml = x5Webview.getiParseHtml();
        if (parseHtml != null) {
            x5Webview.evaluateJavascript("document.documentElement.outerHTML", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String html) {
                    // the result comes JSON-encoded: a quoted string with its characters escaped
                    try {
                        // Wrapping the encoded string in brackets makes it a one-element JSON
                        // array, and getString(0) returns it unescaped. For example, the text
                        // "a\"b" comes out as a"b. A result that does not parse is logged, and the
                        // parser is not called.
                        parseHtml.parseHtml(new JSONArray("[" + html + "]").getString(0));
                    } catch (JSONException e) {
                        BridgeLog.d(TAG, "page html not readable: " + e.getMessage());
                    }
                }
            });
        }
        if (iWebViewClient != null) {
            // Runs after the bridge script and HTML request are queued, but those run
            // asynchronously, so they may not have finished yet.
            iWebViewClient.onPageFinished(view, url);
        }
    }
}
