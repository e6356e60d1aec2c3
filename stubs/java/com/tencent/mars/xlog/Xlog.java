/*
 * Stand-in for com.tencent.mars.xlog.Xlog (Tencent Mars xlog): not served by the Maven registry,
 * and the real appender is native code (libmarsxlog.so). Writes plain-text lines to
 * logdir/nameprefix_yyyyMMdd.xlog, the file name Mars uses, and echoes them to android.util.Log
 * when the console log is open.
 */
package com.tencent.mars.xlog;

import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};

    private static volatile boolean consoleLogOpen;
    private static XLogConfig config;
    private static Writer writer;
    private static String writerDate;

    /**
     * Only level, logdir and nameprefix are read here. The real appender also uses pubkey for
     * encryption, compressmode and compresslevel for compression, mode for sync or async writing,
     * and cachedir and cachedays for its cache.
     */
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    public static synchronized void appenderOpen(XLogConfig logConfig) {
        closeWriter();
        config = logConfig;
        new File(logConfig.logdir).mkdirs();
    }

    @Override
    public void logWrite(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(Log.toAndroidPriority(level), tag, msg);
        }
        Date now = new Date();
        String line = "[" + LEVEL_NAMES[Math.max(0, Math.min(level, 5))] + "]["
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "]["
                + Process.myPid() + ", " + Thread.currentThread().getId() + "][" + tag + "] " + msg + "\n";
        synchronized (Xlog.class) {
            if (config == null || level < config.level) {
                return;
            }
            try {
                String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
                if (writer == null || !date.equals(writerDate)) {
                    closeWriter();
                    File file = new File(config.logdir, config.nameprefix + "_" + date + ".xlog");
                    writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
                    writerDate = date;
                }
                writer.write(line);
            } catch (IOException e) {
                android.util.Log.e("Xlog", "write failed: " + e.getMessage());
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
            config = null;
        }
    }

    /**
     * isSync is ignored here, and every flush is synchronous.
     */
    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    android.util.Log.e("Xlog", "flush failed: " + e.getMessage());
                }
            }
        }
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
