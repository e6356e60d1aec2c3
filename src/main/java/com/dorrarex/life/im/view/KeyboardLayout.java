/*
 * A FrameLayout that passes soft-input height changes from KeyboardUtils to a
 * KeyboardLayoutListener as an active flag plus the height.
 */
package com.dorrarex.life.im.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sellario.CommonUtils.KeyboardUtils;

/**
 * 软键盘弹出/收起时把状态和键盘高度告诉监听者，所在 Activity 的窗口由 KeyboardUtils 监听。
 */
public class KeyboardLayout extends FrameLayout {

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(final KeyboardLayoutListener listener) {
        // getContext() must be an Activity; any other context makes this cast throw
        // ClassCastException.
        KeyboardUtils.registerSoftInputChangedListener((Activity) getContext(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 reports (false, 0), and a height of 600 reports (true, 600).
                listener.onKeyboardStateChanged(height > 0, height);
            }
        });
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
