/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): no voice at the start, or silence after voice, for too long.
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeTimeoutListener {
    void onFirstVoiceFlowTimeout(AudioRecognizeRequest request);

    void onNextVoiceFlowTimeout(AudioRecognizeRequest request);
}
