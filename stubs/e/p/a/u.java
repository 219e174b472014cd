package e.p.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for FileDownloader's entry point (FileDownloader), under its shortened name. Tasks
 * download on background threads with HttpURLConnection; listener calls go to the main thread.
 */
public class u {

    private static final u IMPL = new u();

    /** Runs the downloads; its threads do not keep the process alive. */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FileDownloader");
        thread.setDaemon(true);
        return thread;
    });

    /** Least time between two progress calls of one task, in ms; 0 once a() was called. */
    public static volatile long progressInterval = 10;

    public static Context context;

    private static Handler main;

    /** Tasks put in a queue and not yet started, in order. */
    static final List<d_2> QUEUE = new ArrayList<>();

    /** Ids (address and path) of the downloads now running. */
    static final Set<String> RUNNING = new HashSet<>();

    /** Setup: keeps the application context. */
    public static void a(Context context) {
        u.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Turns off the spacing of progress calls, so each one is delivered at once. */
    public static void a() {
        progressInterval = 0;
    }

    /** The shared instance (getImpl). */
    public static u b() {
        return IMPL;
    }

    /** Makes a task for the address (create). */
    public a_2 a(String url) {
        return new d_2(url);
    }

    /**
     * Starts every queued task whose listener is the given one (start); serial runs them one after
     * another on one thread, else all at once. Returns how many were started.
     */
    public int a(l listener, boolean isSerial) {
        final List<d_2> tasks = new ArrayList<>();
        synchronized (QUEUE) {
            for (Iterator<d_2> it = QUEUE.iterator(); it.hasNext(); ) {
                d_2 task = it.next();
                if (task.j == listener) {
                    tasks.add(task);
                    it.remove();
                }
            }
        }
        if (isSerial) {
            EXECUTOR.execute(() -> {
                for (d_2 task : tasks) {
                    task.run();
                }
            });
        } else {
            for (d_2 task : tasks) {
                task.g();
            }
        }
        return tasks.size();
    }

    /** Runs the call on the main thread. */
    static synchronized void post(Runnable call) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(call);
    }
}
