/*
 * Lazily created singleton, made with double-checked locking on a volatile field, whose map from
 * downloadId to Disposable is shared by all callers. startDownloader hands the task to
 * DownloadUtils. addTask, isExistsTask and removeTask maintain the map, and removal also disposes
 * a subscription that is still live.
 */
package com.sellario.NetWorkLib.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscription of each running download under its downloadId; removing a task cancels it.
 */
public class DownloadManager {

    private static volatile DownloadManager manager;

    private final Map<String, Disposable> tasks = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager INSTANCE() {
        if (manager == null) {
            synchronized (DownloadManager.class) {
                if (manager == null) {
                    manager = new DownloadManager();
                }
            }
        }
        return manager;
    }

    public void startDownloader(DownloadTask task) {
        DownloadUtils.getDownloadUtils().downloadFile(task);
    }

    public void addTask(String key, Disposable disposable) {
        // Nulls are skipped because ConcurrentHashMap rejects null keys and values.
        if (key != null && disposable != null) {
            tasks.put(key, disposable);
        }
    }

    public boolean isExistsTask(String key) {
        return key != null && tasks.containsKey(key);
    }

    public void removeTask(String key) {
        if (key == null) {
            return;
        }
        Disposable disposable = tasks.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
