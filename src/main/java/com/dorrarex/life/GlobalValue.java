/*
 * Keeps process-wide mutable state in static fields: server URLs, the stored login token and user
 * profile, the app version and the storage directories. init must run first. It builds the URLs
 * from BuildConfig, reloads the token and profile strings from KVUtils, picks baseDir, then fills
 * in the version and creates the files directory. Fields that init leaves alone keep their
 * declared defaults until other code sets them.
 */
package com.dorrarex.life;

import android.content.Context;
import android.os.Environment;

import com.sellario.CommonUtils.AppUtils;
import com.sellario.CommonUtils.KVUtils;

import java.io.File;

public class GlobalValue {
    // 基础目录 /android/data/包名/ sd/dorrarex
    public static String baseDir;

    // 微信 支付
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static String APP_VERSION = "";
    public static int APP_CODE = 0;


    public static String APP_TOKENS_VALUE = "";
    public static String USER_FILE_DIR;
    public static int vtype = 0;


    public static int CURRENT_USERID = 0;
    public static String CURRENT_USERACCOUNT = "";
    public static String CURRENT_USERNAME = "";
    public static String CURRENT_MOBILE = "";
    public static String CURRENT_EMAIL = "";
    public static String CURRENT_IMUSERID = "";

    // 自己的通信URL
    public static String ROOT_CONTEXT;
    public static String API_CONTEXT;

    public static String appName = "";
    public static String WEB_SOCKET_URL = "";
    public static String IM_CONTEXT = "";
    public static String IM_TOKEN = "";
    public static String FRIEND_ID = "1";
    public static String groupId = "";
    public static String userId;
    public static int LV_ID = 1;

    public static void init(Context act) {
        ROOT_CONTEXT = "http://"+BuildConfig.serverHost + ":" + BuildConfig.serverPort + "/";
        IM_CONTEXT = "http://"+BuildConfig.serverHost + ":" + BuildConfig.imPort + "/";
        WEB_SOCKET_URL = "ws://"+BuildConfig.imHost+":"+BuildConfig.websocketPort+"/oim";
        API_CONTEXT = ROOT_CONTEXT + "api/";
        APP_TOKENS_VALUE = KVUtils.getString("APP_TOKENS_VALUE");
        CURRENT_USERNAME = KVUtils.getString("CURRENT_USERNAME");
        CURRENT_USERACCOUNT = KVUtils.getString("CURRENT_USERACCOUNT");
        CURRENT_MOBILE = KVUtils.getString("CURRENT_MOBILE");
        CURRENT_EMAIL = KVUtils.getString("CURRENT_EMAIL");
        String path = "";
        // When external storage is mounted, baseDir is the app's folder under Android/data,
        // created if absent. Otherwise baseDir falls back to /dorrarex/, which is not created at
        // this step.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory()
                    .toString()
                    + "/Android/data/" + act.getPackageName() + "/";
            File fd = new File(path);
            if (!fd.exists())
                fd.mkdirs();
        } else {
            path = "/dorrarex/";
        }
        baseDir = path;


        // getVersion and initPath run only after baseDir is set, because initPath builds its path
        // from it.
        getVersion();
        // 初始化目录
        initPath();

    }

    /**
     * An exception leaves APP_VERSION as "" and APP_CODE as 0, or keeps whichever of them was set
     * before the failure.
     */
    private static void getVersion() {
        try {
            APP_VERSION = AppUtils.getAppInfo().getVersionName();
            APP_CODE = AppUtils.getAppInfo().getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * With baseDir /dorrarex/, USER_FILE_DIR is /dorrarex/release/dorrarex/files/. Failures are
     * ignored, so the directory may not exist afterwards.
     */
    public static void initPath() {
        try {
            USER_FILE_DIR = baseDir
                    + "release/dorrarex/files/";
            File fd = new File(USER_FILE_DIR);
            if (!fd.exists())
                fd.mkdirs();

        } catch (Exception e) {
        }
    }

}
