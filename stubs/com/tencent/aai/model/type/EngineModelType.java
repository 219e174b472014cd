/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): the recognition engine, by audio sample rate.
 */
package com.tencent.aai.model.type;

public enum EngineModelType {
    EngineModelType8K(8000), EngineModelType16K(16000);

    public final int sampleRate;

    EngineModelType(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
