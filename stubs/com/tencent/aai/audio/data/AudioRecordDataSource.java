/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): 16-bit mono PCM from the microphone through android.media.AudioRecord.
 */
package com.tencent.aai.audio.data;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tencent.aai.exception.ClientException;

public class AudioRecordDataSource {
    public AudioRecord recorder;

    public void start(int sampleRate) throws ClientException {
        int size = Math.max(AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), sampleRate / 5 * 2);
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new ClientException("audio record not initialized");
            }
            recorder.startRecording();
        } catch (RuntimeException e) {
            stop();
            throw new ClientException("audio record failed: " + e);
        }
    }

    /**
     * Reads up to buffer.length samples; returns how many were read (0 or less when none).
     */
    public int read(short[] buffer) {
        return recorder.read(buffer, 0, buffer.length);
    }

    public void stop() {
        if (recorder != null) {
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
            }
            recorder.release();
            recorder = null;
        }
    }
}
