package com.dorrarex.life.im.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 根据窗口可见区域的变化判断软键盘弹出/收起，并把状态和键盘高度告诉监听者。
 */
public class KeyboardLayout extends FrameLayout {

    private KeyboardLayoutListener mListener;
    private boolean mIsKeyboardActive = false;
    private int mKeyboardHeight = 0;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                getWindowVisibleDisplayFrame(r);
                int screenHeight = getRootView().getHeight();
                int heightDiff = screenHeight - r.bottom;
                // 可见区域被遮住超过屏幕的1/4，认为是软键盘
                boolean isActive = heightDiff > screenHeight / 4;
                if (isActive != mIsKeyboardActive || (isActive && heightDiff != mKeyboardHeight)) {
                    mIsKeyboardActive = isActive;
                    if (isActive) {
                        mKeyboardHeight = heightDiff;
                    }
                    if (mListener != null) {
                        mListener.onKeyboardStateChanged(isActive, mKeyboardHeight);
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
