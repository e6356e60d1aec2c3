/*
 * Receives a decoded scan result as text and answers with a boolean.
 */
package com.sellario.QRCodeLib.zxing;

public interface OnCaptureCallback {
  boolean onResultCallback(String result);
}
