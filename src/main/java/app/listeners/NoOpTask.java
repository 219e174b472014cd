/*
 * A Runnable whose run does nothing; the listener passed in is not kept.
 */
package app.listeners;

public class NoOpTask implements Runnable {
    public NoOpTask(RecognizeStartClickListener listener) {
    }

    @Override
    public void run() {
        // no-op
    }

}
