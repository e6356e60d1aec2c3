/*
 * Gives access to the camera, inactivity-timer, beep and ambient-light helpers of a capture
 * screen.
 */
package com.sellario.QRCodeLib.zxing;

import com.sellario.QRCodeLib.zxing.camera.CameraManager;

public interface CaptureManager {
  CameraManager getCameraManager();

  InactivityTimer getInactivityTimer();

  BeepManager getBeepManager();

  AmbientLightManager getAmbientLightManager();
}
