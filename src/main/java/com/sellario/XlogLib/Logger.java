/*
 * Wraps the Mars xlog appender behind static methods: initMarsXlog loads the native libraries
 * once, opens an appender that writes prefixed files into a directory, and installs it as the Mars
 * log implementation. The level methods d, i, e, f, v and w add a caller location from getHeader
 * and split long text into 1500-character pieces. getZipLogFile writes device details, flushes,
 * gathers the .xlog files for recent days and zips them on a background thread, reporting through
 * a listener. All state is static and comes from initMarsXlog, which must run before logging,
 * reopening or zipping.
 */
package com.sellario.XlogLib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 Xlog日志
 */
public class Logger{

    private static final String TAG = "Logger";
    private static final String DEFAULT_GLOBAL_TAG = "LOG";

    /**
     * Saved and handed back by getmGlobalTag and by reopenXlog; nothing in this class adds it to
     * messages.
     */
    private static String mGlobalTag = "";
    private static boolean isShowConsoleOpen = true;
    /**
     * Read by getAppName and getVersionName, so every init overload sets it before building paths
     * or reading the version.
     */
    private static Context mContext;
    /**
     * LOG_NAME and LOG_PATH are kept so reopenXlog and getLogFile rebuild the same file names the
     * appender was opened with.
     */
    private static String LOG_NAME = "";
    private static String LOG_PATH = "";
    /**
     * Set by getLogFile and read later by the zip thread and by writeRecursive when deleting a
     * failed archive; each new zip request overwrites it.
     */
    private static String logZipPath = "";                   // 日志压缩zip路径
    private static String appVersion = "";
    /**
     * Non-null means the appender is open; it gates init, close, reopen and flush.
     */
    private static Xlog sXlog = null;
    private static final int segmentSize = 1500;

    /**
     * Only one listener is held at a time. Callbacks from zipping arrive on the background thread;
     * the missing-file error arrives on the caller's thread.
     */
    private static CompressLogFileListener mCompressLogFileListener;
    public interface CompressLogFileListener {
        void onCompressedSuccess(String zipPath);
        void onCompressedError(String error);
    }

    /**
     初始化（使用默认全局标记）
     */
    public static void initMarsXlog(Context mContext, boolean isDebugModel) {

        // Set before the path is built because getAppName reads mContext. Defaults: prefix "XJJ",
        // directory external storage root + app label + "_xLog/", tag DEFAULT_GLOBAL_TAG.
        Logger.mContext = mContext;

        initMarsXlog(mContext, "XJJ", Environment.getExternalStorageDirectory().toString() + "/"
                + getAppName(mContext.getPackageName()) + "_xLog/", DEFAULT_GLOBAL_TAG, isDebugModel);
    }

    /**
     *  @param logName 全局标记 为空时使用默认值
     *  @param isDebugModel 是否打印到控制台
     */
    public static void initMarsXlog(Context mContext, String logName, boolean isDebugModel) {

        Logger.mContext = mContext;

        // A null or empty logName falls back to the defaults; otherwise logName becomes the global
        // tag while the file prefix stays "XJJ".
        if (TextUtils.isEmpty(logName)) {
            initMarsXlog(mContext, isDebugModel);
        }else {
            initMarsXlog(mContext, "XJJ", Environment.getExternalStorageDirectory().toString() + "/"
                    + getAppName(mContext.getPackageName()) + "_xLog/", logName, isDebugModel);
        }
    }

