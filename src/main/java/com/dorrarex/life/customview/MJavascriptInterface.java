/*
 * Object exposed to page JavaScript that opens the photo browser for a clicked image. It carries
 * the page's full image list, and passes that list with the clicked URL to PhotoBrowserActivity.
 */
package com.dorrarex.life.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.dorrarex.life.main.activity.PhotoBrowserActivity;

/**
 * 以 "imagelistener" 注入网页，点击图片时打开图片浏览。
 */
public class MJavascriptInterface {

    private final Context context;
    private final String[] imageUrls;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Only methods marked with this annotation can be reached from page JavaScript. The call comes
     * in on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void openImage(String img) {
        Intent intent = new Intent();
        // Every click sends the same full list, and curImageUrl tells the browser which entry to
        // show first.
        intent.putExtra("imageUrls", imageUrls);
        intent.putExtra("curImageUrl", img);
        intent.setClass(context, PhotoBrowserActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without NEW_TASK throws, so the
            // flag is added only in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
