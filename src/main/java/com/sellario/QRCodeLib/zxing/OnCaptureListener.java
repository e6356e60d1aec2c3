/*
 * Receives a zxing decode Result together with a Bitmap and a scale factor.
 */
package com.sellario.QRCodeLib.zxing;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface OnCaptureListener {
  void onHandleDecode(Result rawResult, Bitmap barcode, float scaleFactor);
}
