/*
 * Routes crash reports from xCrash (Java, native and ANR) and, optionally, from Cockroach into one
 * summary format. initXCrash must run first, because it stores the callback, the crash folder path
 * and the app version that the later handlers read. Each xCrash callback parses xCrash's log into
 * a key/value map, copies the known keys into an XCrashBean, has saveCrashInfo write a text file,
 * passes the bean and the file path to the CrashCallback, and then deletes xCrash's log.
 * Throwables caught through Cockroach skip the parsing step and fill the bean from Build constants
 * and the stored version instead.
 */
package com.sellario.XlogLib;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.sellario.XlogLib.cockroach.Cockroach;
import com.sellario.XlogLib.cockroach.ExceptionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

/**
 * Singleton that sets up xCrash for Java, native and ANR crashes. Each report becomes an
 * XCrashBean, a text summary is written under the external cache "crash/" folder (the internal
 * cache when external storage is unavailable), and the bean and
 * the file path go to the CrashCallback.
 */
public class XCrashHelper {
    private final static String TAG = "XCrashHelper";
    /**
     * Receiver of every report; it stays null until initXCrash runs. While it is null, the parse
     * methods skip both the callback and the summary file, because saveCrashInfo is only called as
     * the callback's argument.
     */
    private CrashCallback crashCallback;
    private static XCrashHelper xCrashHelper;
    /**
     * Always ends with "/", so saveCrashInfo can append a file name straight onto it.
     */
    private String crashLogPath;
    /**
     * Kept because the Cockroach path has no tombstone map to read the version from and takes it
     * from here instead.
     */
    private String appVersion;

    private XCrashHelper() {

    }

    /**
     * Creates the instance on the first call. The second null check inside the class lock stops a
     * thread that waited on the lock from building a second instance.
     */
    public static XCrashHelper getInstance() {
        if (xCrashHelper == null) {
            synchronized (XCrashHelper.class) {
                if (xCrashHelper == null) {
                    xCrashHelper = new XCrashHelper();
                }
            }
        }
        return xCrashHelper;
    }

    /**
     * Stores the callback, path and version before XCrash.init, so a crash reported right after
     * init already finds them set. Cockroach is installed only after xCrash, and only when
     * cockroachEnable is true.
     */
    public void initXCrash(Context context, boolean cockroachEnable, CrashCallback crashCallback) {
        this.crashCallback = crashCallback;
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // For example, an external cache dir of /x/cache gives /x/cache/crash/. The folder itself
        // is created later, in saveCrashInfo.
        crashLogPath = cacheDir.getAbsolutePath() + "/crash/";
        appVersion = Logger.getVersionName(context.getPackageName());

        // The three callbacks differ only in which parse method they call, so each crash kind
        // fills its own set of bean fields.
        ICrashCallback javaCrashCallback = new ICrashCallback() {
            @Override
            public void onCrash(String logPath, String emergency) {
                Logger.i(TAG, "onCrash logPath[" + logPath + "] emergency[" + emergency + "]");
                XCrashHelper.this.javaCrashParse(logPath, emergency);
            }
        };

        ICrashCallback nativeCrashCallback = new ICrashCallback() {
            @Override
            public void onCrash(String logPath, String emergency) {
                Logger.i(TAG, "onCrash logPath[" + logPath + "] emergency[" + emergency + "]");
                XCrashHelper.this.nativeCrashParse(logPath, emergency);
            }
        };

        ICrashCallback anrCrashCallback = new ICrashCallback() {
            @Override
            public void onCrash(String logPath, String emergency) {
                Logger.i(TAG, "onCrash logPath[" + logPath + "] emergency[" + emergency + "]");
                XCrashHelper.this.anrCrashParse(logPath, emergency);
            }
        };

        // Rethrow is on for all three crash kinds, so xCrash passes each crash on after logging
        // it. At most 10 logs are kept per kind, and all-thread dumps are limited to threads whose
        // names match the white-list patterns, up to 10 threads.
        XCrash.init(context, new XCrash.InitParameters()
                .setAppVersion(appVersion)
                .setJavaRethrow(true)
                .setJavaLogCountMax(10)
                .setJavaDumpAllThreadsWhiteList(new String[]{"^main$", "^Binder:.*", ".*Finalizer.*"})
                .setJavaDumpAllThreadsCountMax(10)
                .setJavaCallback(javaCrashCallback)
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"})
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(nativeCrashCallback)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(anrCrashCallback)
                .setPlaceholderCountMax(3)
                .setPlaceholderSizeKb(512)
                .setLogFileMaintainDelayMs(1000));

        if (cockroachEnable) {
            install(context);
        }
    }


