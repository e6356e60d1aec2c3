package com.sellario.XlogLib;

/**
 * Implementers get one crash record plus the directory that holds the logs for that crash.
 */
public interface CrashCallback {
    /**
     * @param xCrashBean   崩溃信息
     * @param logDir   日志路径
     */
    void onCrash(XCrashBean xCrashBean, String logDir);
}
