/*
 * Mutable holder of an int code and untyped data; each obtain call builds a new instance, and the
 * one-argument form sets code to 0.
 */
package com.sellario.AGUI.model;

/**
 * 仓库层返回给ViewModel的结果：code 和任意类型的 data
 */
public class DResult {
    public int code;
    public Object data;

    public static DResult obtain(Object data) {
        return obtain(0, data);
    }

    public static DResult obtain(int code, Object data) {
        DResult result = new DResult();
        result.code = code;
        result.data = data;
        return result;
    }
}