    /**
     初始化
     @param context  context
     @param logName 日志文件名
     @param logPath 日志文件路径
     @param globalTag 全局标记
     @param isShowConsoleOpen 是否打印到控制台
     */
    public static void initMarsXlog(Context context,String logName,String logPath, String globalTag, boolean isShowConsoleOpen) {
        
        // These fields are overwritten on every call, even when the early return below keeps the
        // running appender on its earlier settings, so getLogFile then searches the newest
        // LOG_PATH.
        mContext = context;
        Logger.isShowConsoleOpen = isShowConsoleOpen;
        LOG_NAME = logName;
        LOG_PATH = logPath;
        mGlobalTag = globalTag;
        // Depends on mContext being assigned just above.
        appVersion = getVersionName(context.getPackageName());

        Log.d(TAG, "initMarsXlog LOG_NAME[" + LOG_NAME + "]"  + " LOG_PATH["  + LOG_PATH + "]");

        // The lock makes library loading and appender opening happen once across threads;
        // closeXlog clears sXlog so a later call opens a new appender.
        synchronized (Logger.class) {
            if (sXlog != null) {
                return;
            }

            System.loadLibrary("c++_shared");  // 生成的C++类库
            System.loadLibrary("marsxlog");
            // The directory is created before the appender opens so it has somewhere to write.
            File logPathFile = new File(LOG_PATH);
            if (!logPathFile.exists()){
                logPathFile.mkdirs();
            }

            String cachePath = context.getFilesDir() + "/xlog";

            // init xlog
            Xlog.XLogConfig mXLogConfig = new Xlog.XLogConfig();

            mXLogConfig.mode = 0;                               // 日志写入模式
            mXLogConfig.logdir = logPath;                       // 日志写到哪个文件夹
            mXLogConfig.nameprefix = logName;                   // 日志文件的前缀，根据业务取 比如 mylog（最后生成文件名：mylog_20161009.xlog）
            mXLogConfig.pubkey = "";                            // 公钥
            mXLogConfig.compressmode = 0;                       // 日志压缩模式
            mXLogConfig.compresslevel = 5;                      // 压缩级别
            mXLogConfig.cachedir = cachePath;                   // 缓存的位置
            mXLogConfig.cachedays = 0;                          // cachedays默认设置为0

            // Both branches use level 0; only the console flag differs.
            if (isShowConsoleOpen) {
                mXLogConfig.level = 0;                          // 打印级别
                Xlog.setConsoleLogOpen(true);                   // 是否打印到控制台
            }else{
                mXLogConfig.level = 0;                          // 打印级别
                Xlog.setConsoleLogOpen(false);                  // 是否打印到控制台
            }

            // The appender is opened before setLogImp so Mars Log calls that follow are written to
            // it.
            Xlog.appenderOpen(mXLogConfig);

            sXlog = new Xlog();
            com.tencent.mars.xlog.Log.setLogImp(sXlog);
        }
    }

    /**
     * A null or empty tag or text is dropped silently. The header is computed once and repeated on
     * every piece. Example: 3200 characters give two 1500-character pieces ending in " ==>" and a
     * final 200; exactly 1500 goes out in one call. The other level methods follow the same steps.
     */
    public static void d(String tag, String text){
        if (null == tag || tag.length() == 0 || null == text || text.length() == 0) {
            return;
        }

        String header = Logger.getHeader(tag);
        if (text.length() <= 1500) {
            com.tencent.mars.xlog.Log.d(tag, header + text);
        } else {
            while (text.length() > 1500) {
                String logContent = text.substring(0, 1500);
                text = text.substring(1500);
                com.tencent.mars.xlog.Log.d(tag, header + logContent + " ==>");
            }
            com.tencent.mars.xlog.Log.d(tag, header + text);
        }
    }

    public static void i(String tag, String text) {
        if (null == tag || tag.length() == 0 || null == text || text.length() == 0) {
            return;
        }

        String header = Logger.getHeader(tag);
        if (text.length() <= 1500) {
            com.tencent.mars.xlog.Log.i(tag, header + text);
        } else {
            while (text.length() > 1500) {
                String logContent = text.substring(0, 1500);
                text = text.substring(1500);
                com.tencent.mars.xlog.Log.i(tag, header + logContent + " ==>");
            }
            com.tencent.mars.xlog.Log.i(tag, header + text);
        }
    }

    public static void e(String tag, String text) {
        if (null == tag || tag.length() == 0 || null == text || text.length() == 0) {
            return;
        }

        String header = Logger.getHeader(tag);
        if (text.length() <= 1500) {
            com.tencent.mars.xlog.Log.e(tag, header + text);
        } else {
            while (text.length() > 1500) {
                String logContent = text.substring(0, 1500);
                text = text.substring(1500);
                com.tencent.mars.xlog.Log.e(tag, header + logContent + " ==>");
            }
            com.tencent.mars.xlog.Log.e(tag, header + text);
        }
    }

