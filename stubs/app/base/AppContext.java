/*
 * Stand-in for the application holder of the Tiny image compressor (whose internals
 * app.util.CommonUtils carries): the application the compressor reads resources and content
 * through, the debug-log switch, and the bitmap decode options.
 */
package app.base;

import android.app.Application;
import android.graphics.Bitmap;

public class AppContext {
    public static final AppContext instance = new AppContext();
    public Application application;
    public boolean isDebug;

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * Called once by the application at start.
     */
    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Pixel format and wanted size of a decoded bitmap; 0 means the size is free.
     */
    public static class ImageOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        public int width;
        public int height;
    }
}
