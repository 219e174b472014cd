/*
 * Reacts to recording state from the speech SDK. When recording starts it records the request id
 * on the activity and posts a task that clears the result field. Volume reports are each posted to
 * the main handler for the volume view. All other state callbacks are left empty.
 */
package app.listeners;

import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.log.AAILogger;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;

public class VoiceRecognizeStateListener implements AudioRecognizeStateListener {

    public final BaiDuVoiceActivity activity;

    public VoiceRecognizeStateListener(BaiDuVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartRecord(AudioRecognizeRequest request) {
        // The request id is stored in sliceIndex on the activity so other code can tell which
        // request is running.
        activity.sliceIndex = request.getRequestId();
        AAILogger.info(BaiDuVoiceActivity.logger, "onStartRecord..");
        // Clearing through the main handler keeps the view change on the main thread and ahead of
        // any result text posted later by the result listener.
        BaiDuVoiceActivity.getMainHandler(activity).post(new ClearResultTextTask(this));

    }

    /**
     * Flow start, flow finish and stop events need no UI change here, so these callbacks do
     * nothing.
     */
    @Override
    public void onVoiceFlowStartRecognize(AudioRecognizeRequest request, int voiceId) {

    }

    @Override
    public void onVoiceFlowFinishRecognize(AudioRecognizeRequest request, int voiceId) {

    }

    @Override
    public void onStopRecord(AudioRecognizeRequest request) {

    }

    @Override
    public void onVoiceFlowStart(AudioRecognizeRequest request, int voiceId) {

    }

    @Override
    public void onVoiceFlowFinish(AudioRecognizeRequest request, int voiceId) {

    }

    @Override
    public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
        // Each volume report becomes its own posted task, so the volume view updates once per
        // report in arrival order.
        BaiDuVoiceActivity.getMainHandler(activity).post(new VoiceVolumeUpdateTask(this,volume));
    }

}
