package com.sellario.NetWorkLib.upload;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

/**
 * Every call carries the taskId that UploadTask.start() returned.
 */
public interface UploadCallback {
    void onProgress(String taskId, int progress);

    void onSuccess(String taskId, String content);

    void onFailed(String taskId, ExceptionHandler.ResponeThrowable throwable);
}
