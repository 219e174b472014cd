package e.q.a.c;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;

/**
 * Stand-in for OkGo's FileCallback, under its shortened name: the body is streamed into
 * destFileDir/destFileName, reporting a(Progress) on the main thread as it goes. A null folder
 * means "download" on external storage; a null name is taken from the answer's
 * Content-Disposition, else from the last segment of the address.
 */
public abstract class d_2 extends AbsCallback<File> {

    /** Least time between two progress reports. */
    public static final long REFRESH_MILLIS = 300;

    public final String destFileDir;
    public final String destFileName;

    public d_2(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(HttpURLConnection connection, Request<File, ? extends Request> request) throws Exception {
        String dir = destFileDir != null ? destFileDir
                : new File(Environment.getExternalStorageDirectory(), "download").getPath();
        String name = destFileName != null ? destFileName : fileName(connection);
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create folder " + folder);
        }
        File file = new File(folder, name);
        Progress progress = new Progress();
        progress.totalSize = connection.getContentLengthLong();
        progress.status = Progress.LOADING;
        long lastReport = Long.MIN_VALUE / 2;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = System.nanoTime() / 1000000;
                if (now - lastReport >= REFRESH_MILLIS) {
                    lastReport = now;
                    report(progress);
                }
            }
        } catch (IOException e) {
            progress.status = Progress.ERROR;
            report(progress);
            throw e;
        }
        progress.status = Progress.FINISH;
        report(progress);
        return file;
    }

    private void report(Progress progress) {
        final Progress copy = new Progress();
        copy.currentSize = progress.currentSize;
        copy.totalSize = progress.totalSize;
        copy.status = progress.status;
        if (progress.totalSize > 0) {
            copy.fraction = progress.currentSize * 1f / progress.totalSize;
        } else if (progress.status == Progress.FINISH) {
            copy.fraction = 1f;
        }
        OkGo.runOnUiThread(() -> a(copy));
    }

    /** The name the answer gives the file, else the last segment of its address. */
    public static String fileName(HttpURLConnection connection) throws IOException {
        String disposition = connection.getHeaderField("Content-Disposition");
        if (disposition != null) {
            for (String part : disposition.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("filename=")) {
                    String name = URLDecoder.decode(part.substring(9).replace("\"", ""), "UTF-8");
                    if (!name.isEmpty()) return new File(name).getName();
                }
            }
        }
        String path = connection.getURL().getPath();
        String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
        return name.isEmpty() ? "download_" + System.currentTimeMillis() : name;
    }
}
