/*
 * Wraps the EasyPermission library in a chainable runtime-permission request and adds static
 * helpers for declared permissions, overlay permission and the app settings screen.
 * permission(...) builds an instance bound to the current top activity and records it in
 * sInstance. rationale and callback store listeners and return sInstance, and request() registers
 * a result listener that forwards outcomes to SimpleCallback and FullCallback. The host activity
 * has to pass its results to the static onRequestPermissionsResult, which hands them to
 * EasyPermissionHelper.
 */
package com.sellario.CommonUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionHelper;
import com.zyq.easypermission.EasyPermissionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionUtils {

    private EasyPermission easyPermission;
    private OnRationaleListener mOnRationaleListener;
    private SimpleCallback mSimpleCallback;
    private List<String> mPermissionsRequest;
    private FullCallback mFullCallback;
    /**
     * Holds the instance most recently built by permission(...). Every chained setter returns this
     * field rather than its own receiver.
     */
    private static PermissionUtils sInstance;


    public interface OnRationaleListener {

        void rationale(ShouldRequest shouldRequest);


        interface ShouldRequest {

            void again(boolean again);
        }
    }

    public static List<String> getPermissions() {
        return getPermissions(Utils.getApp().getPackageName());
    }

    /**
     * Returns the permissions declared in packageName's manifest. If none are declared or the
     * package is not installed, it returns an empty list.
     */
    public static List<String> getPermissions(String packageName) {
        PackageManager pm = Utils.getApp().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            // 未申请任何权限时 requestedPermissions 为 null
            if (packageInfo.requestedPermissions == null) {
                return Collections.emptyList();
            }
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
            // remove elements.
            return Arrays.asList(packageInfo.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

    public static boolean isGranted(final String... permissions) {
        return EasyPermission.build().hasPermission(Utils.getApp(), permissions);
    }

    public static boolean isGrantedDrawOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager mAppOpsManager =
                    (AppOpsManager) Utils.getApp().getSystemService(Context.APP_OPS_SERVICE);
            if (mAppOpsManager == null) {
                return false;
            }
            int mode = mAppOpsManager.checkOpNoThrow(
                    "android:system_alert_window", Process.myUid(), Utils.getApp().getPackageName()
            );
            // On API 26 and later, both MODE_ALLOWED and MODE_IGNORED count as granted. Any other
            // mode returns false.
            return mode == AppOpsManager.MODE_ALLOWED
                    || mode == AppOpsManager.MODE_IGNORED;
        } else {
            return Settings.canDrawOverlays(Utils.getApp());
        }
    }

    /**
     * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added. Returns
     * silently when no activity can handle the details-settings intent.
     */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + Utils.getApp().getPackageName()));
        if (!PermissionUtils.isIntentAvailable(intent)) {
            return;
        }
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    private static boolean isIntentAvailable(Intent intent) {
        List<ResolveInfo> list =
                Utils.getApp().getPackageManager()
                        .queryIntentActivities(
                                intent, PackageManager.MATCH_DEFAULT_ONLY
                        );
        // True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY.
        return list.size() > 0;
    }

    /**
     * The top activity is captured at construction. If there is none, or it is finishing,
     * easyPermission stays null and request() later does nothing. The request code is fixed at
     * 200, and the permissions are also copied into mPermissionsRequest for FullCallback.
     */
    private PermissionUtils(String... permissions) {
        Activity activity = ActivityUtils.getTopActivity();
        mPermissionsRequest = new ArrayList<>();
        Collections.addAll(mPermissionsRequest, permissions);
        if (activity != null && !activity.isFinishing()) {
            easyPermission = EasyPermission.build()
                    .mRequestCode(200)
                    .mContext(activity)
                    .mPerms(permissions);

        }
        sInstance = this;
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        mOnRationaleListener = listener;
        return sInstance;
    }

    public PermissionUtils callback(SimpleCallback simpleCallback) {
        mSimpleCallback = simpleCallback;
        return sInstance;
    }

    public PermissionUtils callback(FullCallback fullCallback) {
        mFullCallback = fullCallback;
        return sInstance;
    }

    /**
     * Needs to be called from the activity's own onRequestPermissionsResult. Results are dropped
     * when the top activity is gone or finishing.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            EasyPermissionHelper.getInstance()
                    .onRequestPermissionsResult(requestCode, permission, grantResults, activity);
        }
    }

    /**
     * Callbacks set after this call are still seen, because the anonymous listener reads the
     * fields at the time of the result.
     */
    public void request() {
        if (easyPermission != null) {
            easyPermission.mResult(new EasyPermissionResult() {
                //通过权限
                @Override
                public void onPermissionsAccess(int requestCode) {
                    super.onPermissionsAccess(requestCode);
                    if (mSimpleCallback != null) {
                        mSimpleCallback.onGranted();
                    }
                    if (mFullCallback != null) {
                        // onGranted receives every permission passed to permission(...), not only
                        // the ones just granted.
                        mFullCallback.onGranted(mPermissionsRequest);
                    }

                }

                @Override
                public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                    super.onPermissionsDismiss(requestCode, permissions);
                    if (mSimpleCallback != null) {
                        mSimpleCallback.onDenied();
                    }
                    if (mFullCallback != null) {
                        // onDenied receives the list EasyPermission reports, not
                        // mPermissionsRequest.
                        mFullCallback.onDenied(permissions);
                    }
                }

                @Override
                public boolean onDismissAsk(int requestCode, List<String> permissions) {
                    // Leaves the library's default handling of the ask-again case in place.
                    return super.onDismissAsk(requestCode, permissions);
                }
            }).requestPermission();
        }
    }

    public interface SimpleCallback {

        void onGranted();

        void onDenied();
    }

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever);
    }
}
