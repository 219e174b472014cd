package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import e.q.a.g.a_2;

/**
 * Stand-in for OkGo's request base: the builder methods and the sending. execute sends the
 * request with HttpURLConnection on a background thread; the callback's start, success or error,
 * and finish run on the main thread. Answers with an HTTP status of 400 or more are errors.
 */
public abstract class Request<T, R extends Request> {

    public static final int TIMEOUT_MILLIS = 60000;

    public final String url;
    public final String method;
    public final HttpParams params = new HttpParams();
    public Object tag;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return self();
    }

    /** Sends the request; the callback converts the answer on the background thread. */
    @SuppressWarnings("unchecked")
    public void execute(final AbsCallback callback) {
        OkGo.runOnUiThread(() -> callback.a(this));
        OkGo.EXECUTOR.execute(() -> {
            final a_2<Object> response = new a_2<>();
            HttpURLConnection connection = null;
            try {
                connection = connect();
                response.a = callback.convertResponse(connection, this);
            } catch (Throwable e) {
                response.b = e;
            } finally {
                if (connection != null) connection.disconnect();
            }
            OkGo.runOnUiThread(() -> {
                if (response.b == null) {
                    callback.b(response);
                } else {
                    callback.a(response);
                }
                callback.onFinish();
            });
        });
    }

    /** Opens the connection, writes the body and waits for a successful status. */
    public HttpURLConnection connect() throws IOException {
        String target = url;
        boolean hasBody = "POST".equals(method);
        if (!hasBody && !params.urlParamsMap.isEmpty()) {
            target = target + (target.contains("?") ? "&" : "?") + params.encode();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        if (connection instanceof HttpsURLConnection && OkGo.hostnameVerifier != null) {
            ((HttpsURLConnection) connection).setHostnameVerifier(OkGo.hostnameVerifier);
        }
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestMethod(method);
        if (hasBody) {
            connection.setDoOutput(true);
            if (params.fileParamsMap.isEmpty()) {
                byte[] form = params.encode().getBytes(StandardCharsets.UTF_8);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                connection.setFixedLengthStreamingMode(form.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form);
                }
            } else {
                writeMultipart(connection);
            }
        }
        int code = connection.getResponseCode();
        if (code >= 400) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + ": " + target);
        }
        return connection;
    }

    private void writeMultipart(HttpURLConnection connection) throws IOException {
        String boundary = "OkGoBoundary" + System.nanoTime();
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setChunkedStreamingMode(8192);
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    out.write(value.getBytes(StandardCharsets.UTF_8));
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File file : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                            + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
