package com.sellario.ImageLib.loader;

/**
 * Called on a background thread while an image is downloaded and copied to its save path.
 */
public interface ImageDownloadCallback {
    void onProgress(int progress);

    void onSuccess(String savePath);

    void onFailed(String message);
}
