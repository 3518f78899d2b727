/*
 * Tests the "AiReadingSse" module, which posts a request and passes the streamed response to the
 * page as events, against a loopback HttpServer that serve starts and stopServer stops after each
 * test. Each test starts or cancels streams through TestPage with a JSONObject built by options.
 * It then waits for event payloads and flattens them with event into "event status text" strings
 * for comparison. The server's handler threads write each request's method, body and headers into
 * the shared requests and headers lists, and the tests read them afterwards.
 */
package cn.renlalio.aireading.sse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import renlalio.read.TestPage;

@RunWith(RobolectricTestRunner.class)
public class AiReadingSseModuleTest {
    private HttpServer server;
    /**
     * Synchronized because the server's pool threads add to these lists while the test thread
     * reads them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Headers> headers = Collections.synchronizedList(new ArrayList<>());

    /** A server on 127.0.0.1 that records each request and answers with the status and lines, one per pause. */
    private String serve(int status, long pause, String... lines) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets a second request be served while an earlier handler is still sleeping
        // between lines, as in the restart test; on a single thread the second stream would wait
        // for the first to finish.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // The body is read in full before any response is sent and is recorded as "METHOD
            // body", so an empty body gives "POST ".
            requests.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            headers.add(exchange.getRequestHeaders());
            // A length of 0 selects chunked transfer, so the lines can be streamed without knowing
            // the total size up front.
            exchange.sendResponseHeaders(status, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String line : lines) {
                    out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                    // Flushing after each line makes it reach the client before the pause, so the
                    // client sees lines one at a time.
                    out.flush();
                    Thread.sleep(pause);
                }
            } catch (InterruptedException e) {
                // Keeps the thread's interrupt status after ending the response early.
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/read";
    }

    @After
    public void stopServer() {
        // Null when a test never called serve, as in the refused-connection test.
        if (server != null) {
            server.stop(0);
        }
    }

    private static JSONObject options(String requestId, String url, String body, String token) {
        JSONObject options = new JSONObject();
        options.put("requestId", requestId);
        options.put("url", url);
        options.put("body", body);
        options.put("token", token);
        return options;
    }

    private static String event(Object payload) {
        JSONObject event = (JSONObject) payload;
        // Joins the event name, the status and then content and message with no space between
        // those two. For example, a chunk whose content is "data: one\n" gives "chunk 200 data:
        // one\n", and a completion gives "complete 200 ".
        return event.getString("event") + " " + event.getIntValue("statusCode") + " " + event.getString("content") + event.getString("message");
    }

    @Test
    public void streamGivesEachLineAsChunkInOrderThenComplete() throws Exception {
        String url = serve(200, 20, "data: one", "", "data: two");
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("r1", url, "{}", null));
        List<Object> events = page.await(4, 5000);
        assertEquals(4, events.size());
        assertEquals("chunk 200 data: one\n", event(events.get(0)));
        assertEquals("chunk 200 \n", event(events.get(1)));
        assertEquals("chunk 200 data: two\n", event(events.get(2)));
        assertEquals("complete 200 ", event(events.get(3)));
    }

    @Test
    public void requestCarriesMethodHeadersAndBodyAndTheTokenOnlyWhenGiven() throws Exception {
        // No lines, so each stream completes at once; waiting after each start keeps the two
        // requests in a known order.
        String url = serve(200, 0);
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("r1", url, "{\"q\":\"é\"}", "t0k"));
        page.await(1, 5000);
        page.call("AiReadingSse", "start", options("r2", url, null, null));
        page.await(2, 5000);
        // A null body is still sent as a POST, with an empty body.
        assertEquals(List.of("POST {\"q\":\"é\"}", "POST "), requests);
        Headers first = headers.get(0);
        assertEquals("text/event-stream", first.getFirst("Accept"));
        assertEquals("application/json; charset=UTF-8", first.getFirst("Content-Type"));
        assertEquals("identity", first.getFirst("Accept-Encoding"));
        // The body {"q":"é"} has 9 characters, but é takes two bytes in UTF-8, so a length of 10
        // shows the body is sent as UTF-8 bytes.
        assertEquals("10", first.getFirst("Content-Length"));
        assertEquals("Bearer t0k", first.getFirst("Authorization"));
        // With a null token, the second request carries no Authorization header at all.
        assertNull(headers.get(1).getFirst("Authorization"));
    }

    @Test
    public void errorStatusGivesErrorWithBodyTextAndStatus() throws Exception {
        // A 500 status with a single body line, whose text should come back inside the error
        // event.
        String url = serve(500, 0, "{\"msg\":\"bad\"}");
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("r1", url, "{}", null));
        List<Object> events = page.await(1, 5000);
        assertEquals("error 500 {\"msg\":\"bad\"}", event(events.get(0)));
    }

    @Test
    public void refusedConnectionGivesErrorWithStatusZero() throws Exception {
        // Binding and then closing a socket yields a port that nothing listens on, so the
        // connection is refused and no HTTP status ever exists.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("r1", "http://127.0.0.1:" + port + "/read", "{}", null));
        JSONObject event = (JSONObject) page.await(1, 5000).get(0);
        assertEquals("error", event.getString("event"));
        assertEquals(0, event.getIntValue("statusCode"));
    }

    @Test
    public void emptyRequestIdOrUrlGivesErrorWithoutRequest() throws Exception {
        String url = serve(200, 0);
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("", url, "{}", null));
        page.call("AiReadingSse", "start", options("r1", "", "{}", null));
        List<Object> events = page.await(2, 5000);
        // An empty requestId and an empty URL both give the same error with status 0, and the
        // request count below shows neither reached the server.
        assertEquals(List.of("error 0 流式请求参数不完整", "error 0 流式请求参数不完整"), List.of(event(events.get(0)), event(events.get(1))));
        assertEquals(0, requests.size());
    }

    @Test
    public void restartWithTheSameRequestIdLetsTheNewStreamComplete() throws Exception {
        String url = serve(200, 400, "data: 1", "data: 2", "data: 3", "data: 4");
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("r1", url, "{}", null));
        page.await(1, 5000);
        page.call("AiReadingSse", "start", options("r1", url, "{}", null));
        // One chunk from the first stream, then four chunks and a completion from the second, make
        // six. The last event is the completion only if the replaced stream adds nothing more.
        List<Object> events = page.await(6, 5000);
        assertEquals("complete 200 ", event(events.get(events.size() - 1)));
    }

    @Test
    public void cancelStopsTheStreamsChunks() throws Exception {
        String url = serve(200, 300, "data: 1", "data: 2", "data: 3", "data: 4", "data: 5", "data: 6");
        TestPage page = new TestPage();
        page.call("AiReadingSse", "start", options("r1", url, "{}", null));
        page.await(1, 5000);
        page.call("AiReadingSse", "cancel", options("r1", null, null, null));
        // Counted straight after cancel, when only the first chunk has arrived.
        int atCancel = page.payloads.size();
        // Waits up to 2.5 s for another event, long enough for several 300 ms lines; the
        // assertions below require that none comes.
        page.await(atCancel + 1, 2500);
        assertEquals(1, atCancel);
        assertEquals(atCancel, page.payloads.size());
    }
}
