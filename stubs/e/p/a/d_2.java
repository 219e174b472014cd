package e.p.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for FileDownloader's task (DownloadTask), under its shortened name. Fields: f = path
 * (a folder when set with pathAsDirectory), j = listener, a = state keeper, k = tag,
 * l = automatic retries, o = how many progress calls a download may make (0: none). A file already
 * at the target path is kept and reported completed (a.j set). The body goes to path.temp and is
 * renamed when complete.
 */
public class d_2 extends a_2 {

    public final String url;
    public String f;
    public boolean pathAsDirectory;
    /** The file's path once known (same as f unless f is a folder). */
    public String targetPath;
    public l j;
    public e_2 a = new e_2();
    public Object k;
    public int l;
    public int o = 100;

    public d_2(String url) {
        this.url = url;
    }

    /** setPath. */
    public d_2 a(String path, boolean pathAsDirectory) {
        this.f = path;
        this.pathAsDirectory = pathAsDirectory;
        this.targetPath = pathAsDirectory ? null : path;
        return this;
    }

    /** setListener. */
    public d_2 a(l listener) {
        this.j = listener;
        return this;
    }

    @Override
    public String e() {
        return targetPath;
    }

    @Override
    public void g() {
        u.EXECUTOR.execute(this::run);
    }

    /** Queues the task for u.b().a(listener, serial) (InQueueTask). */
    public static class a_2 {
        public final d_2 task;

        public a_2(d_2 task, Object unused) {
            this.task = task;
        }

        /** enqueue. */
        public void a() {
            synchronized (u.QUEUE) {
                u.QUEUE.add(task);
            }
        }
    }

    private void call(Runnable call) {
        if (j != null) {
            u.post(call);
        }
    }

    /** Downloads on the calling thread, with the retries, reporting to the listener. */
    void run() {
        String id = url + "\n" + f;
        synchronized (u.RUNNING) {
            if (!u.RUNNING.add(id)) {
                call(() -> j.c(this));
                return;
            }
        }
        try {
            call(() -> j.a(this, 0, 0));
            call(() -> j.a(this));
            for (int attempt = 0; ; attempt++) {
                final long[] soFar = {0};
                try {
                    download(soFar);
                    call(() -> j.b(this));
                    return;
                } catch (Exception e) {
                    if (attempt < l) {
                        final int retrying = attempt + 1;
                        call(() -> j.a(this, e, retrying, (int) soFar[0]));
                    } else {
                        call(() -> j.a(this, e));
                        return;
                    }
                }
            }
        } finally {
            synchronized (u.RUNNING) {
                u.RUNNING.remove(id);
            }
        }
    }

    /** The address with spaces and non-ASCII characters percent-encoded as UTF-8, as Android's HTTP stack sends it. */
    static String ascii(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            out.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 255) : String.valueOf((char) b));
        }
        return out.toString();
    }

    private void download(long[] soFar) throws IOException {
        if (targetPath != null && new File(targetPath).exists()) {
            a.j = true;
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ascii(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + ": " + url);
            }
            if (pathAsDirectory) {
                targetPath = new File(f, e.q.a.c.d_2.fileName(connection)).getPath();
                if (new File(targetPath).exists()) {
                    a.j = true;
                    return;
                }
            }
            final long total = connection.getContentLengthLong();
            String etag = connection.getHeaderField("ETag");
            call(() -> j.a(this, etag, false, 0, (int) total));
            File target = new File(targetPath);
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create folder " + parent);
            }
            File temp = new File(targetPath + ".temp");
            long step = o <= 0 ? Long.MAX_VALUE : total > 0 ? Math.max(total / o, 1) : 1;
            long nextReport = step;
            long lastTime = Long.MIN_VALUE / 2;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar[0] += n;
                    long now = System.nanoTime() / 1000000;
                    if (soFar[0] >= nextReport && now - lastTime >= u.progressInterval) {
                        nextReport = soFar[0] + step;
                        lastTime = now;
                        final int done = (int) soFar[0];
                        call(() -> j.b(this, done, (int) total));
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
        } finally {
            connection.disconnect();
        }
    }
}
