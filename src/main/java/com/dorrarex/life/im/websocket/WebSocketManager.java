/*
 * Holds one process-wide ImClient, created lazily from GlobalValue.WEB_SOCKET_URL and starting its
 * connection as soon as it is created. connect, reconnect and close run the client's blocking
 * calls on ThreadManagerUtils threads, so the caller does not wait for the network. Callers such
 * as the main-thread heartbeat can therefore use them. The state queries read the client's ready
 * state and return false when there is no client.
 */
package com.dorrarex.life.im.websocket;

import com.dorrarex.life.GlobalValue;
import com.sellario.CommonUtils.ThreadManagerUtils;
import com.sellario.XlogLib.Logger;

import java.net.URI;

public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    private static WebSocketManager manager;
    private ImClient mImClient;

    private WebSocketManager() {
        URI uri = URI.create(GlobalValue.WEB_SOCKET_URL);
        mImClient = new ImClient(uri);

        // The first getManager call therefore also starts the first connection.
        connect();
    }

    public static WebSocketManager getManager() {
        if (manager == null) {
            synchronized (WebSocketManager.class) {
                if (manager == null) {
                    manager = new WebSocketManager();
                }
            }
        }
        return manager;
    }

    public void close() {
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (mImClient != null) {
                    try {
                        // Waits on a worker thread for the close handshake to finish. An interrupt
                        // is only printed.
                        mImClient.closeBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void connect() {
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (mImClient != null) {
                    try {
                        // The library accepts connect only once per client. Later connections go
                        // through reconnect, which resets the client.
                        mImClient.connectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public boolean isConnected() {
        // This is also true while the client is still connecting, since that state is neither
        // closed nor closing.
        return mImClient != null && (!mImClient.isClosed() && !mImClient.isClosing());
    }

    /**
     * Only the CLOSED state counts as closed. A client that is connecting or closing reports
     * false, as does a missing client.
     */
    public boolean isClosed() {
        if (mImClient != null) {
            return mImClient.isClosed();
        }
        return false;
    }

    public boolean isOpened() {
        if (mImClient != null) {
            return mImClient.isOpen();
        }
        return false;
    }

    public void reconnect() {

        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (mImClient != null) {
                    try {
                        // reconnectBlocking resets the client and opens a new connection on the
                        // same URI.
                        mImClient.reconnectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Returns false without sending while the socket is not open; callers must check the
     * result to detect a dropped message.
     */
    public boolean sendMessage(String message) {
        // Every outgoing payload is logged in full, even when it is not sent.
        Logger.i(TAG, "sendMessage[" + message + "]");
        if (mImClient != null && mImClient.isOpen()) {
            mImClient.send(message);
            return true;
        }
        return false;
    }
}
