package com.sellario.XlogLib.cockroach;

import android.content.Context;
import android.os.Looper;

/**
 * Keeps the app alive after uncaught exceptions. A failing background thread is reported and
 * ends; when the main thread fails, its message loop is restarted ("safe mode") and every later
 * main-thread exception is reported as a bandage exception instead of crashing.
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled;
    private static boolean sIsSafeMode;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        sExceptionHandler = exceptionHandler;
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (sExceptionHandler != null) {
                    sExceptionHandler.onUncaughtExceptionHappened(t, e);
                }
                if (t == Looper.getMainLooper().getThread()) {
                    checkBlackScreen(e);
                    enterSafeMode();
                }
            }
        });
    }

    private static void enterSafeMode() {
        if (sIsSafeMode) {
            return;
        }
        sIsSafeMode = true;
        if (sExceptionHandler != null) {
            sExceptionHandler.onEnterSafeMode();
        }
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                checkBlackScreen(e);
                if (sExceptionHandler != null) {
                    sExceptionHandler.onBandageExceptionHappened(e);
                }
            }
        }
    }

    /**
     * An exception thrown out of Choreographer.doFrame leaves the frame undrawn.
     */
    private static void checkBlackScreen(Throwable e) {
        for (StackTraceElement element : e.getStackTrace()) {
            if ("android.view.Choreographer".equals(element.getClassName())
                    && "doFrame".equals(element.getMethodName())) {
                if (sExceptionHandler != null) {
                    sExceptionHandler.onMayBeBlackScreen(e);
                }
                return;
            }
        }
    }
}
