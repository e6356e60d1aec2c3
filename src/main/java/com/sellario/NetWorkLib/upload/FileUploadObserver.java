/*
 * Links one upload stream to UploadManager and UploadCallback under a single id; setCallback and
 * setTaskId must be called before subscribing, because onSubscribe registers the Disposable under
 * taskId and every later report uses it.
 */
package com.sellario.NetWorkLib.upload;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

/**
 * Observer for one upload, identified by taskId. It registers its Disposable with UploadManager on
 * subscribe, removes it on error and on complete, reports failures and progress through
 * UploadCallback, and leaves success handling to subclasses.
 */
public abstract class FileUploadObserver<T> implements Observer<T> {

    private String taskId;
    /**
     * Starts at -1, below any percent computed from non-negative byte counts, so the first
     * computed value is reported.
     */
    private int progress = -1;//上一次进度
    private UploadCallback callback;
    private Disposable mDisposable;//解绑 回收等操作

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public abstract void onSuccess(T model) throws IOException;

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
        UploadManager.INSTANCE().addTask(taskId, d);//添加任务
    }

    @Override
    public void onNext(T model) {
        try {
            // An IOException thrown while handling the result goes through ExceptionHandler and
            // then onError, which reports it and removes the task.
            onSuccess(model);
        } catch (IOException e) {
            if (e instanceof Exception) {
                onError(ExceptionHandler.handleException(e));
            } else {
                onError(new ExceptionHandler.ResponeThrowable(e, 1000));
                UploadManager.INSTANCE().removeTask(taskId);//移除任务
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (null != callback) {
                if (e instanceof Exception) {
                    callback.onFailed(taskId, ExceptionHandler.handleException(e));
                } else {
                    callback.onFailed(taskId, new ExceptionHandler.ResponeThrowable(e, 1000));
                }
            }
            UploadManager.INSTANCE().removeTask(taskId);//移除任务
        } catch (Throwable throwable) {
            // If the callback or the removal throws, fatal errors are rethrown and anything else
            // goes to RxJavaPlugins together with the original error.
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(new CompositeException(e, throwable));
        }
    }

    @Override
    public void onComplete() {
        UploadManager.INSTANCE().removeTask(taskId);//移除任务
    }

    //进度回调方法
    public void onProgressChange(long bytesWritten, long contentLength) {
        // Truncated percent: 512 of 2048 bytes gives 25, and 1023 of 2048 gives 49; a
        // contentLength of 0 makes the long division throw ArithmeticException.
        int nowProgress = (int) (bytesWritten * 100 / contentLength);//获取最新进度
        // Only changes are reported, so many small writes within the same percent produce one
        // callback.
        if (progress != nowProgress) {
            progress = nowProgress;
            if (callback != null) {
                callback.onProgress(taskId, nowProgress);
            }
        }
    }
}
