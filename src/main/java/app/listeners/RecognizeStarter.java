/*
 * Runnable that carries one recognition request, its configuration and the three listeners from
 * RecognizeStartClickListener onto a worker thread. There, run calls startAudioRecognize on the
 * activity's recognizerClient. The owner is held only to reach that activity.
 */
package app.listeners;

import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

public class RecognizeStarter implements Runnable {
    /**
     * Kept for owner.activity, whose recognizerClient field is read when run executes, not when
     * the starter is built.
     */
    public final RecognizeStartClickListener owner;
    public final AudioRecognizeRequest request;
    public final AudioRecognizeResultListener resultListener;
    public final AudioRecognizeStateListener stateListener;
    public final AudioRecognizeTimeoutListener timeoutListener;
    public final AudioRecognizeConfiguration configuration;

    public RecognizeStarter(RecognizeStartClickListener owner, AudioRecognizeRequest request,
                     AudioRecognizeResultListener resultListener,
                     AudioRecognizeStateListener stateListener,
                     AudioRecognizeTimeoutListener timeoutListener,
                     AudioRecognizeConfiguration configuration) {
        this.owner = owner;
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        this.timeoutListener = timeoutListener;
        this.configuration = configuration;
    }


    @Override
    public void run() {

        // RecognizeStartClickListener starts this thread only after recognizerClient is non-null;
        // if building the client fails, it returns first, so run never sees a null client from
        // that path.
        owner.activity.recognizerClient.startAudioRecognize(request,
                resultListener,
                stateListener,
                timeoutListener,
                configuration);
    }
}
