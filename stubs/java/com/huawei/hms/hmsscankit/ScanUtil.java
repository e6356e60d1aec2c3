/*
 * Stand-in for com.huawei.hms.hmsscankit.ScanUtil (Huawei Scan Kit): not served by the Maven
 * registry, and the real scanner needs HMS Core, a camera and native decoders. startScan asks for
 * the Scan Kit screen (ScanKitActivity) for a result; only whoever answers that request (on a
 * device the scanner, in a test the test) delivers an HmsScan in the "SCAN_RESULT" extra.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    public static final int SUCCESS = 0;
    public static final int ERROR_NO_SCANNER = -1;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent()
                .setClassName(activity, "com.huawei.hms.hmsscankit.ScanKitActivity")
                .putExtra("ScanFormatValue", options == null ? 0 : options.mode);
        try {
            activity.startActivityForResult(intent, requestCode);
            return SUCCESS;
        } catch (ActivityNotFoundException e) {
            return ERROR_NO_SCANNER;
        }
    }
}
