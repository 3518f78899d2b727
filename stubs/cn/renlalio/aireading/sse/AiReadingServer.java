// Stand-in for the app's AI-reading server (which can't be had): a plain HTTP server on 127.0.0.1 that
// answers the AiReadingSse module's POST with an event stream computed from the posted body, one
// "data:" event per word of the body's "text" (or of the whole body when it has none), flushed one by
// one with a short pause, and then closes the stream. A body that asks for "status": N (N >= 300) gets
// that status and a short text body.
// Run: java stubs/cn/renlalio/aireading/sse/AiReadingServer.java PORT
package cn.renlalio.aireading.sse;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AiReadingServer {
    private static final Pattern TEXT = Pattern.compile("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern STATUS = Pattern.compile("\"status\"\\s*:\\s*(\\d{3})");

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher status = STATUS.matcher(body);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status.find() && Integer.parseInt(status.group(1)) >= 300) {
                    byte[] text = ("error " + status.group(1) + " asked for by the request").getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(Integer.parseInt(status.group(1)), text.length);
                    out.write(text);
                    return;
                }
                Matcher text = TEXT.matcher(body);
                String words = (text.find() ? text.group(1) : body).trim();
                exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                exchange.sendResponseHeaders(200, 0);
                for (String word : words.isEmpty() ? new String[0] : words.split("\\s+")) {
                    out.write(("data: " + word + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    Thread.sleep(200);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        System.out.println("AI-reading stand-in server on http://127.0.0.1:" + port + "/");
    }
}
