/*
 * Runs submitted tasks on one process-wide cached thread pool, which reuses idle threads and
 * creates new ones when all are busy.
 */
package com.sellario.CommonUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared cached pool for background work.
 */
public final class ThreadManagerUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadManagerUtils() {
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
