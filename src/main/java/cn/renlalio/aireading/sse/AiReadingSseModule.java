/*
 * Runs streaming POST requests for the uni-app JS side and relays the response line by line
 * through a keep-alive callback as "chunk" events, followed by one "complete" or "error" event.
 * start validates the options and hands the work to a shared cached thread pool, while cancel may
 * run on another thread. The two coordinate through static state keyed by requestId:
 * ACTIVE_CONNECTIONS maps each running stream to its connection, and CANCELLED records cancels
 * that arrive before the stream has registered. A stream that finds its entry no longer pointing
 * at its own connection stops without reporting an error.
 */
package cn.renlalio.aireading.sse;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AiReadingSseModule extends UniModule {
    /**
     * Cached pool, so each concurrent stream holds its own thread for as long as its blocking
     * reads last.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final ConcurrentHashMap<String, HttpURLConnection> ACTIVE_CONNECTIONS = new ConcurrentHashMap<>();
    /**
     * requestIds cancelled before their stream registered; the stream stops as soon as it registers.
     */
    private static final Set<String> CANCELLED = ConcurrentHashMap.newKeySet();

    @UniJSMethod(uiThread = false)
    public void start(JSONObject options, UniJSCallback callback) {
        if (options == null || callback == null) {
            return;
        }
        String requestId = safe(options.getString("requestId"));
        String endpoint = safe(options.getString("url"));
        if (requestId.isEmpty() || endpoint.isEmpty()) {
            emit(callback, "error", "", "流式请求参数不完整", 0);
            return;
        }
        // A cancel that came before this start does not apply to it.
        CANCELLED.remove(requestId);
        // Body and token are read on the worker thread, and missing values become empty strings.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                executeStream(
                    requestId,
                    endpoint,
                    safe(options.getString("body")),
                    safe(options.getString("token")),
                    callback
                );
            }
        });
    }

    @UniJSMethod(uiThread = false)
    public void cancel(JSONObject options) {
        if (options == null) {
            return;
        }
        String requestId = safe(options.getString("requestId"));
        // Marked first, so a stream that registers after this finds the mark. Removing the entry
        // first lets the read loop and the catch block see the cancel and stay silent.
        CANCELLED.add(requestId);
        HttpURLConnection connection = ACTIVE_CONNECTIONS.remove(requestId);
        // A found entry means the stream has already registered, so the mark is cleared.
        // Disconnecting makes the blocked read fail, and the catch block then stays silent.
        if (connection != null) {
            CANCELLED.remove(requestId);
            connection.disconnect();
        }
    }

    private void executeStream(String requestId, String endpoint, String body, String token, UniJSCallback callback) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            // openConnection does not connect yet, so registering here lets cancel disconnect
            // before the request is sent.
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            ACTIVE_CONNECTIONS.put(requestId, connection);
            // Consumes a mark left by a cancel that ran before registration; the finally block
            // still removes the entry and disconnects.
            if (CANCELLED.remove(requestId)) {
                return;
            }
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            // Zero means reads never time out, so a quiet stream ends only when the server closes
            // it, on cancel, or on an I/O error.
            connection.setReadTimeout(0);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "text/event-stream");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept-Encoding", "identity");
            if (token.length() > 0) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            byte[] payload = body.getBytes(StandardCharsets.UTF_8);
            // Fixes Content-Length to the UTF-8 byte count, so exactly payload.length bytes must
            // be written.
            connection.setFixedLengthStreamingMode(payload.length);
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.write(payload);
            outputStream.flush();
            outputStream.close();

            // Non-2xx responses are read from the error stream and gathered into the error message
            // instead of being sent as chunks.
            int statusCode = connection.getResponseCode();
            InputStream inputStream = statusCode >= 200 && statusCode < 300
                ? connection.getInputStream()
                : connection.getErrorStream();
            if (inputStream == null) {
                emit(callback, "error", "", "AI陪读流式连接失败", statusCode);
                return;
            }

            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder errorBuffer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // stop once the request was cancelled or replaced
                if (ACTIVE_CONNECTIONS.get(requestId) != connection) {
                    return;
                }
                if (statusCode >= 200 && statusCode < 300) {
                    // readLine strips line endings, so "\n" is added back; blank separator lines
                    // therefore arrive as "\n" chunks.
                    emit(callback, "chunk", line + "\n", "", statusCode);
                } else if (errorBuffer.length() < 2048) {
                    errorBuffer.append(line);
                }
            }
            // Reached when the server closes the stream and no cancel intervened.
            if (statusCode >= 200 && statusCode < 300) {
                emit(callback, "complete", "", "", statusCode);
            } else {
                emit(callback, "error", "", errorBuffer.length() > 0 ? errorBuffer.toString() : "AI陪读流式连接失败", statusCode);
            }
        } catch (Exception error) {
            // A cancelled or replaced request no longer owns the entry, so it ends without an error
            // event.
            if (ACTIVE_CONNECTIONS.get(requestId) == connection) {
                emit(callback, "error", "", safe(error.getMessage()), 0);
            }
        } finally {
            // Removes only its own entry; a newer stream with the same requestId keeps its own.
            ACTIVE_CONNECTIONS.remove(requestId, connection);
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Every event carries all four keys, empty or 0 where unused; keep-alive leaves the callback
     * usable for the next event.
     */
    private static void emit(UniJSCallback callback, String event, String content, String message, int statusCode) {
        JSONObject payload = new JSONObject();
        payload.put("event", event);
        payload.put("content", content);
        payload.put("message", message);
        payload.put("statusCode", statusCode);
        callback.invokeAndKeepAlive(payload);
    }

    /**
     * Maps null to an empty string, so the later isEmpty and length checks and the message fields
     * never see null.
     */
    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
