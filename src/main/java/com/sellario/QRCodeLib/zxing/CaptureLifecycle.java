/*
 * Callbacks a capture screen receives for its create, resume, pause and destroy stages.
 */
package com.sellario.QRCodeLib.zxing;

public interface CaptureLifecycle {
  void onCreate();

  void onResume();

  void onPause();

  void onDestroy();
}
