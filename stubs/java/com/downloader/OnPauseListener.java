// Stand-in for PRDownloader (com.mindorks.android:prdownloader), not served by the Maven registry here.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
