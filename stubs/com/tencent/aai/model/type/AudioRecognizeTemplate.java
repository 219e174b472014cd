/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): engine and result options of a request.
 */
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    public final EngineModelType engineModelType;
    public final int resType;
    public final int voiceFormat;

    public AudioRecognizeTemplate(EngineModelType engineModelType, int resType, int voiceFormat) {
        this.engineModelType = engineModelType;
        this.resType = resType;
        this.voiceFormat = voiceFormat;
    }
}
