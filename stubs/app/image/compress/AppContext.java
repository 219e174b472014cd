/*
 * Stand-in for the task-style front of the Tiny image compressor (e.y.a): getInstance() or
 * newTask(), then source(..) or load(..) the picture, build() or createTask(), set the config and
 * start or compress it.
 */
package app.image.compress;

import android.net.Uri;

import app.image.compress.task.CompressTask;
import e.y.a.a_2;

public class AppContext {
    public static final AppContext instance = new AppContext();

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext newTask() {
        return instance;
    }

    public CompressTask source(Uri uri) {
        return new CompressTask(uri);
    }

    public CompressTask load(Uri uri) {
        return new CompressTask(uri);
    }

    /**
     * Compression settings (JPEG quality, longest edge, output file).
     */
    public static class CompressConfig extends a_2.b_2 {
    }
}
