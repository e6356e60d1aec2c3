/*
 * Stand-in for com.zyq.easypermission.EasyPermissionHelper (EasyPermission): the library is not
 * served by the Maven registry. Matches the system's answer to the waiting request.
 */
package com.zyq.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EasyPermissionHelper {

    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    final Map<Integer, EasyPermission> pending = new ConcurrentHashMap<>();

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission request = pending.remove(requestCode);
        if (request == null || request.result == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    deniedForever.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            request.result.onPermissionsAccess(requestCode);
        } else if (deniedForever.isEmpty() || !request.result.onDismissAsk(requestCode, deniedForever)) {
            request.result.onPermissionsDismiss(requestCode, denied);
        }
    }
}
