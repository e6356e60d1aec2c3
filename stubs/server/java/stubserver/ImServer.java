// IM part of the stand-in back-end: account HTTP calls (served by StubServer's table) and the WebSocket relay for text/face messages.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubserver.StubServer.obj;

class ImServer extends WebSocketServer {

    private final StubServer shop;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, List<String>> offline = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private int msgId;

    ImServer(StubServer shop, int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.shop = shop;
        setReuseAddr(true);
        shop.r("1.1.001/1.1.0006", r -> reply(true, obj("exist", users.containsKey(body(r).getString("account")))));
        shop.r("1.1.001/1.1.0001", r -> {
            JSONObject u = body(r).getJSONObject("user");
            if (u == null || u.getString("account") == null || u.getString("account").isEmpty() || users.containsKey(u.getString("account")))
                return reply(false, obj("message", "账号已存在或为空"));
            String id = String.valueOf(10000 + users.size() + 1);
            users.put(u.getString("account"), obj("id", id, "account", u.getString("account"), "name", u.getString("nickname"), "token", "", "loginAt", 0L));
            return reply(true, obj("user", obj("id", id)));
        });
        shop.r("1.1.002/1.1.0005", r -> {
            JSONObject u = body(r).getJSONObject("user"), x = u == null ? null : users.get(u.getString("account"));
            if (x == null) return reply(false, obj("message", "账号不存在"));
            x.put("token", UUID.randomUUID().toString());
            x.put("loginAt", System.nanoTime());
            return reply(true, obj("token", x.get("token"), "user", obj("id", x.get("id"), "account", x.get("account"), "name", x.get("name"))));
        });
    }

    void begin() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    void end() {
        try { stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    @Override
    public int getPort() {
        int p = super.getPort();
        return p != 0 ? p : getAddress().getPort();
    }

    String idOf(String account) {
        JSONObject u = users.get(account);
        return u == null ? "" : u.getString("id");
    }

    private static JSONObject body(StubServer.Req r) {
        JSONObject b = r.json == null ? null : r.json.getJSONObject("body");
        return b == null ? new JSONObject() : b;
    }

    private JSONObject reply(boolean ok, JSONObject body) { return obj("info", obj("success", ok), "body", body); }

    private JSONObject user(String id) {
        return users.values().stream().filter(u -> u.getString("id").equals(id)).findFirst().orElse(null);
    }

    /** Friends are members tied by invitation plus accepted applications. */
    private JSONArray friendsOf(String id) {
        Set<String> ids = new HashSet<>(friends.getOrDefault(id, Set.of()));
        JSONObject m = shop.one("members", x -> x.getString("cname").equals(user(id).getString("account")));
        for (JSONObject u : users.values()) {
            JSONObject o = shop.one("members", x -> x.getString("cname").equals(u.getString("account")));
            if (m != null && o != null && (o.getIntValue("inviter") == m.getIntValue("userid") || m.getIntValue("inviter") == o.getIntValue("userid"))) ids.add(u.getString("id"));
        }
        ids.remove(id);
        JSONArray a = new JSONArray();
        for (String f : ids) a.add(obj("id", f, "name", user(f).get("name")));
        return a;
    }

    private static String frame(String action, String method, Object body) {
        return JSON.toJSONString(obj("head", obj("action", action, "method", method), "body", body));
    }

    private void push(String userId, String text) {
        boolean sent = false;
        for (WebSocket c : getConnections()) if (userId.equals(c.getAttachment()) && c.isOpen()) { c.send(text); sent = true; }
        if (!sent) offline.computeIfAbsent(userId, k -> new ArrayList<>()).add(text);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) { }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override
    public void onError(WebSocket conn, Exception ex) { ex.printStackTrace(); }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onMessage(WebSocket conn, String text) {
        synchronized (shop) {
            JSONObject f = JSON.parseObject(text), head = f.getJSONObject("head");
            JSONObject body = f.getJSONObject("body") == null ? new JSONObject() : f.getJSONObject("body");
            if (head == null) return;
            String a = head.getString("action"), m = head.getString("method"), me = conn.getAttachment();
            if ("1.0.002".equals(a)) {
                JSONObject u = users.values().stream().filter(x -> !x.getString("token").isEmpty() && x.getString("name") != null && x.getString("name").equals(head.getString("name")))
                        .max((x, y) -> Long.compare(x.getLongValue("loginAt"), y.getLongValue("loginAt"))).orElse(null);
                if (u != null) conn.setAttachment(u.getString("id"));
                conn.send(frame(a, m, obj("success", u != null, "userId", u == null ? "" : u.get("id"))));
                List<String> queued = u == null ? null : offline.remove(u.getString("id"));
                if (queued != null) queued.forEach(conn::send);
            } else if (me == null) {
                return;
            } else if ("1.2.002".equals(a)) {
                conn.send(frame(a, m, obj("items", List.of(obj("id", "g" + me, "name", "我的好友")))));
            } else if ("1.2.003".equals(a)) {
                conn.send(frame(a, m, obj("items", friendsOf(me))));
            } else if ("1.2.001".equals(a)) {
                String target = body.getJSONObject("apply") == null ? null : body.getJSONObject("apply").getString("targetUserId");
                if (target != null && user(target) != null && !target.equals(me)) {
                    friends.computeIfAbsent(me, k -> new HashSet<>()).add(target);
                    friends.computeIfAbsent(target, k -> new HashSet<>()).add(me);
                    push(target, frame("1.2.003", "1.2.0001", obj("userId", me)));
                    conn.send(frame("1.2.003", "1.2.0001", obj("userId", target)));
                }
            } else if ("2.2.001".equals(a)) {
                String to = body.getString("receiveUserId");
                JSONObject content = body.getJSONObject("content");
                if (to != null && user(to) != null && content != null) {
                    content.put("id", String.valueOf(++msgId));
                    push(to, frame("2.2.001", "1.2.0001", obj("sendUserId", me, "receiveUserId", to, "content", content)));
                }
            }
        }
    }
}
