/*
 * Lazily created singleton, made with double-checked locking on a volatile field, holding a map
 * from taskId to each upload's Disposable. startUpload picks the UploadUtils call according to
 * whether the task has headers. removeTask both forgets a task and disposes its subscription if it
 * is still live.
 */
package com.sellario.NetWorkLib.upload;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sellario.NetWorkLib.exception.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscription of each running upload under its taskId; removing a task cancels it.
 */
public class UploadManager {

    private static volatile UploadManager manager;

    private final Map<String, Disposable> tasks = new ConcurrentHashMap<>();

    private UploadManager() {
    }

    public static UploadManager INSTANCE() {
        if (manager == null) {
            synchronized (UploadManager.class) {
                if (manager == null) {
                    manager = new UploadManager();
                }
            }
        }
        return manager;
    }

    /**
     * Sends the headers only when the task has some.
     */
    public void startUpload(UploadTask task) {
        try {
            if (task.getHeaders() != null && !task.getHeaders().isEmpty()) {
                UploadUtils.uploadMultiFileWithParamAndHeaders(task);
            } else {
                UploadUtils.uploadMultiFileWithParam(task);
            }
        } catch (UnsupportedEncodingException e) {
            if (task.getUploadCallback() != null) {
                task.getUploadCallback().onFailed(task.getTaskId(), ExceptionHandler.handleException(e));
            }
        }
    }

    public void addTask(String taskId, Disposable disposable) {
        // Nulls are skipped because ConcurrentHashMap rejects null keys and values.
        if (taskId != null && disposable != null) {
            tasks.put(taskId, disposable);
        }
    }

    public void removeTask(String taskId) {
        if (taskId == null) {
            return;
        }
        Disposable disposable = tasks.remove(taskId);
        // Subscriptions already disposed are left alone; an unknown taskId does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
