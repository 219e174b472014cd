package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;

/**
 * Stand-in for the OkGo HTTP client: requests are sent with HttpURLConnection on a background
 * thread, and their callbacks run on the Android main thread.
 */
public class OkGo {

    /** Runs the requests; its threads do not keep the process alive. */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "OkGo");
        thread.setDaemon(true);
        return thread;
    });

    private static Handler delivery;

    /** Checks the host names of HTTPS connections; null keeps the system's check. */
    public static HostnameVerifier hostnameVerifier;

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Runs the task on the main thread. */
    public static synchronized void runOnUiThread(Runnable task) {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        delivery.post(task);
    }
}
