/*
 * Called with the scanned text when scanning finishes and returns a boolean.
 */
package com.sellario.QRCodeLib.zxing;

public interface ScanQRCodeListener {
  boolean onScanQRCodeFinish(String result);
}
