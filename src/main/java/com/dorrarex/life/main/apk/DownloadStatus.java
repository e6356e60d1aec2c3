/*
 * String constants naming download states, kept only in source by the annotation's retention.
 */
package com.dorrarex.life.main.apk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DownloadStatus {
    String INIT = "INIT";
    String DOWNLOADING = "DOWNLOADING";
    String PAUSE = "PAUSE";
    String COMPLETED = "COMPLETED";
}
