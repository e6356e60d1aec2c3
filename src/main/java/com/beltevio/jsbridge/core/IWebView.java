/*
 * WebView operations that the bridge code calls through an interface instead of a concrete view
 * class. In the bridge, evaluateJavascript is called with a null callback.
 */
package com.beltevio.jsbridge.core;

/**
 * BridgeTiny和X5WebViewClient所用的WebView能力
 */
public interface IWebView {

    /**
     * @param callback 结果回调，为对应WebView的ValueCallback，可为null
     */
    void evaluateJavascript(String script, Object callback);

    void callHandler(String handlerName, Object data, OnBridgeCallback onBridgeCallback);

    /**
     * A null result means no one wants the page HTML.
     */
    IParseHtml getiParseHtml();

    void setGetTiming(boolean getTiming);

    String getMainUrl();

    String getH5Title();
}
