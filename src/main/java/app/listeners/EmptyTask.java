/*
 * Runnable whose run body is empty; RecognizeStopTask posts it to the main handler.
 */
package app.listeners;

public class EmptyTask implements Runnable {

    public EmptyTask(RecognizeStopTask task) {
    }

    @Override
    public void run() {

    }
}
