package com.sellario.CommonUtils;

import android.util.Base64;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * URL-safe alphabet without line breaks, so the result can be used as a file name.
     */
    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return Base64.encodeToString(input, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
