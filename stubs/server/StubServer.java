package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend and its file host, which can't be had here. A small HTTP server on
 * loopback, started in-process by the tests and by the start command:
 * - POST /api/NAME: the app's API; NAME is the value of a path field of MyApplication. Form or
 *   multipart fields in, the envelope {errcode, errmsg, data} out. Each answer is computed from
 *   what was sent and what {@link Store} holds.
 * - GET /files/PATH: the file host, serving what was uploaded or stored. GET /api/PATH serves the
 *   same files (the app also puts baseUrl and serverUrl + "/image/" before stored paths).
 * - GET /sts: the STS token for the Aliyun OSS SDK; PUT /BUCKET/KEY: an OSS upload, stored in the
 *   file host under KEY.
 * Payments answer unpaid; only a test's own call marks an order paid (see {@link Store}).
 */
public class StubServer {

    /** One API call: its fields, its files and the store. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        /** Every value of each field, in order (repeated fields such as filePath[]). */
        public final Map<String, List<String>> lists = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public Store store;

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user, checked by token and userID; else the call answers 1001. */
        public Store.User user() {
            Store.User user = store.usersById.get(getInt("userID", -1));
            if (user == null || user.token == null || !user.token.equals(get("token"))) {
                throw new ApiError("1001", "登录状态过期");
            }
            return user;
        }

        /** The signed-in user found by the token alone (calls whose userID is sent empty). */
        public Store.User tokenUser() {
            Store.User user = store.userByToken(get("token"));
            if (user == null || get("token").isEmpty()) {
                throw new ApiError("1001", "登录状态过期");
            }
            return user;
        }

        /** Every value sent for a repeated field, under its name or its name with []. */
        public List<String> list(String name) {
            List<String> values = new ArrayList<>(lists.getOrDefault(name, List.of()));
            values.addAll(lists.getOrDefault(name + "[]", List.of()));
            return values;
        }
    }

    /** An answer other than 200, with data where the app reads some (a 300 carrying an id or a time). */
    public static class ApiError extends RuntimeException {
        public final String code;
        public final Object data;

        public ApiError(String code, String message) {
            this(code, message, null);
        }

        public ApiError(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A route: returns the envelope's data (null for none). */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    public final Store store = new Store();
    public final Map<String, Route> routes = new HashMap<>();
    /** Calls to outside services under /api/ (by the path after it), answered in their own JSON, with no envelope. */
    public final Map<String, Route> plainRoutes = new HashMap<>();
    /** The API calls answered so far, by name, in order. */
    public final java.util.List<String> answered = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    public final int port;
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        Routes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/api/") && exchange.getRequestMethod().equals("GET")) {
                byte[] file = store.files.get(path.substring(5));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, Store.mimeOf(path));
            } else if (path.startsWith("/api/")) {
                api(exchange, path.substring(5), body);
            } else if (path.startsWith("/files/")) {
                byte[] file = store.files.get(path.substring(7));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, Store.mimeOf(path));
            } else if (path.equals("/sts")) {
                JSONObject sts = new JSONObject().put("StatusCode", 200).put("AccessKeyId", "STS.loopback")
                        .put("AccessKeySecret", "loopback").put("SecurityToken", "loopback")
                        .put("Expiration", "2099-01-01T00:00:00Z");
                send(exchange, 200, sts.toString().getBytes(StandardCharsets.UTF_8), "application/json");
            } else if (path.equals("/print")) {
                send(exchange, 200, "<html><body><h3>云打印</h3></body></html>".getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            } else if (exchange.getRequestMethod().equals("PUT") && path.indexOf('/', 1) > 0) {
                synchronized (store) {
                    store.files.put(path.substring(path.indexOf('/', 1) + 1), body);
                }
                exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                exchange.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(exchange, 200, new byte[0], "text/plain");
            } else {
                send(exchange, 404, new byte[0], "text/plain");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private void api(HttpExchange exchange, String name, byte[] body) throws Exception {
        Call call = new Call();
        call.store = store;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, call);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), call);
        }
        Route plain = plainRoutes.get(name);
        if (plain != null) {
            Object answer;
            synchronized (store) {
                answer = plain.answer(call);
            }
            send(exchange, 200, String.valueOf(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            answered.add(name);
            return;
        }
        JSONObject envelope = new JSONObject();
        Route route = routes.get(name);
        try {
            if (route == null) {
                throw new ApiError("400", "未知接口 " + name);
            }
            Object data;
            synchronized (store) {
                data = route.answer(call);
            }
            envelope.put("errcode", "200").put("errmsg", "成功");
            if (data != null) {
                envelope.put("data", data);
            }
        } catch (ApiError e) {
            envelope.put("errcode", e.code).put("errmsg", e.getMessage()).putOpt("data", e.data);
        } catch (Exception e) {
            e.printStackTrace();
            envelope.put("errcode", "400").put("errmsg", String.valueOf(e));
        }
        send(exchange, 200, envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        answered.add(name);
    }

    static void parseForm(String form, Call call) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            call.params.merge(key, value, (a, b) -> a + "," + b);
            call.lists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                call.files.put(name, bytes);
                call.fileNames.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (name != null) {
                call.params.put(name, new String(bytes, StandardCharsets.UTF_8));
                call.lists.computeIfAbsent(name, k -> new ArrayList<>()).add(call.params.get(name));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
