/*
 * Describes one download: Builder collects the URL, save path, headers, optional activity or
 * fragment lifecycle, id and flags, and the constructor copies them into the task. setCallback
 * attaches the listener afterwards, and start checks the URL, falls back to the URL as the id, and
 * hands the task to DownloadManager. While the download runs, NetWorkHelper's interceptor fills
 * fileInfo from the response header and DownloadUtils sets position to the byte offset it resumes
 * from; both are read back through the package-private getters.
 */
package com.sellario.NetWorkLib.download;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.sellario.NetWorkLib.common.Utils;

import java.util.Map;

/**
 * 下载的Task
 */
public class DownloadTask {
    private String url;
    private String savePath;
    private DownloadCallback callback;
    /**
     * Extra request headers; when null or empty, DownloadUtils sends only the Range header.
     */
    private Map<String, String> headers;
    private RxAppCompatActivity activity;
    private RxFragment fragment;
    private String fileInfo;
    private String downloadId;
    /**
     * Byte offset the request resumes from; DownloadUtils overwrites it before each request, so a
     * value set beforehand does not last.
     */
    private long position = 0L;
    /**
     * When true, an existing file at savePath is not resumed: the download starts at offset 0 and
     * saveFile deletes the old file.
     */
    private boolean isRestart = false;
    /**
     * When true, callbacks run directly on the IO thread doing the download; when false they are
     * posted through a Handler.
     */
    private boolean isCallbackByThread = false;

    public String getUrl() {
        return url;
    }

    String getSavePath() {
        return savePath;
    }

    DownloadCallback getCallback() {
        return callback;
    }

    public DownloadTask setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    RxAppCompatActivity getActivity() {
        return activity;
    }

    RxFragment getFragment() {
        return fragment;
    }

    String getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public boolean isRestart() {
        return isRestart;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public boolean isCallbackByThread() {
        return isCallbackByThread;
    }

    /**
     * The same headers map object is kept, so later changes the caller makes to it show up in the
     * request.
     */
    public DownloadTask(Builder builder) {
        this.url = builder.url;
        this.savePath = builder.savePath;
        this.headers = builder.headers;
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.downloadId = builder.downloadId;
        this.isRestart = builder.isRestart;
        this.isCallbackByThread = builder.isCallbackByThread;
    }

    public static final class Builder {
        private String url;
        private String savePath;
        private Map<String, String> headers;
        private RxAppCompatActivity activity;
        private RxFragment fragment;
        private String downloadId;
        private boolean isRestart = false;
        private boolean isCallbackByThread = false;

        public Builder() {
        }

        public Builder setUrl(String val) {
            url = val;
            return this;
        }

        public Builder setSavePath(String val) {
            savePath = val;
            return this;
        }

        public Builder setHeaders(Map<String, String> val) {
            headers = val;
            return this;
        }

        public Builder bindActivityLifecycle(RxAppCompatActivity val) {
            activity = val;
            return this;
        }

        public Builder bindFragmentLifecycle(RxFragment val) {
            fragment = val;
            return this;
        }

        public Builder setDownloadId(String val) {
            downloadId = val;
            return this;
        }

        public Builder setRestart( boolean val){
            isRestart = val;
            return this;
        }

        public Builder setCallbackByThread(boolean val){
            isCallbackByThread = val;
            return this;
        }
    }

    /**
     * 开始执行下载
     *
     * @return
     */
    public DownloadTask start() {
        Utils.checkNotNull(url, "url is null");
        // Example: two tasks built without an id for the same URL share that URL as their id, so
        // starting the second removes the first one's entry from DownloadManager.
        if (TextUtils.isEmpty(downloadId)) {
            downloadId = url;
        }
        DownloadManager.INSTANCE().startDownloader(this);

        return this;
    }


    @Override
    public String toString() {
        return "DownloadTask{" +
                "url='" + url + '\'' +
                ", savePath='" + savePath + '\'' +
                ", callback=" + callback +
                ", headers=" + headers +
                ", activity=" + activity +
                ", fragment=" + fragment +
                ", fileInfo='" + fileInfo + '\'' +
                ", downloadId='" + downloadId + '\'' +
                ", position=" + position +
                ", isRestart=" + isRestart +
                ", isCallbackByThread=" + isCallbackByThread +
                '}';
    }
}
