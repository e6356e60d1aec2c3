/*
 * Builds an X5 SDK WebView that carries a JavaScript bridge and exposes it through IWebView. Every
 * constructor ends in init(), which applies the web settings, creates one BridgeTiny bound to this
 * view and hands that same bridge to a custom WebViewClient and WebChromeClient. The useCache XML
 * attribute, read before init(), decides whether caches are wiped and cache-backed storage is
 * turned off, both at startup and in destroy(). Page load state lives in isLoadFinished, which the
 * chrome client sets once progress reaches 100.
 */
package com.beltevio.jsbridge.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.beltevio.jsbridge.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class X5Webview extends WebView implements IWebView {

    private static final String TAG = "X5Webview";
    private BridgeTiny bridgeTiny;
    private IParseHtml iParseHtml;
    private X5WebviewChromeClient mChromeClient;
    private X5WebViewClient mClient;
    /**
     * Set to true by X5WebviewChromeClient when progress first reaches 100; callers read it
     * through isLoadFinished().
     */
    private boolean isLoadFinished = false;
    /**
     * Only the constructors that take an AttributeSet can set this, so a view built from a Context
     * alone always runs without cache.
     */
    private boolean isUseCache = false;

    public X5Webview(Context context) {
        super(context);
        init();
    }

    public X5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute has to be read before init(), because init() branches on isUseCache;
        // reading it afterwards would leave the cache wiped and storage disabled whatever the XML
        // says.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BridgeWebView);
        isUseCache = a.getBoolean(R.styleable.BridgeWebView_useCache, false);
        a.recycle();
        init();
    }

    public X5Webview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BridgeWebView);
        isUseCache = a.getBoolean(R.styleable.BridgeWebView_useCache, false);
        a.recycle();
        init();
    }

    public X5Webview(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> map, boolean b) {
        super(context, attrs, defStyleAttr, map, b);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BridgeWebView);
        isUseCache = a.getBoolean(R.styleable.BridgeWebView_useCache, false);
        a.recycle();
        init();
    }

    public X5Webview(Context context, AttributeSet attrs, int defStyleAttr, boolean b) {
        super(context, attrs, defStyleAttr, b);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BridgeWebView);
        isUseCache = a.getBoolean(R.styleable.BridgeWebView_useCache, false);
        a.recycle();
        init();
    }

    public X5Webview(Context context, boolean b) {
        super(context, b);
        init();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {

        // With caching off, cache and history left from earlier views are cleared before the first
        // load.
        if (!isUseCache) {
            clearCache(true);
            clearHistory();
            QbSdk.clearAllWebViewCache(getContext(), false);
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
        requestFocus(View.FOCUS_DOWN);
        setScrollContainer(true);
        WebSettings webSetting = getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setLoadWithOverviewMode(true);
        //开启安卓文件访问
        webSetting.setAllowFileAccess(true);

        // One flag switches cache mode, app cache, database and DOM storage together, so a page
        // gets either all of them or none.
        if (isUseCache) {
            //使用缓存
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            getSettings().setAppCacheEnabled(true);
            getSettings().setDatabaseEnabled(true);
            getSettings().setDomStorageEnabled(true);
        } else {
            //不使用缓存
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            getSettings().setAppCacheEnabled(false);
            getSettings().setDatabaseEnabled(false);
            getSettings().setDomStorageEnabled(false);
        }

        //定位
        getSettings().setGeolocationEnabled(true);
        //文本编码
        getSettings().setDefaultTextEncodingName("UTF-8");
        // Narrow-column layout is requested only on KitKat and older.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP resources on Lollipop and
            // later.
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        //开启硬件加速
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // KitKat and later get a hardware layer; only older versions fall back to software
            // rendering.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webSetting.setSavePassword(false);

        // One bridge per view, shared by both clients and by callHandler, so messages from the
        // prompt hook and calls made from Java go through the same bridge state.
        bridgeTiny = new BridgeTiny(this);
        mClient = new X5WebViewClient(this, bridgeTiny);
        mChromeClient = new X5WebviewChromeClient(this, bridgeTiny);
        // Installing these clients is what routes page events to the listeners added through
        // registerWebChromeClientListener and registerWebViewClientListener.
        super.setWebViewClient(mClient);
        super.setWebChromeClient(mChromeClient);
        Log.d(TAG, "X5_CORE: " + getX5WebViewExtension());
    }

    @Override
    public void destroy() {
        Log.d(TAG, "url: " + getOriginalUrl());
        // Teardown frees the bridge, detaches the view, stops loading and disables JavaScript
        // before super.destroy(), which comes last because each earlier step still calls into the
        // live view.
        bridgeTiny.freeMemory();
        // The cast assumes any parent is a ViewGroup; a view with no parent skips removal.
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(X5Webview.this);
        }
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        // Drops any object exposed to the page under the name "jsbridge".
        removeJavascriptInterface("jsbridge");
        // Cache and history are wiped again only when caching is off, as in init().
        if (!isUseCache) {
            clearHistory();
            clearCache(true);
            QbSdk.clearAllWebViewCache(getContext(), false);
        }
        clearView();
        removeAllViews();
        super.destroy();
    }


    @Override
    public void evaluateJavascript(String method, Object object) {
        // Below API 19 the call is dropped and a passed callback never runs; the object must be a
        // ValueCallback<String> or null, otherwise the cast throws ClassCastException.
        if (Build.VERSION.SDK_INT >= 19) {
            super.evaluateJavascript(method, (ValueCallback<String>) object);
        }
    }

    /**
     * 方法调用
     *
     * @param handlerName           方法名
     * @param data                  data
     * @param onBridgeCallback      回调
     */
    @Override
    public void callHandler(String handlerName, Object data, OnBridgeCallback onBridgeCallback) {
        // Delegates to the shared BridgeTiny; the view keeps no per-call state of its own.
        bridgeTiny.callHandler(handlerName, data, onBridgeCallback);
    }

    public void registerWebChromeClientListener(IX5WebChromeClient iWebChromeClient) {
        // The new listener replaces any earlier one; until one is set, the chrome client answers
        // dialogs and file choosers with its own defaults.
        mChromeClient.setiWebChromeClient(iWebChromeClient);
    }

    public void registerWebViewClientListener(IX5WebViewClient iX5WebViewClient) {
        mClient.setiWebViewClient(iX5WebViewClient);
    }

    @Override
    public IParseHtml getiParseHtml() {
        // Stays null until registerParseHtmlListener is called.
        return iParseHtml;
    }

    public void registerParseHtmlListener(IParseHtml iParseHtml) {
        this.iParseHtml = iParseHtml;
    }

    public boolean isLoadFinished() {
        return isLoadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        isLoadFinished = loadFinished;
    }

    @Override
    public void setGetTiming(boolean getTiming) {
        // Forwarded to the WebViewClient, which holds the timing flag.
        mClient.setGetTiming(getTiming);
    }

    @Override
    public String getMainUrl() {
        // Returns the URL originally requested for the current page rather than any redirect
        // target.
        return getOriginalUrl();
    }

    @Override
    public String getH5Title() {
        return getTitle();
    }


}
