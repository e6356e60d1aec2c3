// Stand-in for PRDownloader (com.mindorks.android:prdownloader), not served by the Maven registry here.
// Downloads over HttpURLConnection on a background thread into dirPath/fileName (through a .temp file);
// every callback runs on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private final DownloadRequestBuilder builder;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnCancelListener onCancelListener;
    private volatile boolean cancelled;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** This stand-in has no pause, so this listener is never called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    /** Stops the running download with this id; it then reports neither completion nor error. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.remove(downloadId);
        if (request != null) {
            request.cancelled = true;
            if (request.onCancelListener != null) {
                MAIN.post(request.onCancelListener::onCancel);
            }
        }
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Returns the download id. */
    public int start(final OnDownloadListener listener) {
        final int id = (builder.url + File.separator + builder.dirPath + File.separator + builder.fileName).hashCode();
        RUNNING.put(id, this);
        EXECUTOR.execute(() -> {
            if (onStartOrResumeListener != null) {
                MAIN.post(onStartOrResumeListener::onStartOrResume);
            }
            try {
                download();
                if (!cancelled) {
                    MAIN.post(listener::onDownloadComplete);
                }
            } catch (IOException e) {
                if (!cancelled) {
                    final Error error = new Error(e.toString());
                    MAIN.post(() -> listener.onError(error));
                }
            }
            RUNNING.remove(id, this);
        });
        return id;
    }

    private void download() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(builder.url).openConnection();
        conn.setConnectTimeout(builder.connectTimeout);
        conn.setReadTimeout(builder.readTimeout);
        conn.setInstanceFollowRedirects(true);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            File dir = new File(builder.dirPath);
            dir.mkdirs();
            File temp = new File(dir, builder.fileName + ".temp");
            long total = conn.getContentLength();
            long current = 0;
            long lastReport = 0;
            // A new FileOutputStream truncates any existing .temp file, so every start downloads
            // from byte zero; PRDownloader itself can resume a partial file with a Range request.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    // A cancel leaves the partial .temp file on disk, whereas PRDownloader deletes
                    // the temporary file when a download is cancelled.
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buf, 0, n);
                    current += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        postProgress(current, total);
                    }
                }
            }
            postProgress(current, total);
            File file = new File(dir, builder.fileName);
            if ((file.exists() && !file.delete()) || !temp.renameTo(file)) {
                throw new IOException("cannot rename " + temp + " to " + file);
            }
        } finally {
            conn.disconnect();
        }
    }

    private void postProgress(long current, long total) {
        if (onProgressListener != null) {
            final Progress progress = new Progress(current, total);
            MAIN.post(() -> onProgressListener.onProgress(progress));
        }
    }
}
