/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): one recognition: its id, audio source and template.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.model.type.AudioRecognizeTemplate;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    public static final AtomicInteger ids = new AtomicInteger();
    public final int requestId = ids.incrementAndGet();
    public AudioRecordDataSource dataSource;
    public AudioRecognizeTemplate template;

    public int getRequestId() {
        return requestId;
    }

    public static class Builder {
        public final AudioRecognizeRequest request = new AudioRecognizeRequest();

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            request.dataSource = dataSource;
            return this;
        }

        public Builder template(AudioRecognizeTemplate template) {
            request.template = template;
            return this;
        }

        public AudioRecognizeRequest build() {
            return request;
        }
    }
}
