/*
 * Provides a lazily created singleton facade whose methods forward to the loader returned by
 * GlobalConfig.getLoader. init hands the application context and a disk cache size to
 * GlobalConfig.init. with records an application context in GlobalConfig.context and starts a
 * per-request config builder. The remaining methods delegate pausing, resuming, cache clearing and
 * downloads.
 */
package com.sellario.ImageLib.loader;

import android.content.Context;
import android.view.View;

import com.sellario.ImageLib.config.Contants;
import com.sellario.ImageLib.config.GlobalConfig;
import com.sellario.ImageLib.config.SingleConfig;

/**
 * 统一管理图片加载、下载与缓存
 */
public class ImageLoader {
    //单例对象
    private static ImageLoader imageLoader;

    private Context context;

    //构造单例类
    public static ImageLoader getHelper() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (imageLoader == null) {
            synchronized (ImageLoader.class) {
                if (imageLoader == null) {
                    imageLoader = new ImageLoader();
                }
            }
        }
        return imageLoader;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // Delegates to the two-argument init with the library's default disk cache size.
        this.context = context.getApplicationContext();
        //默认磁盘缓存大小
        init(context.getApplicationContext(), Contants.CACHE_IMAGE_SIZE);

    }

    /**
     * 初始化
     *
     * @param context
     * @param size    磁盘缓存大小
     */
    public void init(Context context, int size) {
        this.context = context.getApplicationContext();
        // The third argument is always true here, and in GlideLoader.init a true flag selects the
        // internal cache directory.
        GlobalConfig.init(context.getApplicationContext(), size, true);
    }


    public SingleConfig.ConfigBuilder with(Context context) {
        // GlideLoader's pause, resume and cache methods read GlobalConfig.context, so each call
        // here refreshes it, while the builder receives the caller's own context.
        GlobalConfig.context = context.getApplicationContext();
        return new SingleConfig.ConfigBuilder(context);
    }


    /**
     * 暂停图片加载
     */
    public void loadPause() {
        GlobalConfig.getLoader().pause();
    }

    /**
     * 重新加载图片
     */
    public void loadResume() {
        GlobalConfig.getLoader().resume();
    }


    /**
     * 清除磁盘硬盘缓存
     */
    public void clearDiskCache() {
        GlobalConfig.getLoader().clearDiskCache();
    }

    /**
     * 清除内存缓存
     */
    public void clearMemoryCache() {
        GlobalConfig.getLoader().clearMemory();
    }


    /**
     * 释放指定view上的图片加载及其占用的资源
     *
     * @param targetView
     */
    public void clearMemoryCacheByView(View targetView) {

        // With the Glide backend this cancels the view's request and frees its resource, leaving
        // the rest of the memory cache untouched.
        GlobalConfig.getLoader().clearMemoryCache(targetView);
    }

    /**
     * 下载图片到本地
     *
     * @param url
     * @param imagePath
     * @param listener
     */
    public void downloadImage(String url, String imagePath, ImageDownloadCallback listener) {

        // The download runs asynchronously in the loader, so results arrive through the callback,
        // not on return.
        GlobalConfig.getLoader().downloadImage(url, imagePath, listener);
    }


}
