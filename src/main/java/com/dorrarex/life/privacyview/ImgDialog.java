/*
 * A cancelable dialog in the ImgThemeDialog style that shows the activity_img_view layout and
 * closes on back or an outside touch.
 */
package com.dorrarex.life.privacyview;

import android.app.Dialog;
import android.content.Context;

import com.dorrarex.life.R;

public class ImgDialog extends Dialog {

    public ImgDialog(Context context) {
        super(context, R.style.ImgThemeDialog);
        setContentView(R.layout.activity_img_view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


}
