/*
 * Stand-in for the task of the Tiny image compressor's task-style front: one picture to compress
 * with a config; the result goes to the callback on the main thread.
 */
package app.image.compress.task;

import app.image.compress.AppContext;
import e.y.a.b.h_2;
import e.y.a.d.i_2;

public class CompressTask extends i_2 {
    public CompressTask(Object source) {
        super(source);
    }

    public CompressTask build() {
        return this;
    }

    public CompressTask createTask() {
        return this;
    }

    public void setConfig(AppContext.CompressConfig config) {
        a(config);
    }

    public void start(h_2 callback) {
        a(callback);
    }

    public void compress(h_2 callback) {
        a(callback);
    }
}