    /**
     * Fills the common header fields plus the Java stack trace. A key that is missing from the map
     * leaves its field null, while the OS version still becomes "Android null".
     */
    private void javaCrashParse(String logPath, String emergency) {
        try {
            XCrashBean xCrashBean = new XCrashBean();
            Map<String, String> map = TombstoneParser.parse(logPath, emergency);
            xCrashBean.setAppVersion(map.get("App version"));
            xCrashBean.setPid(map.get("pid"));
            xCrashBean.setTid(map.get("tid"));
            xCrashBean.setCrashType(map.get("Crash type"));
            xCrashBean.setAppId(map.get("App ID"));
            xCrashBean.setManufacturer(map.get("Manufacturer"));
            xCrashBean.setpName(map.get("pname"));
            xCrashBean.setCrashTime(map.get("Crash time"));
            xCrashBean.setOsVersion("Android " + map.get("OS version"));
            xCrashBean.settName(map.get("tname"));
            xCrashBean.setBrand(map.get("Brand"));
            xCrashBean.setModel(map.get("Model"));
            xCrashBean.setAbiList(map.get("ABI list"));
            xCrashBean.setStartTime(map.get("Start time"));
            xCrashBean.setApiLevel(map.get("API level"));

            xCrashBean.setJavaStacktrace(map.get("java stacktrace"));

            if (crashCallback != null) {
                crashCallback.onCrash(xCrashBean, saveCrashInfo(xCrashBean));
            }

            // The xCrash log is deleted only after the summary has been written and delivered. If
            // parsing throws, control jumps to the catch block and the log file stays on disk.
            File crashFile = new File(logPath);
            crashFile.delete();
            Logger.e(TAG, "javaCrashParse[" + xCrashBean.toString() + "]");

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "javaCrashParse Exception[" + e.getMessage() + "]");
        }
    }

    /**
     * Used for throwables caught by Cockroach, where no tombstone exists. pid, tid, App ID,
     * process and thread names, ABI list, start time and API level are never set here. The crash
     * time is epoch milliseconds rather than xCrash's own time text.
     */
    private void javaCrashParse(String javaStacktrace) {
        try {
            XCrashBean xCrashBean = new XCrashBean();
            xCrashBean.setAppVersion(appVersion);
            xCrashBean.setCrashType("java");
            xCrashBean.setManufacturer(Build.MANUFACTURER);
            xCrashBean.setCrashTime(String.valueOf(System.currentTimeMillis()));
            xCrashBean.setOsVersion("Android " + Build.VERSION.RELEASE);
            xCrashBean.setBrand(Build.BRAND);
            xCrashBean.setModel(Build.MODEL);
            xCrashBean.setJavaStacktrace(javaStacktrace);

            if (crashCallback != null) {
                crashCallback.onCrash(xCrashBean, saveCrashInfo(xCrashBean));
            }
            Logger.e(TAG, "javaCrashParse[" + xCrashBean.toString() + "]");

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "javaCrashParse Exception[" + e.getMessage() + "]");
        }
    }

    /**
     * Same header fields as the Java path, plus the signal, stack and backtrace sections that only
     * native tombstones carry.
     */
    private void nativeCrashParse(String logPath, String emergency) {
        try {
            XCrashBean xCrashBean = new XCrashBean();
            Map<String, String> map = TombstoneParser.parse(logPath, emergency);
            xCrashBean.setAppVersion(map.get("App version"));
            xCrashBean.setPid(map.get("pid"));
            xCrashBean.setTid(map.get("tid"));
            xCrashBean.setCrashType(map.get("Crash type"));
            xCrashBean.setAppId(map.get("App ID"));
            xCrashBean.setManufacturer(map.get("Manufacturer"));
            xCrashBean.setpName(map.get("pname"));
            xCrashBean.setCrashTime(map.get("Crash time"));
            xCrashBean.setOsVersion("Android " + map.get("OS version"));
            xCrashBean.settName(map.get("tname"));
            xCrashBean.setBrand(map.get("Brand"));
            xCrashBean.setModel(map.get("Model"));
            xCrashBean.setAbiList(map.get("ABI list"));
            xCrashBean.setStartTime(map.get("Start time"));
            xCrashBean.setApiLevel(map.get("API level"));

            xCrashBean.setSignal(map.get("signal"));
            xCrashBean.setJavaStacktrace(map.get("java stacktrace"));
            xCrashBean.setStack(map.get("stack"));
            xCrashBean.setBackTrace(map.get("backtrace"));

            if (crashCallback != null) {
                crashCallback.onCrash(xCrashBean, saveCrashInfo(xCrashBean));
            }

            File crashFile = new File(logPath);
            crashFile.delete();
            Logger.e(TAG, "nativeCrashParse[" + xCrashBean.toString() + "]");

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "nativeCrashParse Exception[" + e.getMessage() + "]");
        }
    }

    /**
     * Deliberately triggers a native crash through xCrash, so the native callback path can be
     * exercised.
     */
    public void testNativeCrash() {
        XCrash.testNativeCrash(false);
    }

    /**
     * ANR reports fill only the common header fields; no stack sections are copied into the bean.
     */
    private void anrCrashParse(String logPath, String emergency) {
        try {
            XCrashBean xCrashBean = new XCrashBean();
            Map<String, String> map = TombstoneParser.parse(logPath, emergency);
            xCrashBean.setAppVersion(map.get("App version"));
            xCrashBean.setPid(map.get("pid"));
            xCrashBean.setTid(map.get("tid"));
            xCrashBean.setCrashType(map.get("Crash type"));
            xCrashBean.setAppId(map.get("App ID"));
            xCrashBean.setManufacturer(map.get("Manufacturer"));
            xCrashBean.setpName(map.get("pname"));
            xCrashBean.setCrashTime(map.get("Crash time"));
            xCrashBean.setOsVersion("Android " + map.get("OS version"));
            xCrashBean.settName(map.get("tname"));
            xCrashBean.setBrand(map.get("Brand"));
            xCrashBean.setModel(map.get("Model"));
            xCrashBean.setAbiList(map.get("ABI list"));
            xCrashBean.setStartTime(map.get("Start time"));
            xCrashBean.setApiLevel(map.get("API level"));

            if (crashCallback != null) {
                crashCallback.onCrash(xCrashBean, saveCrashInfo(xCrashBean));
            }

            File crashFile = new File(logPath);
            crashFile.delete();
            Logger.e(TAG, "anrCrashParse[" + xCrashBean.toString() + "]");

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "anrCrashParse Exception[" + e.getMessage() + "]");
        }
    }

    /**
     * Builds the summary text and writes it to disk, then returns the file's full path, or "" if
     * writing fails. The callback receives that "" as its path, so a receiver must handle it.
     */
    private String saveCrashInfo(XCrashBean xCrashBean) {
        StringBuilder sb = new StringBuilder();
        // StringBuilder appends the text "null" for any field that was never set, so every line is
        // still written.
        sb.append("APP ID: ").append(xCrashBean.getAppId()).append("\n");
        sb.append("Crash type: ").append(xCrashBean.getCrashType()).append("\n");
        sb.append("Start time: ").append(xCrashBean.getStartTime()).append("\n");
        sb.append("Crash time: ").append(xCrashBean.getCrashTime()).append("\n");
        sb.append("App version: ").append(xCrashBean.getAppVersion()).append("\n");
        sb.append("pid: ").append(xCrashBean.getPid()).append("\n");
        sb.append("tid: ").append(xCrashBean.getTid()).append("\n");
        sb.append("pname: ").append(xCrashBean.getpName()).append("\n");
        sb.append("tname: ").append(xCrashBean.gettName()).append("\n");
        sb.append("Manufacturer: ").append(xCrashBean.getManufacturer()).append("\n");
        sb.append("Brand: ").append(xCrashBean.getBrand()).append("\n");
        sb.append("Model: ").append(xCrashBean.getModel()).append("\n");
        sb.append("ABI list: ").append(xCrashBean.getAbiList()).append("\n");
        sb.append("OS version: ").append(xCrashBean.getOsVersion()).append("\n");
        sb.append("API level: ").append(xCrashBean.getApiLevel()).append("\n");

        // The double newline separates the header block from the stack sections that follow.
        sb.append("signal: ").append(xCrashBean.getSignal()).append("\n\n");
        sb.append("java stacktrace: ").append("\n").append(xCrashBean.getJavaStacktrace()).append("\n");
        sb.append("stack: ").append("\n").append(xCrashBean.getStack()).append("\n");
        sb.append("backtrace: ").append("\n").append(xCrashBean.getBackTrace());

        try {
            long timestamp = System.currentTimeMillis();
            // The name joins "crash-", the yyyy-MM-dd-HH-mm-ss time, the epoch milliseconds and
            // ".txt". The milliseconds keep two crashes in the same second from overwriting each
            // other's file.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
            String time = sdf.format(new Date());
            String fileName = "crash-" + time + "-" + timestamp + ".txt";

            File path = new File(crashLogPath);
            // mkdirs also creates a missing cache parent. If it fails, the FileOutputStream below
            // throws and the method returns "".
            if (!path.exists()) {
                path.mkdirs();
            }
            String fullName = crashLogPath + fileName;
            FileOutputStream fos = new FileOutputStream(fullName);
            // The finally block closes the stream even when the write throws. The exception then
            // reaches the outer catch block.
            try {
                // getBytes uses the platform's default charset.
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
            return fullName;

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "saveCrashInfo Exception[" + e.getMessage() + "]");
        }

        return "";
    }

    /**
     * Each Cockroach hook that receives a throwable turns it into text and reports it through the
     * no-map javaCrashParse overload.
     */
    private void install(Context context) {
        Cockroach.install(context, new ExceptionHandler() {

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // printStackTrace writes into the StringWriter through the PrintWriter. The loop
                // then appends the trace of every cause, following getCause until it returns null.
                StringWriter stackTrace = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stackTrace);
                throwable.printStackTrace(printWriter);
                Throwable cause = throwable.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                // Closing the PrintWriter flushes it, so toString sees the full text.
                printWriter.close();
                XCrashHelper.this.javaCrashParse(stackTrace.toString());
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                StringWriter stackTrace = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stackTrace);
                throwable.printStackTrace(printWriter);
                Throwable cause = throwable.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                printWriter.close();
                XCrashHelper.this.javaCrashParse(stackTrace.toString());
            }

            @Override
            protected void onEnterSafeMode() {

            }

            @Override
            protected void onMayBeBlackScreen(Throwable throwable) {
                StringWriter stackTrace = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stackTrace);
                throwable.printStackTrace(printWriter);
                Throwable cause = throwable.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                printWriter.close();
                // The report is written before the process is ended, because nothing runs after
                // killProcess or System.exit.
                XCrashHelper.this.javaCrashParse(stackTrace.toString());
                // A black screen cannot be recovered from, so the process is ended
                Process.killProcess(Process.myPid());
                System.exit(1);
            }
        });
    }
}
