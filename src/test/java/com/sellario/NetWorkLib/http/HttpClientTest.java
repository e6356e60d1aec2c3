/*
 * Drives HttpClient's form POST against a local JDK HttpServer under Robolectric and checks both
 * callback paths. setUp starts the server on a free port and registers its address with
 * NetWorkHelper. The handler decodes every form field into received and answers {"result":1}, with
 * status 500 for any path ending in "fail". post() sends the request, then pumps the main looper
 * until a callback fills its AtomicReference with either the body string or the ResponeThrowable.
 */
package com.sellario.NetWorkLib.http;

import android.app.Application;
import android.os.Looper;

import com.sellario.NetWorkLib.common.NetWorkHelper;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {
    private HttpServer server;
    private String base;
    /**
     * Written on the server's thread and read after the callback arrives; JUnit builds a new test
     * object per test method, so fields never carry over between tests.
     */
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and base is built afterwards from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The \A delimiter makes next() return the whole request body as one token.
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            // Splitting on '&' is correct only on the encoded body: the '&' inside "养生 & 健康"
            // travels as %26 and is restored by URLDecoder, which also turns '+' back into a
            // space.
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                received.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] out = "{\"result\":1}".getBytes(StandardCharsets.UTF_8);
            // Both outcomes carry the same JSON body; only the status differs, so the failure test
            // shows that a 500 is reported as an error even with a valid body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("fail") ? 500 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        NetWorkHelper.INSTANCE().init(RuntimeEnvironment.getApplication(), base, 0);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Returns the body string on success or the ResponeThrowable on failure, leaving each test to
     * cast to the type it expects.
     */
    private Object post(String path, Map<String, ?> params) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        HttpClient.create().setUrl(base + path).executePostForm(params, new OnRespondCallback() {
            @Override
            public void onSuccess(String content) {
                result.set(content);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                result.set(throwable);
            }
        });
        // A callback queued on Robolectric's main looper runs only when the looper is idled, so
        // each round drains pending main-thread work and then gives the network thread 20 ms; 250
        // rounds of 20 ms make the 5 s limit in the message.
        for (int i = 0; i < 250 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no callback within 5 s", result.get());
        return result.get();
    }

    @Test
    public void formFieldsReachServerAndBodyReachesOnSuccess() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", "养生 & 健康");
        params.put("page", 2);
        // The Integer 2 must reach the server as the text "2"; map order does not matter because
        // the handler stores fields by name.
        assertEquals("{\"result\":1}", post("index/goods/list.do", params));
        assertEquals("养生 & 健康", received.get("keyword"));
        assertEquals("2", received.get("page"));
    }

    @Test
    public void http500ReachesOnFailedWithHandlerMessage() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("id", 1);
        ExceptionHandler.ResponeThrowable error = (ExceptionHandler.ResponeThrowable) post("fail", params);
        // The status 500 must map to HTTP_ERROR, and the message must carry the code, as in
        // "服务器内部错误[错误代码:500]".
        assertEquals(ExceptionHandler.ERROR.HTTP_ERROR, error.code);
        assertEquals("服务器内部错误[错误代码:500]", error.message);
    }
}
