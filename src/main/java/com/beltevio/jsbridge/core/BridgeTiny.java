/*
 * Runs a small request/response bridge between native code and the page. The page first gets the
 * bridge script through webViewLoadJs. callHandler then sends a JSON message naming a page
 * handler, and stores the native callback under a fresh callbackId. The page answers by calling
 * prompt with a JSON reply, and the host's prompt handling must pass that text to onJsPrompt,
 * which looks up the callback by responseId and removes it. Callbacks whose reply never arrives
 * stay in the map until freeMemory clears it.
 */
package com.beltevio.jsbridge.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 原生与页面的桥：原生callHandler调用页面注册的handler，页面通过prompt把结果带回
 */
public class BridgeTiny {
    private static final String TAG = "BridgeTiny";
    /**
     * 注入页面的桥脚本：WebViewJavascriptBridge.registerHandler(name, function(data, responseCallback))
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var h={};"
            + "window.WebViewJavascriptBridge={registerHandler:function(n,f){h[n]=f;},"
            + "_handleMessageFromNative:function(m){var f=h[m.handlerName];if(!f)return;"
            + "f(m.data,function(r){prompt(JSON.stringify({responseId:m.callbackId,responseData:r}));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";

    private final IWebView webView;
    /**
     * Maps each pending callbackId to its callback. An entry is added only when callHandler gets a
     * non-null callback, and it leaves on its first matching reply or on freeMemory.
     */
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();
    /**
     * Counter that makes callbackIds unique within one BridgeTiny, even when two calls fall in the
     * same millisecond.
     */
    private long uniqueId = 0;

    public BridgeTiny(IWebView webView) {
        this.webView = webView;
    }

    /**
     * 页面加载完成后注入桥脚本
     */
    public void webViewLoadJs() {
        webView.evaluateJavascript(BRIDGE_JS, null);
    }

    public void callHandler(String handlerName, Object data, OnBridgeCallback onBridgeCallback) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (onBridgeCallback != null) {
                // For example, the first call with a callback at time 1700 yields
                // "native_cb_1_1700", and the next call yields "native_cb_2_..." whatever the
                // time.
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, onBridgeCallback);
                message.put("callbackId", callbackId);
            }
            // The JSONObject's string form is a valid JavaScript object literal, so it is spliced
            // into the call as its argument. Without a callback there is no callbackId, and the
            // page's reply goes out with no responseId that matches.
            webView.evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ")", null);
        } catch (JSONException e) {
            BridgeLog.d(TAG, "callHandler error: " + e.getMessage());
        }
    }

    /**
     * 处理页面prompt带回的结果
     */
    public void onJsPrompt(IWebView view, String message) {
        try {
            JSONObject json = new JSONObject(message);
            // remove both finds and drops the callback, so a second reply with the same id does
            // nothing. A missing responseId reads as an empty string, and no entry matches it.
            OnBridgeCallback callback = callbacks.remove(json.optString("responseId"));
            if (callback != null) {
                // responseData is passed on as text. An object or number reply arrives as its JSON
                // text, and a missing or undefined reply arrives as an empty string.
                callback.onCallBack(json.optString("responseData"));
            }
        } catch (JSONException e) {
            // Prompt text that is not JSON is logged and ignored, so ordinary page prompts do not
            // break the bridge.
            BridgeLog.d(TAG, "onJsPrompt not a bridge message: " + message);
        }
    }

    public void freeMemory() {
        callbacks.clear();
    }
}
