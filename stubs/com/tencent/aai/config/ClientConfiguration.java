/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): global client settings.
 */
package com.tencent.aai.config;

public class ClientConfiguration {
    public static boolean serverProtocolHttps;
    public static int maxAudioRecognizeConcurrentNumber = 2;
    public static int maxRecognizeSliceConcurrentNumber = 5;

    public static void setMaxAudioRecognizeConcurrentNumber(int number) {
        maxAudioRecognizeConcurrentNumber = number;
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int number) {
        maxRecognizeSliceConcurrentNumber = number;
    }
}
