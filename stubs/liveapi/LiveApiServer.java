/*
 * Stand-in for the app's own live API server (it can't be had): plain HTTP on 127.0.0.1. It answers the coin
 * endpoint POST /live/coin ({type, userId, userLiveClassId}) by crediting the user one coin for the class and
 * telling the total; a request without those fields is refused with HTTP 400. Run it with
 *   java -cp target/classes liveapi.LiveApiServer 8090
 * and point the app at it with -Dzalrerex.liveApi=http://127.0.0.1:8090/ (see NetworkConfig).
 */
package liveapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveApiServer {
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private final HttpServer server;
    /** Coins per user and class. */
    private final Map<String, Integer> coins = new ConcurrentHashMap<>();

    /** Listens on 127.0.0.1 at the port (0: any free one). */
    public LiveApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/live/coin", this::coin);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void coin(HttpExchange exchange) throws IOException {
        Map<String, String> body = new HashMap<>();
        Matcher matcher = FIELD.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (matcher.find()) {
            body.put(matcher.group(1), matcher.group(2));
        }
        String type = body.get("type");
        String user = body.get("userId");
        String liveClass = body.get("userLiveClassId");
        if (!"POST".equals(exchange.getRequestMethod()) || type == null || user == null || liveClass == null) {
            answer(exchange, 400, 400, "A coin needs type, userId and userLiveClassId");
            return;
        }
        int total = coins.merge(user + "@" + liveClass, 1, Integer::sum);
        answer(exchange, 200, 0, "+1 coin for " + type + " in " + liveClass + ": " + total + " in all");
    }

    private static void answer(HttpExchange exchange, int status, int code, String msg) throws IOException {
        byte[] json = ("{\"code\":" + code + ",\"msg\":\"" + msg.replace("\"", "\\\"") + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    public static void main(String[] args) throws IOException {
        LiveApiServer server = new LiveApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("live API stand-in at " + server.getBaseUrl());
    }
}
