/*
 * Stand-in for the game's API server (a game's server is not rebuilt). A plain HTTP server on this
 * machine that answers the endpoints the app calls with answers built from each request. Of the
 * gateway headers it checks only that X-ApiKey, X-Sign, X-Nonce and X-Time are present (400 with
 * code 100000 when one is missing) and that X-Time is within five minutes of its clock (400 with
 * code 100001 and its time otherwise); it checks no sign. It keeps every request it gets (the
 * event batches among them), and serves files put into it. The server-time endpoint, whose
 * address the app names, is reached through the JVM's HTTP proxy settings (useAsHttpProxy).
 */
package com.lanlalin.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubApiServer {

    /** One request as the server got it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers = new HashMap<>();
        public final String body;

        Recorded(HttpExchange exchange, String body) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private final Gson gson = new Gson();
    private final List<Recorded> requests = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, Deque<int[]>> forcedCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private HttpServer server;
    private volatile long clockOffsetMillis;

    public StubApiServer() {
        configs.put("/config/files/app/config",
                "{\"reportTokenEmpty\":true,\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-01-01 00:00:00\"}}");
        configs.put("/config/files/app/abtest", "{\"reportSceneMix\":\"scene_mix_a\"}");
        configs.put("/config/files/event/blacklist", "[]");
    }

    public StubApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    /** Sends the app's requests to addresses it names (not this host) here. */
    public void useAsHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    /** How far the server's clock is ahead of this machine's. */
    public void setClockOffsetMillis(long offset) {
        clockOffsetMillis = offset;
    }

    /** The next request to path is answered with this HTTP status and gateway/API code. */
    public synchronized void failNext(String path, int httpStatus, int code) {
        forcedCodes.computeIfAbsent(path, p -> new ArrayDeque<>()).add(new int[]{httpStatus, code});
    }

    /** The JSON the config file at path answers with. */
    public synchronized void setConfig(String path, String json) {
        configs.put(path, json);
    }

    public synchronized void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** Every event received in event batches, in order. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    private long serverMillis() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toString(StandardCharsets.UTF_8);
        }
        Recorded request = new Recorded(exchange, body);
        String path = request.path;
        synchronized (this) {
            requests.add(request);
        }
        try {
            int[] forced;
            synchronized (this) {
                Deque<int[]> queue = forcedCodes.get(path);
                forced = queue == null ? null : queue.poll();
            }
            if (forced != null) {
                send(exchange, forced[0], envelope(forced[1], "forced answer " + forced[1], null));
            } else if (path.equals("/api/server-time")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("data", serverMillis());
                send(exchange, 200, answer.toString());
            } else if (path.startsWith("/files/")) {
                byte[] content;
                synchronized (this) {
                    content = files.get(path.substring("/files/".length()));
                }
                sendBytes(exchange, content == null ? 404 : 200, content == null ? new byte[0] : content);
            } else {
                handleApi(exchange, request);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(500, e.toString(), null));
        }
    }

    private void handleApi(HttpExchange exchange, Recorded request) throws IOException {
        if (request.header("X-ApiKey") == null || request.header("X-Sign") == null
                || request.header("X-Nonce") == null || request.header("X-Time") == null) {
            send(exchange, 400, envelope(100000, "invalid header", null));
            return;
        }
        long serverSeconds = serverMillis() / 1000;
        if (Math.abs(Long.parseLong(request.header("X-Time")) - serverSeconds) > 300) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 100001);
            answer.addProperty("message", "server time error");
            answer.addProperty("data", serverSeconds);
            send(exchange, 400, answer.toString());
            return;
        }
        String path = request.path;
        String config;
        synchronized (this) {
            config = configs.get(path);
        }
        if (config != null) {
            send(exchange, 200, envelope(1, "SUCCESS", JsonParser.parseString(config)));
        } else if (path.equals("/user/api/v5/account/auth-token")) {
            send(exchange, 200, envelope(1, "SUCCESS", authToken(request)));
        } else if (path.equals("/user/api/v1/user/details/info/get")) {
            JsonObject account;
            synchronized (this) {
                account = accounts.get(request.header("Access-Token"));
            }
            send(exchange, 200, account == null ? envelope(1002, "not logged in", null) : envelope(1, "SUCCESS", account));
        } else if (path.equals("/datareport/api/v1/app/event/report")) {
            JsonArray batch = JsonParser.parseString(request.body).getAsJsonArray();
            synchronized (this) {
                for (JsonElement event : batch) {
                    events.add(event.getAsJsonObject());
                }
            }
            send(exchange, 200, envelope(1, "SUCCESS", null));
        } else if (path.equals("/msg/api/v1/msg/app/status")) {
            send(exchange, 200, envelope(1, "SUCCESS", null));
        } else {
            send(exchange, 404, envelope(404, "no such api: " + path, null));
        }
    }

    /**
     * A new account for the device whose encrypted q the request carries; the access token is
     * made from the request's nonce.
     */
    private synchronized JsonObject authToken(Recorded request) {
        if (request.query == null || !request.query.contains("q=")) {
            throw new IllegalArgumentException("auth-token without q");
        }
        long userId = 100000 + accounts.size() + 1;
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("nickName", "Player" + userId);
        account.addProperty("country", "US");
        account.addProperty("registerTime", serverMillis());
        String token = "token-" + request.header("X-Nonce");
        accounts.put(java.util.Base64.getUrlEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)), account);
        JsonObject answer = account.deepCopy();
        answer.addProperty("accessToken", token);
        return answer;
    }

    private String envelope(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return gson.toJson(answer);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendBytes(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
