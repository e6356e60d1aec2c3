/*
 * Hides the soft keyboard when a touch starts outside the focused text field. init wraps the
 * activity window's callback in HideCallback. On each ACTION_DOWN the wrapper compares the touch
 * with the on-screen bounds of the focused EditText, then forwards the event to the wrapped
 * callback.
 */
package com.sellario.AGUI.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.fragment.app.FragmentActivity;

/**
 * 点击输入框以外的区域时自动隐藏软键盘
 */
public class KeyboardHideUtil {

    public static void init(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        final Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // 同一个activity只包装一次（fragment也会调用）
        if (callback == null || callback instanceof HideCallback) {
            return;
        }
        // The original callback is kept as the delegate, so every other window event still reaches
        // it unchanged.
        window.setCallback(new HideCallback(callback, window));
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the focused view's window token, so it works only while that view is
            // attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static class HideCallback extends WindowCallbackWrapper {
        private final Window window;

        HideCallback(Window.Callback wrapped, Window window) {
            super(wrapped);
            this.window = window;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View focus = window.getCurrentFocus();
                if (focus instanceof EditText) {
                    Rect rect = new Rect();
                    focus.getGlobalVisibleRect(rect);
                    // Raw coordinates are screen-based, matching the global visible rect; a tap
                    // inside the field leaves the keyboard open.
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        hideSoftKeyboard(focus);
                    }
                }
            }
            // The event is always forwarded, so hiding the keyboard never consumes the touch.
            return super.dispatchTouchEvent(event);
        }
    }
}
