package com.sellario.NetWorkLib.http;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

/**
 * Called on the io thread with the whole response body as text, or with the mapped error.
 */
public interface OnRespondCallback {
    void onSuccess(String content);

    void onFailed(ExceptionHandler.ResponeThrowable throwable);
}
