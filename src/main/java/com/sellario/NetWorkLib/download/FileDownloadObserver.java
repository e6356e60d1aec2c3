/*
 * Receives a download's ResponseBody stream as an RxJava observer and relays its events to the
 * callback of the DownloadTask given through setTask. On subscription the Disposable is registered
 * with DownloadManager under the task URL, so setTask must be called before subscribing; otherwise
 * nothing is registered and no failure or size is reported. Errors go to the callback on the
 * thread that calls onError, after mapping through ExceptionHandler. Content length is instead
 * posted to MyHandler, which calls the callback on the handler's thread.
 */
package com.sellario.NetWorkLib.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

/**
 * <p>描述：文件下载观察者基类，所有对下载过程的监听都经过这里</p>
 * 1.{@link #onSubscribe(Disposable)} 将task与对应的disposable对象写入manager的集合中，以供暂停<br>
 * 2.{@link #onNext(ResponseBody)} 仅记录日志<br>
 * 3.{@link #onError(Throwable)} 错误过滤处理，并通过回调通知失败<br>
 * 4.{@link #onContentLength(long)} 通过handler与主线程交互，通知文件大小<br>
 */
public abstract class FileDownloadObserver<T> implements Observer<ResponseBody> {
    private int progress = -1;
    private static final String TAG = "FileDownloadObserver";
    /**
     * Each observer holds its own task: its setTask decides the URL and callback this instance
     * reports to.
     */
    private DownloadTask mTask;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * observer; that thread must have a Looper, and size messages are delivered there.
     */
    private Handler mHandler = new MyHandler(this);

    /**
     * Message codes for MyHandler: handleMessage acts on DOWNLOAD_FILE_SIZE and DOWNLOAD_PROGRESS
     * and ignores any other what value.
     */
    private final static int DOWNLOAD_FILE_SIZE = 2005;
    private final static int DOWNLOAD_PROGRESS = 2006;
    private final static int DOWNLOAD_SUCCESS = 2007;
    private final static int DOWNLOAD_FAILED = 2008;

    @Override
    public void onSubscribe(Disposable d) {
        if(mTask != null){
            // Keyed by URL so the manager can later dispose this subscription to stop the
            // download.
            DownloadManager.INSTANCE().addTask(mTask.getUrl(), d);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        Log.d(TAG, "onNext");
    }

    @Override
    public void onError(Throwable e) {
        if (mTask != null && mTask.getCallback() != null) {
            // Exceptions are mapped to a categorised ResponeThrowable; any other Throwable, such
            // as an Error, is wrapped as UNKNOWN with only the code set, so its message field
            // stays null.
            if (e instanceof Exception) {
                mTask.getCallback().onFailed(mTask.getUrl(), ExceptionHandler.handleException(e));
            } else {
                mTask.getCallback().onFailed(mTask.getUrl(), new
                        ExceptionHandler.ResponeThrowable(e, ExceptionHandler.ERROR.UNKNOWN));
            }
        }
    }

    @Override
    public void onComplete() {
    }

    public void setTask(DownloadTask task) {
        mTask = task;
    }

    public void onContentLength(long size) {
        if(mHandler != null && mTask != null){
            // The URL travels in the bundle under "key" and the size under "size", the same keys
            // handleMessage reads back.
            Message msg = new Message();
            msg.what = DOWNLOAD_FILE_SIZE;
            Bundle bundle = new Bundle();
            bundle.putString("key", mTask.getUrl());
            bundle.putLong("size", size);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the observer alive; if the observer has
         * been collected, the message is dropped.
         */
        private WeakReference<FileDownloadObserver> observerWeakReference;

        MyHandler(FileDownloadObserver observer) {
            observerWeakReference = new WeakReference<FileDownloadObserver>(observer);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage msg.what[" + msg.what + "]");
            FileDownloadObserver observer = observerWeakReference.get();
            if (observer != null) {
                switch (msg.what) {
                    case DOWNLOAD_FILE_SIZE:
                        Bundle sizeBundle = msg.getData();
                        long size = sizeBundle.getLong("size", 0);
                        String sizeKey = sizeBundle.getString("key");
                        // Reads the observer's task at delivery time; the URL key comes from the
                        // bundle.
                        if (observer.mTask.getCallback() != null) {
                            observer.mTask.getCallback().onContentLength(sizeKey, size);
                        }
                        break;
                    case DOWNLOAD_PROGRESS:
                        Bundle data = msg.getData();
                        int progress = data.getInt("progress", 0);
                        String key = data.getString("key");
                        if (observer.mTask.getCallback() != null) {
                            observer.mTask.getCallback().onProgress(key, progress);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
