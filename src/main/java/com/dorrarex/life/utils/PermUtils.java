/*
 * Lazily created singleton that asks for the given runtime permissions through PermissionUtils,
 * but only when they are not all granted, and logs the outcome.
 */
package com.dorrarex.life.utils;

import com.sellario.CommonUtils.PermissionUtils;
import com.sellario.XlogLib.Logger;

public class PermUtils {
    private static final String TAG = "PermUtils";
    private static PermUtils inst;

    public static PermUtils getInst(){
        if ( null == inst ){
            inst = new PermUtils();
        }
        return inst;
    }

    public void getPermission(String... permissions){
        // This fixed label is only a log prefix; it stays the same whatever permissions are
        // passed.
        String premName = "getPhoneState";

        Logger.d(TAG,premName + ">>" + "开始>>" + PermissionUtils.isGranted(permissions));
        // If every permission is already granted, no request is made. Otherwise the granted and
        // denied callbacks only log, so callers get no result back.
        if ( !PermissionUtils.isGranted(permissions)){
            PermissionUtils p = PermissionUtils.permission(permissions);
            p.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Logger.d(TAG,premName + ">>" + "打开QRCodeScan>>");
                }

                @Override
                public void onDenied() {
                    Logger.d(TAG,premName + ">>" + "取消QRCodeScan>>");
                }
            }).request();
        }
    }
}
