/*
 * Immutable pair of message text and an int type, both fixed at construction; neither value is
 * checked.
 */
package com.sellario.AGUI.model;

/**
 * ViewModel发给页面的提示：文字和AGUIToast类型
 */
public class ToastModel {
    private final String message;
    private final int type;

    public ToastModel(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
