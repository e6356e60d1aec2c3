/*
 * Shows a short, centred toast with a custom view: white text on a rounded background whose colour
 * depends on the type. The named helpers pass a fixed type to showToast, which builds the view
 * with the application context and picks the colour through colorOf.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.sellario.AGUI.utils.ScreenHelper;

/**
 * 带类型颜色的Toast：1 普通 2 警告 3 成功 4 错误 5 信息
 */
public class AGUIToast {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_SUCCESS = 3;
    public static final int TYPE_ERROR = 4;
    public static final int TYPE_INFO = 5;

    public static void normal(Context context, String msg) {
        showToast(context, msg, TYPE_NORMAL);
    }

    public static void info(Context context, String msg) {
        showToast(context, msg, TYPE_INFO);
    }

    public static void error(Context context, String msg) {
        showToast(context, msg, TYPE_ERROR);
    }

    public static void showToast(Context context, String msg, int type) {
        // A null context or message shows nothing rather than throwing.
        if (context == null || msg == null) {
            return;
        }
        // Uses the application context so the toast view does not hold the caller's activity, and
        // falls back to the given context when there is none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TextView textView = new TextView(app);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        // Size is in sp, the TextView default unit.
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        int padH = ScreenHelper.dp2px(app, 16);
        int padV = ScreenHelper.dp2px(app, 10);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        // 20 dp corners on a view padded 10 dp top and bottom give near-pill ends for a single
        // line.
        bg.setCornerRadius(ScreenHelper.dp2px(app, 20));
        bg.setColor(colorOf(type));
        textView.setBackground(bg);
        Toast toast = new Toast(app);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static int colorOf(int type) {
        switch (type) {
            case TYPE_WARNING:
                return Color.parseColor("#FFA900");
            case TYPE_SUCCESS:
                return Color.parseColor("#388E3C");
            case TYPE_ERROR:
                return Color.parseColor("#D50000");
            case TYPE_INFO:
                return Color.parseColor("#3F51B5");
            // Any type outside 2 to 5, including TYPE_NORMAL and unknown values, gets the default
            // colour.
            default:
                return Color.parseColor("#CC353A3E");
        }
    }
}
