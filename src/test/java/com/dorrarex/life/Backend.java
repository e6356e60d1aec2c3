package com.dorrarex.life;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/** Starts the stand-in back-end (stubs/server) on the ports that pom.xml gives the app (life.* properties). */
public final class Backend {
    private Backend() {
    }

    /** A fresh server with the seed state and an empty key-value store; call from @Before and stop from @After. */
    public static StubServer start() {
        try {
            if (MMKV.getRootDir() != null) {
                File[] files = new File(MMKV.getRootDir()).listFiles();
                for (File f : files == null ? new File[0] : files) f.delete();
                Field cache = MMKV.class.getDeclaredField("INSTANCES");
                cache.setAccessible(true);
                ((Map<?, ?>) cache.get(null)).clear();
            }
            return StubServer.start(Integer.getInteger("life.serverPort"), Integer.getInteger("life.websocketPort"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void stop() {
        StubServer.stop();
    }
}