    public static void f(String tag, String text) {
        if (null == tag || tag.length() == 0 || null == text || text.length() == 0) {
            return;
        }

        String header = Logger.getHeader(tag);
        if (text.length() <= 1500) {
            com.tencent.mars.xlog.Log.f(tag, header + text);
        } else {
            while (text.length() > 1500) {
                String logContent = text.substring(0, 1500);
                text = text.substring(1500);
                com.tencent.mars.xlog.Log.f(tag, header + logContent + " ==>");
            }
            com.tencent.mars.xlog.Log.f(tag, header + text);
        }
    }

    public static void v(String tag, String text) {
        if (null == tag || tag.length() == 0 || null == text || text.length() == 0) {
            return;
        }

        String header = Logger.getHeader(tag);
        if (text.length() <= 1500) {
            com.tencent.mars.xlog.Log.v(tag, header + text);
        } else {
            while (text.length() > 1500) {
                String logContent = text.substring(0, 1500);
                text = text.substring(1500);
                com.tencent.mars.xlog.Log.v(tag, header + logContent + " ==>");
            }
            com.tencent.mars.xlog.Log.v(tag, header + text);
        }
    }

    public static void w(String tag, String text) {
        if (null == tag || tag.length() == 0 || null == text || text.length() == 0) {
            return;
        }

        String header = Logger.getHeader(tag);
        if (text.length() <= 1500) {
            com.tencent.mars.xlog.Log.w(tag, header + text);
        } else {
            while (text.length() > 1500) {
                String logContent = text.substring(0, 1500);
                text = text.substring(1500);
                com.tencent.mars.xlog.Log.w(tag, header + logContent + " ==>");
            }
            com.tencent.mars.xlog.Log.w(tag, header + text);
        }
    }

    /**
     * The first character picks the parser; the result is re-serialized with a 2-space indent and
     * logged through d, so long output is also split. Anything else, or a JSONException, is logged
     * as "Invalid Json" at error level.
     */
    public static void json(String tag, String jsonStr) {
        try {
            jsonStr = jsonStr.trim();
            if (jsonStr.startsWith("{")) { // 判断是否是json对象
                JSONObject jsonObject = new JSONObject(jsonStr);
                String jsonText = jsonObject.toString(2);

                d(tag, jsonText);
                return;
            }
            if (jsonStr.startsWith("[")) { // 判断是否是json数组
                JSONArray jsonArray = new JSONArray(jsonStr);
                String jsonText = jsonArray.toString(2);

                d(tag, jsonText);
                return;
            }

            e(tag, "Invalid Json");
        } catch (JSONException e) {
            e(tag, "Invalid Json");
        }
    }

    /**
     * Clearing sXlog lets reopenXlog or initMarsXlog open again; until then flushXlog does
     * nothing.
     */
    public static void closeXlog() {

        if (sXlog != null) {
            com.tencent.mars.xlog.Log.appenderClose();
            com.tencent.mars.xlog.Log.appenderFlush(true);
            sXlog = null;
        }
    }

    /**
     * Reuses the saved settings, so a prior initMarsXlog is needed to supply mContext and the
     * paths.
     */
    public static void reopenXlog() {
        if (sXlog == null) {
            initMarsXlog(mContext, LOG_NAME, LOG_PATH, mGlobalTag, isShowConsoleOpen);
        }
    }

    public static void flushXlog(){
        if (sXlog != null) {
            com.tencent.mars.xlog.Log.appenderFlush(true);
        }
    }

