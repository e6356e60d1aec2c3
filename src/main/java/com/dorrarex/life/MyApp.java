/*
 * Sets up the process when the application starts. initApp runs first: shared utilities and global
 * state, logging, networking, the event bus, screen-size adaptation, UI settings, a foreground
 * watcher and the download library. After it come registration with the WeChat SDK and a crash
 * handler that logs the path of each crash report. Several steps use results of earlier ones, so
 * the order inside initApp matters.
 */
package com.dorrarex.life;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sellario.AGUI.AGUIConfigs;
import com.sellario.AGUI.AGUIHelper;
import com.sellario.CommonUtils.AppUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.NetWorkLib.common.NetWorkHelper;
import com.sellario.XlogLib.CrashCallback;
import com.sellario.XlogLib.Logger;
import com.sellario.XlogLib.XCrashBean;
import com.sellario.XlogLib.XCrashHelper;

import java.io.File;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class MyApp extends Application
{
    private static final String TAG = "MyApp";

    @Override
    public void onCreate() {
        super.onCreate();
        initApp();
        initWXPay();

        // The crash callback only logs the report path, through the Logger that initApp has
        // already set up.
        XCrashHelper.getInstance().initXCrash(MyApp.this, true, new CrashCallback() {
            @Override
            public void onCrash(XCrashBean crashBean, String logPath) {
                Logger.e(TAG, "onCrash crashLogPath[" + logPath + "]");
            }
        });
    }

    /**
     * Utils.init goes first because later steps call Utils.getApp(). GlobalValue.init must come
     * before the log setup, whose path is built from baseDir.
     */
    private void initApp() {
        Utils.init(this);
        GlobalValue.init(this);
        // baseDir already ends in a slash, so with baseDir /dorrarex/ the logs go to
        // /dorrarex/cache/log/.
        String logPath = GlobalValue.baseDir + "cache";
        Logger.initMarsXlog(this, "HSLife", logPath+"/log/", "HSLife", false);
        NetWorkHelper.INSTANCE().init(Utils.getApp(), "http://www.baidu.com/", 1);
        // Lifecycle observers receive events in every lifecycle state, not only when active. With
        // autoClear(false), a bus channel is not cleared when its last observer goes away.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false);
        initAutoSise();
        initAGUI();
        listenForForeground();
        initPRDownloader();
    }

    /**
     * The read and connect timeouts are both 30000 ms, that is 30 seconds.
     */
    public void initPRDownloader() {
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000) // timeout for server connection
                .build();
        PRDownloader.initialize(Utils.getApp().getApplicationContext(), config);
    }

    public void curPath(String path){
        try {
            File dirfd = new File(path);
            if (!dirfd.exists())
                dirfd.mkdirs();
        } catch (Exception e) {
        }
    }

    private void initAGUI() {
        AGUIConfigs aguiConfigs = new AGUIConfigs();
        aguiConfigs
                .setgStateBarColorResId(R.color.colorPrimary) //状态栏背景颜色
                .setgStateBarFontMode(2) //状态栏字体颜色
                .setOpenSecure(false)
                .setOpenWaterMarkMode(false);
        AGUIHelper.getAguiHelper(getApplicationContext())
                .setAGUIConfigs(aguiConfigs);
    }

    /**
     * Before each activity is adapted, the stored screen width and height are refreshed from that
     * activity, so size changes such as rotation are picked up. Layouts scale by screen width and
     * ignore the system font scale.
     */
    private void initAutoSise() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                AutoSizeConfig.getInstance().setScreenWidth( ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight( ScreenUtils.getScreenSize(activity)[1]);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        }).setLog(true)
                .setUseDeviceSize( true)
                .setBaseOnWidth( true);
    }

    /**
     * CommUtils.isLogin is called each time the app comes back to the foreground; its result is
     * not used here.
     */
    private void listenForForeground() {
        AppUtils.registerAppStatusChangedListener(TAG, new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                Logger.d(TAG, "<<<<<MyApp<listenForForeground<");
                CommUtils.isLogin();
                Logger.i(TAG, "onForeground activity[" + activity.getClass().getSimpleName() + "]");
            }

            @Override
            public void onBackground(Activity activity) {
                Logger.i(TAG, "onBackground activity[" + activity.getClass().getSimpleName() + "]");
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Below API 21 (Lollipop) the app must load its extra dex files itself. Newer runtimes do
        // this natively, so the call is skipped there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            MultiDex.install(this);
        }
    }

    /**
     * The IWXAPI instance is not kept in a field; only the registerApp call with the app id is
     * made on it.
     */
    private void initWXPay() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, GlobalValue.WX_APP_ID);
        api.registerApp(GlobalValue.WX_APP_ID);
    }
}
