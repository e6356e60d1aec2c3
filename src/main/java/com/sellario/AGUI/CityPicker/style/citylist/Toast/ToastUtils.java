/*
 * Static helpers that show a system-style toast, short or long, always built from the application
 * context of the Context or Activity passed in.
 */
package com.sellario.AGUI.CityPicker.style.citylist.Toast;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * 系统样式的短/长提示
 */
public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Activity activity, String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
