// Stand-in for PRDownloader (com.mindorks.android:prdownloader), not served by the Maven registry here.
package com.downloader;

/** Why a download failed (HTTP status or I/O error). */
public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
