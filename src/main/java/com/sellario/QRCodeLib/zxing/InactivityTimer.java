package com.sellario.QRCodeLib.zxing;

/**
 * The scan screen's idle timer handed out by CaptureManager; no caller uses a member of it.
 */
public class InactivityTimer {
}
