package com.sellario.QRCodeLib.zxing;

/**
 * The torch-by-light-level helper handed out by CaptureManager; no caller uses a member of it.
 */
public class AmbientLightManager {
}
