package com.dorrarex.life;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.dorrarex.life.depository.CollectDepository;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.sellario.CommonUtils.KVUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in back-end (stubs/server) on the ports that pom.xml gives the app (life.* properties). */
public final class Backend {
    private Backend() {
    }

    /** A fresh server with the seed state; call from @Before and stop from @After. */
    public static StubServer start() {
        try {
            return StubServer.start(Integer.getInteger("life.serverPort"), Integer.getInteger("life.websocketPort"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stops the server and forgets the session and a wallet top-up under way (vtype), so that the next test's app
     * starts signed out; the event bus drops the observers of this test's screens, which Robolectric never destroys.
     */
    public static void stop() {
        StubServer.stop();
        clearStore();
        GlobalValue.APP_TOKENS_VALUE = "";
        GlobalValue.vtype = 0;
        try {
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearStore() {
        if (MMKV.getRootDir() == null) return;
        File[] files = new File(MMKV.getRootDir()).listFiles();
        for (File f : files == null ? new File[0] : files) f.delete();
        try {
            Field cache = MMKV.class.getDeclaredField("INSTANCES");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the app with the privacy policy accepted and logs in by account and password, as LoginActivity does. */
    public static MainActivity signIn(String account, String password) {
        KVUtils.putInt("SP_PRIVACY_CODE", 1);
        KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
        MainActivity main = AppStartTest.launch();
        new CollectDepository(new Handler(Looper.getMainLooper())).toLogin(account, password);
        waitFor(() -> !com.sellario.CommonUtils.StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE));
        return main;
    }
}
