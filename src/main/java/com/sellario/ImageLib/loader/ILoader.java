/*
 * Contract for an image-loading backend: setup with a disk cache size, per-config requests,
 * pausing and resuming, cache clearing, and downloads to a local path.
 */
package com.sellario.ImageLib.loader;

import android.content.Context;
import android.view.View;

import com.sellario.ImageLib.config.SingleConfig;

public interface ILoader {

    void init(Context context,int cacheSizeM, boolean autoResume);

    void request(SingleConfig config);

    void pause();

    void resume();

    void clearDiskCache();


    void clearMemoryCache(View view);

    void clearMemory();


    void downloadImage(String url, String savePath, ImageDownloadCallback downloadCallback);
}
