/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): the text recognised in one slice or segment.
 */
package com.tencent.aai.model;

public class AudioRecognizeResult {
    public final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
