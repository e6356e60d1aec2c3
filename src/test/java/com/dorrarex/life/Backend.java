package com.dorrarex.life;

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

    public static void stop() {
        StubServer.stop();
    }
}
