/*
 * Turns the speech SDK's two timeout events into UI tasks on the main handler. A first-flow
 * timeout posts the retry task, and a timeout between later flows posts the end task.
 */
package app.listeners;

import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;

public class VoiceRecognizeTimeoutListener implements AudioRecognizeTimeoutListener {
    public final BaiDuVoiceActivity activity;

    public VoiceRecognizeTimeoutListener(BaiDuVoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * No speech arrived in the first flow, so the retry message is posted.
     */
    @Override
    public void onFirstVoiceFlowTimeout(AudioRecognizeRequest audioRecognizeRequest) {
        BaiDuVoiceActivity.getMainHandler(activity).post(new RecognizeTimeoutRetryTask(this));
    }

    /**
     * Speech had started but the next flow did not come in time, so the ended message is posted.
     */
    @Override
    public void onNextVoiceFlowTimeout(AudioRecognizeRequest audioRecognizeRequest) {
        BaiDuVoiceActivity.getMainHandler(activity).post(new RecognizeTimeoutEndTask(this));
    }
}
