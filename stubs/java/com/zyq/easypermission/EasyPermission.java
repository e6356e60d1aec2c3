/*
 * Stand-in for com.zyq.easypermission.EasyPermission (EasyPermission): the library is not served
 * by the Maven registry. Checks through ContextCompat and asks through ActivityCompat; the answer
 * comes back through EasyPermissionHelper.onRequestPermissionsResult.
 */
package com.zyq.easypermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {

    int requestCode;
    Activity activity;
    String[] perms = new String[0];
    EasyPermissionResult result;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public boolean hasPermission(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mContext(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    /**
     * Reports access at once when everything is granted; otherwise asks the system for the rest.
     */
    public void requestPermission() {
        List<String> denied = denied(activity, perms);
        if (denied.isEmpty()) {
            if (result != null) {
                result.onPermissionsAccess(requestCode);
            }
            return;
        }
        EasyPermissionHelper.getInstance().pending.put(requestCode, this);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    static List<String> denied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
