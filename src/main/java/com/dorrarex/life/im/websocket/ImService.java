/*
 * A service that keeps the shared socket open and authenticated. It is its own LifecycleOwner, so
 * its "IM_EVENT" observer is tied to the service's lifecycle. onCreate subscribes to that event
 * and reconnects the shared socket if it has closed. Event 102 (socket opened) sends
 * authentication when a token exists and starts a 20-second heartbeat; event 103 (login finished)
 * authenticates only if the socket has already opened. The static main-looper Handler and
 * heartbeat runnable are shared by all instances, and onDestroy removes pending runs and closes
 * the socket.
 */
package com.dorrarex.life.im.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.im.model.Body;
import com.dorrarex.life.im.model.Header;
import com.dorrarex.life.im.model.RequestBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

public class ImService extends Service implements LifecycleOwner {

    private static final String TAG = "ImService";

    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static final HeartbeatRunnable mRunnable = new HeartbeatRunnable();

    /**
     * Set to true on event 102. Only 102 and 103 are acted on, so a close event (101) leaves this
     * flag true.
     */
    private boolean isOpened = false;

    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // LiveData-based observers receive events only after onStartCommand moves the registry to
        // STARTED.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        subscribe();

        // 启动 websocket
        if (WebSocketManager.getManager().isClosed()) {
            WebSocketManager.getManager().reconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // START_STICKY asks the system to recreate the service if it is killed.
        return Service.START_STICKY;
    }

    private void subscribe() {
        LiveEventBus.get("IM_EVENT", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what == 102) {
                    isOpened = true;
                    // With no token yet, authentication is skipped. Because isOpened is now true,
                    // the 103 event that loginIm posts later sends it instead.
                    if (!StringUtils.isEmpty(GlobalValue.IM_TOKEN)) {
                        WebSocketManager.getManager().sendMessage(createAuthenticationJson());
                    }
                    // 发送心跳信息
                    sendHeartbeat();

                } else if (message.what == 103) {
                    if (isOpened) {
                        WebSocketManager.getManager().sendMessage(createAuthenticationJson());
                    }
                }
            }
        });
    }

    /**
     * 发送心跳信息
     */
    private void sendHeartbeat() {
        // Schedules one run 20000 ms from now. HeartbeatRunnable then reposts itself while the
        // socket stays open.
        mHandler.postDelayed(mRunnable, 20000L);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /**
     * Static so it can live in the static mRunnable field. It reaches the shared mHandler
     * directly.
     */
    static class HeartbeatRunnable implements Runnable {

        private CollectDepository collectDepository;

        @Override
        public void run() {
            // When the socket is closed, it reconnects and does not repost itself. The chain
            // resumes when the reopened socket posts 102 and sendHeartbeat runs again.
            if (WebSocketManager.getManager().isClosed()) {
                reconnect();

            } else {
                // Each tick creates a new CollectDepository that uses the main-looper handler.
                collectDepository = new CollectDepository(mHandler);
                collectDepository.getOrderLsData();
                Logger.d(TAG, "<<<<<8888888888888<<<<<run()<<");
                mHandler.postDelayed(this, 20000L);

            }
        }
    }

    /**
     * 开启重连
     */
    private static void reconnect() {
        // Removes any pending heartbeat first, so only one heartbeat chain runs after the socket
        // reopens.
        mHandler.removeCallbacks(mRunnable);
        WebSocketManager.getManager().reconnect();
    }

    /**
     * 创建登录认证Json字符串
     */
    private String createAuthenticationJson() {
        // The action/method pair here is the one matched by the first branch of messageParsing.
        // The body holds a Body.Client with no fields set.
        Header header = new Header();
        header.setName(GlobalValue.CURRENT_USERNAME);
        header.setAction("1.0.002");
        header.setMethod("1.1.0001");

        Body.Client client = new Body.Client();
        Body body = new Body();
        body.setClient(client);

        return JsonUtils.toJson(new RequestBean(body, header));
    }

    /**
     * 创建心跳JSON 字符串
     */
    private static String createHeartbeatJson() {
        Header header = new Header();
        header.setName(GlobalValue.CURRENT_USERNAME);
        header.setAction("1.0.001");
        header.setMethod("1.1.0001");

        JsonUtils.toJson(new RequestBean(header));

        return JsonUtils.toJson(new RequestBean(header));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Removes pending heartbeats before closing. Otherwise a later tick would see the closed
        // socket and start a reconnect after the service is gone.
        mHandler.removeCallbacks(mRunnable);
        WebSocketManager.getManager().close();
    }


}
