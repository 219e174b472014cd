/*
 * Stand-in for the Tiny image compressor's task that hands a result to its callback (posted to
 * the main thread).
 */
package app.image;

import app.base.callback.MainCallback;

public class MainThreadRunnable<T> implements Runnable {
    public final MainCallback<T> callback;
    public final T result;

    public MainThreadRunnable(MainCallback<T> callback, T result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
