package com.sellario.NetWorkLib.download;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

/**
 * Every call carries the task's downloadId as key.
 */
public interface DownloadCallback {
    void onContentLength(String key, long contentLength);

    void onProgress(String key, int progress);

    void onSuccess(String key, String savePath);

    void onFailed(String key, ExceptionHandler.ResponeThrowable throwable);
}
