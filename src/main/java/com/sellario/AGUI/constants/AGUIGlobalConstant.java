/*
 * Holds mutable static defaults shared process-wide: status bar color and font mode, the secure
 * flag, and the watermark switch and text.
 */
package com.sellario.AGUI.constants;

import com.sellario.AGUI.R;

/*
 * AGUI全局配置，由AGUIHelper.setAGUIConfigs写入
 * */
public class AGUIGlobalConstant {
    public static int gStateBarColorResId = R.color.colorPrimary;
    public static int gStateBarFontMode = 2;
    public static boolean isOpenSecure = true;
    public static boolean isOpenWaterMarkMode = false;
    public static String waterMarkText = "";
}