    /**
     *  获取日志的文件列表
     * @param days 指定日期内的日志列表
     * @param zipName 压缩名字例如：xxx_20181101132425_log.zip  其中xxx就是传进来的名字
     */
    private static void getLogFile(int days, String zipName) {

        // Zero days returns without any listener call; a negative count skips the loop and ends in
        // the missing-file error.
        if (days == 0) {
            return;
        }

        // Read once so every pass counts back from the same day.
        String currentDate = DateUtils.getCurrentDate("yyyyMMdd");

        List<String> stringList = new ArrayList<>();
        // With days = 3 the offsets are 0, -1 and -2: today and the two days before. Names follow
        // LOG_PATH + "/" + LOG_NAME + "_" + yyyyMMdd + ".xlog", which must match the appender's
        // naming for the prefix.
        for(int i = 0; i < days; i++){
            Calendar  calendar = Calendar.getInstance();
            calendar.setTimeInMillis(DateUtils.getDateMillis(currentDate, "yyyyMMdd"));
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            String date = DateUtils.dateFormat(calendar.getTimeInMillis(), "yyyyMMdd");

            String logPath = LOG_PATH + "/"+ LOG_NAME +"_" + date + ".xlog";
            boolean isExists = new File(logPath).exists();
            Log.d(TAG, "logPath[" + logPath + "] isExists[" + isExists + "]");
            if (isExists){
                stringList.add(logPath);
            }
        }

        if (stringList.size() > 0) {
            String[] pathArray = stringList.toArray(new String[stringList.size()]);

            // The timestamp goes down to the second; an empty zipName drops both the prefix and
            // its underscore.
            if (TextUtils.isEmpty(zipName)){
                logZipPath = LOG_PATH + "/" + DateUtils.getCurrentDate("yyyyMMddHHmmss") + "_log.zip";
            }else {
                logZipPath = LOG_PATH + "/" + zipName + "_" + DateUtils.getCurrentDate("yyyyMMddHHmmss") + "_log.zip";
            }

            // getZipLogFile returns before the archive exists; the result arrives only through the
            // listener.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    zipLogFile(pathArray, logZipPath);
                }
            }).start();
        }else{
            if (mCompressLogFileListener != null) {
                mCompressLogFileListener.onCompressedError("日志文件不存在...");
            }
            com.tencent.mars.xlog.Log.d(TAG, "getFileList not log file!");
        }
    }

    /**
     *  获取要压缩的日志文件
     * @param zipName 压缩包名字，类似：xxx_20181101132425_log.zip 其中xxx就是传进来的名字
     */
    public static void getZipLogFile(int days, String zipName, CompressLogFileListener listener){

        // Zero days returns before the listener is stored, so no callback fires.
        if (days == 0) {
            return;
        }

        // Stored first because both the missing-file branch and the zip thread report through it.
        mCompressLogFileListener = listener;

        // Device details are logged and then flushed so they, along with buffered lines, are in
        // the files collected next.
        putPhoneInfoToLog();
        flushXlog();

        getLogFile(days, zipName);
    }

    /**
     *  zip压缩
     * @param srcPathArray  要压缩的文件列表地址
     * @param destPath 压缩完成的ZIP路径
     */
    private static void zipLogFile(String[] srcPathArray, String destPath) {
        com.tencent.mars.xlog.Log.d(TAG, "zipLogFile...");

        try {
            ZipOutputStream zipOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            FileOutputStream fileOutputStream = new FileOutputStream(destPath);
            // Placed between the zip stream and the file, so CRC32 covers the compressed archive
            // bytes; it is only logged.
            CheckedOutputStream cos = new CheckedOutputStream(fileOutputStream, new CRC32());

            zipOutputStream = new ZipOutputStream(cos);
            // File data goes through this buffer while entries are opened on zipOutputStream
            // directly, so the buffer must be flushed before each new entry.
            bufferedOutputStream = new BufferedOutputStream(zipOutputStream);

            zipOutputStream.setComment("");
            zipOutputStream.setMethod(ZipOutputStream.DEFLATED);
            zipOutputStream.setLevel(Deflater.BEST_COMPRESSION);

            for (int i = 0; i < srcPathArray.length; i++) {
                com.tencent.mars.xlog.Log.d(TAG, "zipLogFile src[" + i + "] is " + srcPathArray[i]);

                if(null == srcPathArray[i]){
                    continue;
                }

                File sourceFile = new File(srcPathArray[i]);

                // This only logs; a missing file then fails in writeRecursive with
                // FileNotFoundException, which reports and deletes the archive.
                if(!sourceFile.exists() || (sourceFile.isDirectory() && sourceFile.list().length == 0)){
                    com.tencent.mars.xlog.Log.d(TAG, "!srcFile.exists()");
                }

                // For "/a/b/log.xlog": a file gives "/a/b/"; the first slash is not the last, so
                // the last segment is stripped to "/a/", and the entry becomes "b/log.xlog".
                String basePath = null;
                String srcPath = srcPathArray[i].replaceAll("////", "/");
                if(sourceFile.isFile()){
                    basePath = srcPath.substring(0, srcPath.lastIndexOf("/") + 1);
                }else{
                    basePath = srcPath.replaceAll("/$", "") + "/";
                }
                if(basePath.indexOf("/") != basePath.length() - 1){
                    basePath = basePath.replaceAll("[^/]+/$", "");
                }
                writeRecursive(zipOutputStream, bufferedOutputStream, sourceFile, basePath);
                // writeRecursive has already reported its error and deleted the archive.
                if (!new File(destPath).exists()) {
                    bufferedOutputStream.close();
                    return;
                }
            }

            // Closing the buffer closes the zip stream, which writes the archive's directory, and
            // then the file; success is reported only after that.
            bufferedOutputStream.close();

            if (mCompressLogFileListener != null) {
                mCompressLogFileListener.onCompressedSuccess(destPath);
            }

            long checksum = cos.getChecksum().getValue();
            com.tencent.mars.xlog.Log.d(TAG, "zipLogFile Checksum[" + checksum + "]");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (mCompressLogFileListener != null) {
                mCompressLogFileListener.onCompressedError(e.getMessage());
            }
            File inFile = new File(destPath);
            //删除压缩失败的文件
            if (inFile.exists()) {
                inFile.delete();
            }

            e.printStackTrace();
            com.tencent.mars.xlog.Log.e(TAG, "zipLogFile FileNotFoundException["+ e.getMessage() +"]");
        } catch (IOException e) {
            e.printStackTrace();
            if (mCompressLogFileListener != null) {
                mCompressLogFileListener.onCompressedError(e.getMessage());
            }
            File inFile = new File(destPath);
            //删除压缩失败的文件
            if (inFile.exists()) {
                inFile.delete();
            }

            e.printStackTrace();
            com.tencent.mars.xlog.Log.e(TAG, "zipLogFile IOException["+ e.getMessage() +"]");
        }
    }

    /**
     * Writes one file as an entry, or a directory and everything under it. Entry names come from
     * the absolute path with basePath removed. Errors go to the listener and are not rethrown; the
     * archive is deleted, so zipLogFile stops once it no longer exists.
     */
    private static void writeRecursive(ZipOutputStream zipOutputStream,
          BufferedOutputStream bufferedOutputStream, File sourceFile,
          String basePath) {

        com.tencent.mars.xlog.Log.d(TAG, "writeRecursive...");

        try {
            // The entry name is the absolute path with every occurrence of basePath removed and
            // any trailing slash dropped; directories get "/" appended back when their entry is
            // added.
            String tmpPath = sourceFile.getAbsolutePath().replaceAll("////", "/").replaceAll("//", "/");
            String entryName = sourceFile.isDirectory() ? tmpPath.replaceAll("/$", "")
                    + "/" : tmpPath;
            entryName = entryName.replace(basePath, "").replaceAll("/$", "");
            if (sourceFile.isDirectory()) {

                // The base directory itself yields an empty name and gets no entry, only its
                // children do.
                if (!"".equals(entryName)) {
                    com.tencent.mars.xlog.Log.d(TAG, "writeRecursive 正在创建目录 - "
                            + sourceFile.getAbsolutePath()
                            + " entryName=" + entryName);
                    zipOutputStream.putNextEntry(new ZipEntry(entryName + "/"));
                }

                // Children follow the order listFiles returns, which the file system decides.
                File[] files = sourceFile.listFiles();
                for (int i = 0; i < files.length; i++) {
                    writeRecursive(zipOutputStream, bufferedOutputStream, files[i],
                            basePath);
                }
            } else { // 当前的是文件
                com.tencent.mars.xlog.Log.d(TAG, "writeRecursive 正在写文件 - "
                        + sourceFile.getAbsolutePath()
                        + " entryName=" + entryName);
                // The input opens before putNextEntry, so a missing file fails before an empty
                // entry is added; finally closes it either way.
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(sourceFile));
                try {
                    zipOutputStream.putNextEntry(new ZipEntry(entryName));
                    byte[] data = new byte[2048];
                    int count;
                    while ((count = bufferedInputStream.read(data)) != -1) {
                        bufferedOutputStream.write(data, 0, count);
                    }

                    // Pushes buffered bytes into the current entry before the next putNextEntry
                    // starts another.
                    bufferedOutputStream.flush();
                } finally {
                    bufferedInputStream.close();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (mCompressLogFileListener != null) {
                mCompressLogFileListener.onCompressedError(e.getMessage());
            }

            // Deletes logZipPath, which is the archive getLogFile passed on; the error is not
            // rethrown, so callers detect failure by the archive being gone.
            File inFile = new File(logZipPath);
            //删除压缩失败的文件
            if (inFile.exists()) {
                inFile.delete();
            }

            e.printStackTrace();
            com.tencent.mars.xlog.Log.e(TAG, "writeRecursive FileNotFoundException["+ e.getMessage() +"]");
        } catch (IOException e) {
            e.printStackTrace();
            if (mCompressLogFileListener != null) {
                mCompressLogFileListener.onCompressedError(e.getMessage());
            }

            File inFile = new File(logZipPath);
            //删除压缩失败的文件
            if (inFile.exists()) {
                inFile.delete();
            }

            e.printStackTrace();
            com.tencent.mars.xlog.Log.e(TAG, "writeRecursive IOException["+ e.getMessage() +"]");
        }
    }

    private static void putPhoneInfoToLog(){

        // 获取CPU架构数据
        getPhoneCPUArchInfo();
        // Written straight through Mars Log, so these lines get no header and no splitting.
        com.tencent.mars.xlog.Log.i(TAG, "osversion[" + Build.VERSION.RELEASE + "]");
        com.tencent.mars.xlog.Log.i(TAG, "mobilemodel[" + Build.MANUFACTURER + "," + Build.PRODUCT + "]");
        com.tencent.mars.xlog.Log.i(TAG, "apkversion[" + appVersion + "]");
    }

    private static void getPhoneCPUArchInfo() {

        Runtime mRuntime = Runtime.getRuntime(); // 获取CPU架构类型所需命令行
        Process mProcess = null;
        String mCommand = "cat /proc/cpuinfo";

        String cpuInfo = ""; // 返回的CPU架构信息结果

        try {
            // Runs the command in a child process and reads its whole output 1024 characters at a
            // time; the text is only logged at debug level, not returned, and an IOException is
            // only logged.
            mProcess = mRuntime.exec(mCommand);
            BufferedReader mReader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
            StringBuffer mSpecSb = new StringBuffer();
            char[] mSpecChar = new char[1024];
            int mSpecLen = -1;
            while ((mSpecLen = mReader.read(mSpecChar)) != -1) {
                mSpecSb.append(mSpecChar, 0, mSpecLen);
            }

            cpuInfo = mSpecSb.toString();
            com.tencent.mars.xlog.Log.d(TAG, "getPhoneCPUArch cpuInfo[" + cpuInfo + "]");
            mReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            com.tencent.mars.xlog.Log.d(TAG, "getPhoneCPUArch IOException["+ e.getMessage() +"]");
        }
    }

    //根据包名获取应用名称
    private static String getAppName(String packageName) {

        // Empty name gives ""; a missing package gives ""; a null PackageInfo gives null, which
        // string concatenation in the default path turns into "null".
        if (TextUtils.isEmpty(packageName)){
            return "";
        }

        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo == null ? null: packageInfo.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    //根据包名获取版本名
    public static String getVersionName(String packageName) {

        // Same fallbacks as getAppName; the result feeds appVersion, which putPhoneInfoToLog
        // writes out.
        if (TextUtils.isEmpty(packageName)){
            return "";
        }

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo == null ? null: packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getmGlobalTag() {
        return mGlobalTag;
    }

    /**
     * Builds "Class.method(File.java:line): " from the first stack frame whose class name contains
     * tag, falling back to frame 1. Example: tag "MainActivity" called from onCreate gives
     * "com.sellario.xlogdemo.MainActivity.onCreate(MainActivity.java:42): ".
     */
    private static String getHeader(String tag) {
        StackTraceElement target;
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Frame 1 is kept only when no class name contains tag. The match is a substring test from
        // the innermost frame outward, so a tag such as "Logger" hits this class's own frames
        // first.
        target = stackTraceElements[1]; //find the first invoking

        // find the first frame whose class name contains the tag
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if(stackTraceElement.getClassName().contains(tag)){
                target = stackTraceElement;
                break;
            }
        }

        // getFileName may be null and getLineNumber negative when that information is unavailable;
        // both are printed as they are.
        return target.getClassName()+ "." + target.getMethodName() +
                "(" + target.getFileName() + ":" + target.getLineNumber() + "): ";
    }
}
