/*
 * Lazily creates one HttpProxyCacheServer on the application context and returns that same
 * instance on every later call.
 */
package com.dorrarex.life.utils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.sellario.CommonUtils.Utils;

public class HttpProxyCacheHelper {

    private static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private static HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(Utils.getApp());
    }
}
