/*
 * Shows either a web page or an inline HTML string on a screen with a title bar, picking the
 * source from the launching intent. The constructor reads url, type, content and title from the
 * intent. initView binds the views and starts loading. initEvent wires the back button and a
 * chrome listener that passes the page title and load progress to the title bar and progress bar.
 * type controls both what is loaded and where the title comes from: 2 uses the supplied title and
 * content, any other value loads url, and only 1 takes the page's own title.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorrarex.life.R;
import com.beltevio.jsbridge.core.IWebChromeClient;
import com.beltevio.jsbridge.core.LightWebView;
import com.beltevio.jsbridge.core.WebProgress;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.XlogLib.Logger;

public class MyWebView extends AGUIBaseView {

    private static final String TAG = "MyWebView";

    private CustomTitleBar mTitleBar;
    private LightWebView mWebView;
    private WebProgress mWebProgress;
    private String url;
    private int type;
    private String content;
    private String title;
    public MyWebView(Activity activity) {
        super(activity);
        url = activity.getIntent().getStringExtra("url");
        // Defaults to 1 when the extra is absent, so a caller that passes only url gets the
        // page-load path with the page's own title shown.
        type = activity.getIntent().getIntExtra("type",1);
        content = activity.getIntent().getStringExtra("content");
        title = activity.getIntent().getStringExtra("title");
        Logger.d(TAG, "url: " + url);
        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar)findViewById(R.id.title_bar);

        mWebView = (LightWebView) findViewById(R.id.webview);

        mWebProgress = (WebProgress) findViewById(R.id.progress);
        mWebProgress.setColor(context.getResources().getColor(R.color.green));
        mWebProgress.show();

        if(type == 2){
            mTitleBar.setTitle(title);
            // Relative links and resources inside content resolve against this base URL; the null
            // last argument leaves no history URL.
            mWebView.loadDataWithBaseURL("https://www.app.example/",content, "text/html", "utf-8", null);
        }else{
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);

        mWebView.registerWebChromeClientListener(new IWebChromeClient() {


            @Override
            public void onReceivedTitle(WebView view, String title) {
                // With type 2 the title was already set from the intent in initView, so the page
                // title must not overwrite it; a value such as 3 loads url but shows no title at
                // all.
                if (type ==1){
                    mTitleBar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mWebProgress.setProgress(newProgress);
            }

            @Override
            public void onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.d(TAG,"consoleMessage: " + consoleMessage.message());
            }

            @Override
            public void onJsAlert(WebView view, String url, String message, JsResult result) {

            }

            @Override
            public void onJsConfirm(WebView view, String url, String message, JsResult result) {

            }

            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            }

        });

    }

    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
