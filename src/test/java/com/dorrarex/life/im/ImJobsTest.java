/*
 * Robolectric tests that drive the app's chat against the local backend that Backend starts for
 * each test. Each test signs a member in, builds ImService from the start Intent the sign-in
 * queued, and waits until WebSocketManager is open and GlobalValue.groupId holds "g" plus the user
 * id. One test plays the second member through Peer, a raw WebSocketClient that registers over
 * HTTP, authenticates on the socket and queues every frame it receives for take to match by head
 * action and method. Messages sent from ChatActivity are read there, and a reply is pushed back
 * and checked in ImDatabase. The other test advances the main looper and checks that a booking
 * notice arrives as a system notification and as the first chat row, whose tap opens a detail
 * dialog and updates the stored snapshot. The service field is shared so that tearDown can destroy
 * it before the backend stops.
 */
package com.dorrarex.life.im;

import static com.dorrarex.life.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrarex.life.Backend;
import com.dorrarex.life.BuildConfig;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.im.activity.ChatActivity;
import com.dorrarex.life.im.dao.ImDatabase;
import com.dorrarex.life.im.model.ChatMessage;
import com.dorrarex.life.im.model.ChatSnapshot;
import com.dorrarex.life.im.websocket.ImService;
import com.dorrarex.life.im.websocket.WebSocketManager;
import com.dorrarex.life.members.util.CommUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Jobs 50 (chat between two members through the IM stand-in) and 31 (booking notices in the chat tab). */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    /**
     * Set only by signInWithIm, so it stays null in any test that fails before the service is
     * built; tearDown checks for that.
     */
    private ServiceController<ImService> service;

    @Before
    public void setUp() {
        Backend.start();
        // GlobalValue is static, so groupId is cleared here; the wait in signInWithIm then passes
        // only after this test's socket sets it, and never on a value left over from an earlier
        // test.
        GlobalValue.groupId = "";
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        Backend.stop();
    }

    /** Signs in; the chat tab asks for ImService, which the test starts as the system would; returns once the IM socket is authenticated. */
    private MainActivity signInWithIm() {
        MainActivity main = Backend.signIn("13800000001", "123456");
        // Robolectric records startService calls instead of running them, so the test takes the
        // queued Intent and asserts that it targets ImService.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand with flags 0 and start id 1 replays the lifecycle calls
        // the system would make for that Intent.
        service = Robolectric.buildService(ImService.class, started).create().startCommand(0, 1);
        // Authentication counts as done when the socket is open and groupId reads "g" followed by
        // the user id, e.g. "g42" for user id "42".
        Backend.waitFor(() -> WebSocketManager.getManager().isOpened() && ("g" + GlobalValue.userId).equals(GlobalValue.groupId));
        return main;
    }

    @Test
    public void twoMembersExchangeMessages() throws Exception {
        MainActivity main = signInWithIm();
        // The constructor returns only after the second account is registered, logged in and
        // authenticated on the socket, so the messages sent below can reach it.
        Peer peer = new Peer("13800000002", "李四");

        CommUtils.getInst().openChat(main, peer.id, "李四");
        // openChat only queues the start Intent, so the test builds ChatActivity from it.
        Intent open = shadowOf(main).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // Waits until the friend cache resolves the peer id to its nickname before anything is
        // sent.
        Backend.waitFor(() -> "李四".equals(MyFriendsCache.getUserName(peer.id)));

        EditText input = chat.findViewById(R.id.et_input);
        input.setText("你好😊");
        chat.findViewById(R.id.btn_send).performClick();
        // Frames are read until one carries this action and method pair; the typed text sits in
        // the first item of the first section of the body content.
        JSONObject got = peer.take("2.2.001", "1.2.0001").getJSONObject("body");
        assertEquals(GlobalValue.userId, got.getString("sendUserId"));
        assertEquals("你好😊", got.getJSONObject("content").getJSONArray("sections").getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("value"));
        // A send clears the input field.
        assertEquals("", input.getText().toString());
        Backend.tap(chat.findViewById(R.id.emoButton));
        ViewGroup panel = chat.findViewById(R.id.fl_emogi);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((GridView) panel.getChildAt(0)).performItemClick(null, 0, 0);
        Backend.tap(chat.findViewById(R.id.btn_send));
        assertTrue(peer.take("2.2.001", "1.2.0001").toJSONString().contains("[微笑]"));

        // The hand-built frame goes through parseObject and toJSONString before it is sent; the
        // face item's value is itself a JSON string, which is why its quotes are escaped twice.
        peer.send(JSON.toJSONString(JSON.parseObject("{\"head\":{\"name\":\"李四\",\"action\":\"2.2.001\",\"method\":\"1.1.0001\",\"key\":\"k1\"},"
                + "\"body\":{\"sendUserId\":\"" + peer.id + "\",\"receiveUserId\":\"" + GlobalValue.userId + "\",\"content\":{\"key\":\"k1\",\"timestamp\":"
                + System.currentTimeMillis() + ",\"sections\":[{\"items\":[{\"type\":\"face\",\"value\":\"{\\\"text\\\":\\\"[微笑]\\\"}\"}]}]}}}")));
        RecyclerView list = chat.findViewById(R.id.rcv_chat);
        // At least the two sent messages must be listed, and the peer's reply must be stored under
        // the peer id before the contents are checked.
        Backend.waitFor(() -> list.getAdapter().getItemCount() >= 2 && contents(peer.id).contains("[微笑]"));
        assertTrue(contents(peer.id).contains("你好😊"));
        // The conversation snapshot for the peer takes its sender name from the reply.
        assertEquals("李四", ImDatabase.getInstance(main).getChatSnapshotDao().getChatSnapshot(peer.id).getSenderName());
    }

    @Test
    public void bookingBecomesNoticeAndNotification() {
        MainActivity main = signInWithIm();
        // Moves the main looper clock 20 seconds forward so that delayed work posted there runs
        // before the notification is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Backend.waitFor(() -> shadowOf(nm).size() > 0);
        assertEquals("居家服务预约", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle().toString());

        main.findViewById(R.id.ll_chat).performClick();
        RecyclerView list = main.findViewById(R.id.rcv_chat);
        Backend.waitFor(() -> list.getChildCount() > 0);
        // The notification text must equal the user_name shown in the first chat row.
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString(),
                shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
        list.getChildAt(0).performClick();
        // Runs the work posted by the row click so that the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog info = ShadowDialog.getLatestDialog();
        assertNotNull(info);
        assertTrue(texts(info.getWindow().getDecorView()), texts(info.getWindow().getDecorView()).contains("服务类型：冰箱\n 上门服务时间：2025-06-02"));
        // The snapshot is looked up by these two keys; after the row has been opened its send
        // state must be 1.
        ChatSnapshot read = ImDatabase.getInstance(main).getChatSnapshotDao().getChatSnapshotById("release13800000001", "5");
        assertEquals(1, read.getSendState());

    }

    /**
     * Reads the stored messages for the peer through the application context, passing 0 as the
     * second argument, and keeps only their content strings.
     */
    private static List<String> contents(String peerId) {
        return ImDatabase.getInstance(RuntimeEnvironment.getApplication()).getChatMessageDao().getAllMessage(peerId, 0)
                .stream().map(ChatMessage::getContent).collect(Collectors.toList());
    }

    /** The other member's IM client: registers and logs in over the IM HTTP calls, then authenticates on the socket. */
    private static class Peer extends WebSocketClient {
        /**
         * onMessage fills this on the socket's own thread and take drains it on the test thread;
         * the blocking queue hands frames across the two threads.
         */
        final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();
        final String id;

        Peer(String account, String name) throws Exception {
            // Connects to the same socket URL that the app uses.
            super(URI.create(GlobalValue.WEB_SOCKET_URL));
            // The registration reply is not read; only the login reply below supplies the id.
            post("1.1.001/1.1.0001", "{\"body\":{\"user\":{\"account\":\"" + account + "\",\"nickname\":\"" + name + "\"}}}");
            // The login reply carries the peer's user id at body.user.id.
            id = post("1.1.002/1.1.0005", "{\"body\":{\"user\":{\"account\":\"" + account + "\"}}}").getJSONObject("body").getJSONObject("user").getString("id");
            // connectBlocking returns once the WebSocket handshake has finished.
            connectBlocking();
            send("{\"head\":{\"name\":\"" + name + "\",\"action\":\"1.0.002\",\"method\":\"1.1.0001\"},\"body\":{\"client\":{}}}");
            // The first authentication reply must report success, or the constructor fails the
            // test.
            assertTrue(take("1.0.002", "1.1.0001").getJSONObject("body").getBooleanValue("success"));
        }

        static JSONObject post(String path, String json) throws Exception {
            // The host comes from BuildConfig.imHttpHost, and the path always ends with a slash.
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + BuildConfig.imHttpHost + "/" + path + "/").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // The whole reply is read as UTF-8 and parsed; HttpURLConnection throws from
            // getInputStream on error status codes.
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }

        JSONObject take(String action, String method) throws InterruptedException {
            // Each poll waits up to 10 seconds; frames that don't match are dropped, so a later
            // take can never see them. The loop ends only when a poll times out.
            for (JSONObject f; (f = frames.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (action.equals(f.getJSONObject("head").getString("action")) && method.equals(f.getJSONObject("head").getString("method"))) return f;
            }
            throw new AssertionError("no frame " + action + "/" + method);
        }

        /**
         * The other callbacks do nothing, so socket errors show up only as take timeouts.
         */
        @Override public void onOpen(ServerHandshake h) { }
        @Override public void onMessage(String m) { frames.add(JSON.parseObject(m)); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception e) { }
    }
}
