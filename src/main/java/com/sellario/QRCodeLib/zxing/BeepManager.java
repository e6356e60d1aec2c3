package com.sellario.QRCodeLib.zxing;

/**
 * The scan-success beep handed out by CaptureManager; no caller uses a member of it.
 */
public class BeepManager {
}
