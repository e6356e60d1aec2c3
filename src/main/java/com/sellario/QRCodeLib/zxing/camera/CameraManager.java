package com.sellario.QRCodeLib.zxing.camera;

/**
 * The scanning camera handed out by CaptureManager. Scanning runs in the Huawei Scan Kit
 * (QRCodeScan), so no caller drives the camera through this class.
 */
public class CameraManager {
}
