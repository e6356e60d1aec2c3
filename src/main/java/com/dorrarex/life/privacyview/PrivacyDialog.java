/*
 * Shows dialog_privacy in the ImgThemeDialog style, with both back-press cancelling and
 * outside-touch cancelling turned off.
 */
package com.dorrarex.life.privacyview;

import android.app.Dialog;
import android.content.Context;

import com.dorrarex.life.R;

/**
 * 服务协议和隐私政策弹窗，只能通过"退出"或"同意并进入"关闭。
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context, R.style.ImgThemeDialog);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
