package lib.download;

import e.p.a.d_2;
import e.p.a.l;

/**
 * Alias of FileDownloader's task with named methods, under each name its callers use.
 */
public class DownloadTask extends d_2 implements FileDownloadBaseTask {

    public DownloadTask(String url) {
        super(url);
    }

    public DownloadTask setPath(String path, boolean pathAsDirectory) {
        a(path, pathAsDirectory);
        return this;
    }

    public DownloadTask setSavePath(String path, boolean pathAsDirectory) {
        return setPath(path, pathAsDirectory);
    }

    public DownloadTask setListener(l listener) {
        a(listener);
        return this;
    }

    public DownloadTask register(l listener) {
        return setListener(listener);
    }

    public DownloadTask addListener(l listener) {
        return setListener(listener);
    }

    public void start() {
        g();
    }

    @Override
    public String getTargetFilePath() {
        return e();
    }
}
