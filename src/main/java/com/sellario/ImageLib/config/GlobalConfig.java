package com.sellario.ImageLib.config;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sellario.ImageLib.loader.GlideLoader;
import com.sellario.ImageLib.loader.ILoader;

/**
 * Process-wide image settings and the one loader backend.
 */
public class GlobalConfig {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * Default for SingleConfig.ignoreCertificateVerify.
     */
    public static boolean ignoreCertificateVerify = false;

    private static ILoader loader;

    /**
     * @param cacheSizeM disk cache size in megabytes
     */
    public static void init(Context context, int cacheSizeM, boolean autoResume) {
        GlobalConfig.context = context;
        getLoader().init(context, cacheSizeM, autoResume);
    }

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}
