// Stand-in for PRDownloader (com.mindorks.android:prdownloader), not served by the Maven registry here.
package com.downloader.request;

public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;
    final int readTimeout;
    final int connectTimeout;

    /**
     * Needs both timeouts, unlike PRDownloader's (url, dirPath, fileName) constructor.
     */
    public DownloadRequestBuilder(String url, String dirPath, String fileName, int readTimeout, int connectTimeout) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
