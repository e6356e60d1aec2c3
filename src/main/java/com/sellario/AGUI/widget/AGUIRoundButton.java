/*
 * Button that swaps a plain colour background for a GradientDrawable of the same colour. Whenever
 * the size changes, that drawable's corner radius is set to half the smaller side, giving
 * pill-shaped or circular ends.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 圆角按钮：纯色背景被换成同色的全圆角背景
 */
public class AGUIRoundButton extends AppCompatButton {

    public AGUIRoundButton(Context context) {
        this(context, null);
    }

    public AGUIRoundButton(Context context, AttributeSet attrs) {
        // Passing buttonStyle keeps the theme's default button styling, as a plain Button would
        // use.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public AGUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        // Other backgrounds, such as selectors or images, are left unchanged and get no rounding
        // here.
        if (background instanceof ColorDrawable) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(((ColorDrawable) background).getColor());
            setBackground(round);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Also rounds a GradientDrawable that came from XML, e.g. 300x96 px gives a radius of 48.
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
