/*
 * ProgressBar subclass whose three constructors only forward to the matching ProgressBar
 * constructors; it adds no state or behaviour of its own.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 进度条，样式（横向/圆形）由布局中的style和progressDrawable决定
 */
public class AGUIProgressBar extends ProgressBar {

    public AGUIProgressBar(Context context) {
        super(context);
    }

    public AGUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGUIProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
