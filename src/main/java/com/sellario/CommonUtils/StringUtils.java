/*
 * Null-safe emptiness check; whitespace-only strings still count as non-empty.
 */
package com.sellario.CommonUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
