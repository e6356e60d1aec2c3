/*
 * Shows a dialog on the top activity when the login ticket has expired. Its only button clears the
 * stored and in-memory user fields, opens the login screen and finishes that activity.
 */
package com.dorrarex.life.utils;

import android.app.Activity;
import android.content.Intent;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.members.activity.LoginActivity;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;

public class LoginUtils {
    public static void reLogin(){
        // The activity is captured once, when reLogin is called; the dialog and the later
        // navigation both use it.
        Activity activity = ActivityUtils.getTopActivity();
        //登录过期
        AGUIDialog.Builder builder = new AGUIDialog.Builder(activity);
        builder.setContent("票据已过期，请重新登录。").
                setPositiveButton("重新登录", new IDialog.OnClickListener() {
                @Override
                public void onClick(IDialog dialog) {
                    // The key-value store is cleared along with the GlobalValue copies;
                    // CURRENT_USERACCOUNT is cleared only in storage.
                    KVUtils.putString("APP_TOKENS_VALUE", "");
                    KVUtils.putString("CURRENT_USERNAME", "");
                    KVUtils.putString("CURRENT_USERACCOUNT", "");
                    KVUtils.putString("CURRENT_MOBILE", "");
                    KVUtils.putString("CURRENT_EMAIL", "");
                    GlobalValue.APP_TOKENS_VALUE = "";
                    GlobalValue.CURRENT_USERNAME = "";
                    GlobalValue.CURRENT_MOBILE = "";
                    GlobalValue.CURRENT_EMAIL = "";
                    //清除用户信息
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false).setCancelableOutSide(false).show();
    }
}
