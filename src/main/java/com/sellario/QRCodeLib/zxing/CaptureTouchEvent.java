/*
 * Receives forwarded touch events and returns a boolean, as View.onTouchEvent does.
 */
package com.sellario.QRCodeLib.zxing;

import android.view.MotionEvent;

public interface CaptureTouchEvent {
  boolean onTouchEvent(MotionEvent event);
}
