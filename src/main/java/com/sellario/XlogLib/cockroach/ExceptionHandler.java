package com.sellario.XlogLib.cockroach;

/**
 * What Cockroach reports; the hooks run on the thread that failed.
 */
public abstract class ExceptionHandler {

    /**
     * An exception no code caught, on any thread.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * An exception on the main thread after safe mode was entered; the app keeps running.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * The main thread failed and its message loop is now kept alive by Cockroach.
     */
    protected abstract void onEnterSafeMode();

    /**
     * The main thread failed while drawing a frame, so the screen may stay black.
     */
    protected abstract void onMayBeBlackScreen(Throwable throwable);
}
