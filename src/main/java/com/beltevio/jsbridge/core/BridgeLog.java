/*
 * Forwards debug messages to Android's Log.d, keeping the caller's tag.
 */
package com.beltevio.jsbridge.core;

import android.util.Log;

/**
 * jsbridge日志
 */
public class BridgeLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
