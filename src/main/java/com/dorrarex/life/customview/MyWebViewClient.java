/*
 * WebViewClient that keeps web links in the current view and sends every other URL scheme to
 * whichever installed app handles it.
 */
package com.dorrarex.life.customview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 详情页网页：http(s)链接留在本WebView中打开，tel:、mailto: 等交给系统应用。
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            // Returning false lets this WebView load the URL itself. A null URL takes this path
            // too.
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true even when no app can handle the scheme, so the WebView never tries to load
        // a scheme it cannot show.
        return true;
    }
}
