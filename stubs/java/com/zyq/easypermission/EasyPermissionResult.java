/*
 * Stand-in for com.zyq.easypermission.EasyPermissionResult (EasyPermission): the library is not
 * served by the Maven registry.
 */
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    public void onPermissionsAccess(int requestCode) {
    }

    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * Called for permissions denied with "don't ask again". Return true when handled here;
     * false goes on to onPermissionsDismiss.
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }
}
