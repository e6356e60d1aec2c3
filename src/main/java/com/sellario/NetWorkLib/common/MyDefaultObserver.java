package com.sellario.NetWorkLib.common;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns the stream into onSuccess / onFailed. An exception thrown by onSuccess is reported
 * through onFailed like a request error.
 */
public abstract class MyDefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            onFailed(ExceptionHandler.handleException(e));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailed(ExceptionHandler.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t) throws Exception;

    public abstract void onFailed(ExceptionHandler.ResponeThrowable throwable);
}
