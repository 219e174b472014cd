/*
 * Stand-in for the Tiny image compressor's callback that receives a result on the main thread.
 */
package app.base.callback;

public interface MainCallback<T> {
    void onResult(T result);
}
