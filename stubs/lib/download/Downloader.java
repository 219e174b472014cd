package lib.download;

import android.content.Context;

import e.p.a.u;

/**
 * Alias of FileDownloader's entry point with named methods, under each name its callers use.
 */
public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    public static void setup(Context context) {
        u.a(context);
    }

    public static void init(Context context) {
        u.a(context);
    }

    public static void initQueue(Context context) {
        u.a(context);
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(url);
    }

    public DownloadTask request(String url) {
        return create(url);
    }

    public DownloadTask getTask(String url) {
        return create(url);
    }
}
