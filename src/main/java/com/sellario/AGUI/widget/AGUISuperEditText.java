/*
 * AppCompatEditText subclass whose three constructors only forward to the parent's; it adds no
 * fields or behaviour, so it acts exactly like its parent.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框
 */
public class AGUISuperEditText extends AppCompatEditText {

    public AGUISuperEditText(Context context) {
        super(context);
    }

    public AGUISuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGUISuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
