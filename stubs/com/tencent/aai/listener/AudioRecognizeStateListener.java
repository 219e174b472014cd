/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): recording state, voice flows and volume.
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceFlowStart(AudioRecognizeRequest request, int voiceId);

    void onVoiceFlowStartRecognize(AudioRecognizeRequest request, int voiceId);

    void onVoiceFlowFinishRecognize(AudioRecognizeRequest request, int voiceId);

    void onVoiceFlowFinish(AudioRecognizeRequest request, int voiceId);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);
}
