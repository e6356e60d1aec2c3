/*
 * A process-wide singleton that applies an AGUIConfigs by copying its fields into the static
 * fields of AGUIGlobalConstant.
 */
package com.sellario.AGUI;

import android.content.Context;

import com.sellario.AGUI.constants.AGUIGlobalConstant;

/*
* 提供统一外部调用的 API
* */
public class AGUIHelper {
    private static AGUIHelper aguiHelper;
    private final Context mContext;

    private AGUIHelper(Context context) {
        // Holding the application context keeps the singleton from retaining an Activity; only the
        // context from the first getAguiHelper call is used.
        mContext = context.getApplicationContext();
    }

    public static AGUIHelper getAguiHelper(Context context) {
        // The lock is taken only while the instance is still null, and the second check inside it
        // stops two threads from both creating one.
        if (aguiHelper == null) {
            synchronized (AGUIHelper.class) {
                if (aguiHelper == null) {
                    aguiHelper = new AGUIHelper(context);
                }
            }
        }
        return aguiHelper;
    }
    /*
    * 重新设置所有的配置，也可以通过此接口重新刷新配置
    * */
    public void setAGUIConfigs(AGUIConfigs aguiConfigs) {
        // A null config is ignored and the previous global values remain; a new object overwrites
        // all five values.
        if (aguiConfigs != null) {
            AGUIGlobalConstant.gStateBarColorResId = aguiConfigs.getgStateBarColorResId();
            AGUIGlobalConstant.gStateBarFontMode = aguiConfigs.getgStateBarFontMode();
            AGUIGlobalConstant.isOpenSecure = aguiConfigs.isOpenSecure();
            AGUIGlobalConstant.isOpenWaterMarkMode = aguiConfigs.isOpenWaterMarkMode();
            AGUIGlobalConstant.waterMarkText = aguiConfigs.getWaterMarkText();
        }
    }
}
