/*
 * Holds UI settings for status bar color and font mode, secure mode and watermark, each with a
 * setter that returns the same object so calls can be chained. The values take effect only when
 * the object is passed to AGUIHelper.setAGUIConfigs, which copies them into global statics;
 * changing the object after that has no effect until it is passed again.
 */
package com.sellario.AGUI;

public class AGUIConfigs {
    /*
    * 状态栏颜色
    * */
    private int gStateBarColorResId = R.color.colorPrimary;
    /*
    * 状态栏字体模式 默认 2
    * */
    private int gStateBarFontMode = 2;
    /*
    * 是否开启安全模式，默认开启
    * */
    private boolean isOpenSecure = true;
    /*
    * 是否开启水印模式，默认不开启
    * */
    private boolean isOpenWaterMarkMode = false;
    private String waterMarkText = "";

    /*
    * ========================================= get/set =======================================================
    * */

    public int getgStateBarColorResId() {
        return gStateBarColorResId;
    }

    /**
     * Takes a color resource ID, not a color value; it defaults to R.color.colorPrimary.
     */
    public AGUIConfigs setgStateBarColorResId(int gStateBarColorResId) {
        this.gStateBarColorResId = gStateBarColorResId;
        return this;
    }

    public int getgStateBarFontMode() {
        return gStateBarFontMode;
    }

    public AGUIConfigs setgStateBarFontMode(int gStateBarFontMode) {
        this.gStateBarFontMode = gStateBarFontMode;
        return this;
    }

    public boolean isOpenSecure() {
        return isOpenSecure;
    }

    public AGUIConfigs setOpenSecure(boolean openSecure) {
        isOpenSecure = openSecure;
        return this;
    }

    public boolean isOpenWaterMarkMode() {
        return isOpenWaterMarkMode;
    }

    public AGUIConfigs setOpenWaterMarkMode(boolean openWaterMarkMode) {
        isOpenWaterMarkMode = openWaterMarkMode;
        return this;
    }

    public String getWaterMarkText() {
        return waterMarkText;
    }

    /**
     * There is no null check; a null here is copied to the global value as it is.
     */
    public AGUIConfigs setWaterMarkText(String waterMarkText) {
        this.waterMarkText = waterMarkText;
        return this;
    }
}
