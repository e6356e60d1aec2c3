/*
 * Static helpers about the running app, all reached through Utils.getApp(): its label, APK path,
 * version name and code, an install intent for an APK file, and storage of app-status listeners in
 * Utils.STATUS_LISTENERS under a tag.
 */
package com.sellario.CommonUtils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName() {
        PackageManager pm = Utils.getApp().getPackageManager();
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        // loadLabel falls back to the package name when the app has no label, and String.valueOf
        // turns the CharSequence into a String.
        return info == null ? "" : String.valueOf(info.loadLabel(pm));
    }

    /**
     * Path of the installed APK.
     */
    public static String getAppPath() {
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        return info == null ? "" : info.sourceDir;
    }

    /**
     * Opens the system installer for the APK. From API 24 the file is shared through the
     * FileProvider with authority "&lt;package&gt;.fileprovider".
     */
    public static void installApp(String filePath) {
        File file = new File(filePath);
        // Missing paths and directories return without launching anything.
        if (!file.isFile()) {
            return;
        }
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, a file URI passed to another app raises FileUriExposedException, so a
            // content URI is used; getUriForFile throws IllegalArgumentException if no provider
            // with this authority covers the path.
            uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileprovider", file);
            // Gives the receiving installer temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static AppInfo getAppInfo() {
        try {
            PackageInfo pi = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
            // Reads the int versionCode field, which is deprecated from API 28 in favour of the
            // long version code.
            return new AppInfo(pi.versionName, pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers get null when the package lookup fails, so they must check for it.
            return null;
        }
    }

    /**
     * The listener is kept under tag; registering again with the same tag replaces it.
     */
    public static void registerAppStatusChangedListener(String tag, Utils.OnAppStatusChangedListener listener) {
        Utils.getApp();
        Utils.STATUS_LISTENERS.put(tag, listener);
    }

    public static class AppInfo {
        private final String versionName;
        private final int versionCode;

        AppInfo(String versionName, int versionCode) {
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
