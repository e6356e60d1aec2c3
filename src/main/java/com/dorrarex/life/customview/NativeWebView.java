/*
 * Configures a WebView subclass with one fixed set of settings, plus a cache mode chosen by a
 * styled attribute. Each constructor passes the context through getFixedContext, reads isUseCache
 * where attributes are given, and then calls init; isUseCache must be set before init reads it.
 * The one-argument constructor skips the attribute, so caching stays off. With caching off, init
 * clears cache and history first, and destroy also wipes web storage, saved credentials, form
 * data, icons and geolocation grants before calling super.destroy. isLoadFinished is only stored
 * here, for callers to set and read.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import com.dorrarex.life.R;

public class NativeWebView extends WebView {

    private static final String TAG = "BridgeWebView";
    /**
     * Nothing in this class sets it; only setLoadFinished changes it.
     */
    private boolean isLoadFinished = false;
    /**
     * Decides both the cache settings in init and how much destroy wipes.
     */
    private boolean isUseCache = false;

    public NativeWebView(Context context) {
        super(getFixedContext(context));
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.BridgeWebView);
        // Index 1 is a position within R.styleable.BridgeWebView, not an attribute id. When the
        // attribute is absent, the default false applies.
        isUseCache = a.getBoolean(1, false);
        a.recycle();
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs, int i) {
        super(getFixedContext(context), attrs, i);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.BridgeWebView);
        isUseCache = a.getBoolean(1, false);
        a.recycle();
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs, int i, int i1) {
        super(getFixedContext(context), attrs, i, i1);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.BridgeWebView);
        isUseCache = a.getBoolean(1, false);
        a.recycle();
        init();
    }

    /**
     * Only on API 21 and 22 does the view get a context built from an empty Configuration. Below
     * 21 and from 23 on, the caller's context passes through unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    private void init() {
        // Without caching, the cache and history are cleared before any settings are applied.
        if (!isUseCache) {
            this.clearCache(true);//每次都重新访问网络，不使用本地缓存。
            clearHistory();
        }
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // 初始化网页设置
        WebSettings webSettings = getSettings();
        requestFocus(FOCUS_DOWN);
        setScrollContainer(true);//设置当前的View为可滚动容器
        getSettings().setUseWideViewPort(true);//是否使用预览视图模式: false 为 缩放视图模式   true 为预览视图模式
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //缩放操作
        webSettings.setBuiltInZoomControls(true); //support zoom
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setDomStorageEnabled(true); //设置可以使用localStorage
        // The two branches must stay in step: caching on uses LOAD_DEFAULT with app cache and
        // database enabled, and caching off disables all three.
        if (isUseCache) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据。
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存:
            webSettings.setAppCacheEnabled(false); //关闭webview中缓存

            webSettings.setDatabaseEnabled(false);
        }
        webSettings.setGeolocationEnabled(true);// 启用地理定位

        webSettings.setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        // API 19 and below use NORMAL; newer versions use TEXT_AUTOSIZING.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            //NORMAL 正常显示不做调整
            getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } else {
            getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        // Because of the nesting, mixed-content mode is set from API 21 on, and API 20 skips it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 21) {
                getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

        }
        // Images load automatically only on API 19 and up; below that the setting is false.
        getSettings().setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        // API 19 and up render with a hardware layer, and older versions with a software layer.
        // The two upper branches do the same thing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getSettings().setSavePassword(false);
    }

    @Override
    public void destroy() {
        // The view is detached first, then loading stops and JavaScript is turned off. Any
        // exception from this cleanup is printed and the remaining steps are skipped, but
        // super.destroy still runs.
        try {
            ViewParent viewParent = getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(this);
            }
            stopLoading();
            getSettings().setJavaScriptEnabled(false);
            // These calls act on app-wide stores such as WebStorage and WebViewDatabase, so they
            // also affect other WebViews in the process, not just this one.
            if (!isUseCache) {
                this.clearHistory();
                this.clearCache(true);
                WebStorage.getInstance().deleteAllData();
                WebViewDatabase.getInstance(getContext().getApplicationContext()).clearUsernamePassword();
                WebViewDatabase.getInstance(getContext().getApplicationContext()).clearHttpAuthUsernamePassword();
                WebViewDatabase.getInstance(getContext().getApplicationContext()).clearFormData();
                WebIconDatabase.getInstance().removeAllIcons();
                GeolocationPermissions.getInstance().clearAll();
            }
            clearView();
            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.destroy();
    }


    /**
     * Returns whatever was last passed to setLoadFinished, or false if it was never called.
     */
    public boolean isLoadFinished() {
        return isLoadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        isLoadFinished = loadFinished;
    }
}
