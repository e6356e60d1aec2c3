/*
 * Turns WebSocket callbacks into LiveEventBus posts of android Message objects. An open connection
 * posts what=102 on "IM_EVENT", and a close posts what=101 there. Each text frame posts what=100
 * on "IM_MESSAGE" with the raw text in obj. ImService acts on the "IM_EVENT" codes, and the frame
 * text has the JSON shape that messageParsing reads. Errors are only logged.
 */
package com.dorrarex.life.im.websocket;

import android.os.Message;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.XlogLib.Logger;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class ImClient extends WebSocketClient {

    private static final String TAG = "ImClient";


    public ImClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakeData) {
        Logger.i(TAG, "onOpen[" + handshakeData.getHttpStatusMessage() + "]");
        Message message = Message.obtain();
        message.what = 102;
        LiveEventBus.get("IM_EVENT", Message.class).post(message);
    }

    @Override
    public void onMessage(String message) {
        Logger.i(TAG, "onMessage[" + message + "]");
        Message message1 = Message.obtain();
        message1.what = 100;
        // The frame is passed on unparsed. Parsing happens in the receiver of "IM_MESSAGE".
        message1.obj = message;
        LiveEventBus.get("IM_MESSAGE", Message.class).post(message1);
    }


    @Override
    public void onClose(int i, String s, boolean b) {
        Logger.i(TAG, "onClose code[" + i + "] reason[" + s + "] remote[" + b + "]");
        Message message = Message.obtain();
        message.what = 101;
        LiveEventBus.get("IM_EVENT", Message.class).post(message);
    }

    @Override
    public void onError(Exception e) {
        Logger.e(TAG, "onError[" + e.getMessage() + "]");
    }

}
