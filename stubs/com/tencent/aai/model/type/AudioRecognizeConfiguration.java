/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): silence detection, timeouts and volume callbacks of one recognition.
 * Times are in milliseconds.
 */
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    public boolean audioStartTimeout = true;
    public boolean audioEndTimeout = true;
    public boolean silentDetect = true;
    public int minAudioFlowSilenceTime = 1000;
    public int maxAudioFlowSilenceTime = 10000;
    public int maxAudioStartSilenceTime = 10000;
    public int minVolumeCallbackTime = 80;
    /** Higher values count quieter sound as voice. */
    public float sensitive = 1f;

    public static class Builder {
        public final AudioRecognizeConfiguration c = new AudioRecognizeConfiguration();

        public Builder enableAudioStartTimeout(boolean on) { c.audioStartTimeout = on; return this; }
        public Builder enableAudioEndTimeout(boolean on) { c.audioEndTimeout = on; return this; }
        public Builder enableSilentDetect(boolean on) { c.silentDetect = on; return this; }
        public Builder minAudioFlowSilenceTime(int ms) { c.minAudioFlowSilenceTime = ms; return this; }
        public Builder maxAudioFlowSilenceTime(int ms) { c.maxAudioFlowSilenceTime = ms; return this; }
        public Builder maxAudioStartSilenceTime(int ms) { c.maxAudioStartSilenceTime = ms; return this; }
        public Builder minVolumeCallbackTime(int ms) { c.minVolumeCallbackTime = ms; return this; }
        public Builder sensitive(float value) { c.sensitive = value; return this; }

        public AudioRecognizeConfiguration build() {
            return c;
        }
    }
}
