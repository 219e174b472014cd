/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI). The client records the request's PCM on the calling (worker) thread,
 * reports recording start and stop, volume, voice flows and timeouts as the configuration asks,
 * and at the end the recognised text. No recognition service is reachable from this build, so
 * nothing is recognised: the final result is empty. Callbacks run on the main thread.
 */
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AAIClient {
    public final Context context;
    public final int appId;
    public final int projectId;
    public final String secretId;
    public final AbsCredentialProvider credentialProvider;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Ids of the requests still recording. */
    public final Set<Integer> running = ConcurrentHashMap.newKeySet();

    public AAIClient(Context context, int appId, int projectId, String secretId,
                     AbsCredentialProvider credentialProvider) throws ClientException {
        if (context == null || credentialProvider == null) {
            throw new ClientException("context and credential provider are required");
        }
        this.context = context;
        this.appId = appId;
        this.projectId = projectId;
        this.secretId = secretId;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Records until stopAudioRecognize, release or a timeout; blocks the calling thread.
     */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeTimeoutListener timeoutListener,
                                    AudioRecognizeConfiguration config) {
        if (config == null) {
            config = new AudioRecognizeConfiguration();
        }
        int id = request.getRequestId();
        int rate = request.template != null ? request.template.engineModelType.sampleRate : 16000;
        running.add(id);
        try {
            request.dataSource.start(rate);
        } catch (ClientException e) {
            running.remove(id);
            mainHandler.post(() -> resultListener.onFailure(request, e, null));
            return;
        }
        mainHandler.post(() -> stateListener.onStartRecord(request));
        // Sound at or above this level (dB) counts as voice.
        float threshold = 60 - 10 * config.sensitive;
        short[] buffer = new short[rate / 50];
        long start = System.nanoTime();
        long samples = 0;
        long lastVoice = -1;
        long lastVolume = 0;
        int voiceId = 0;
        boolean inVoice = false;
        while (running.contains(id)) {
            int read = request.dataSource.read(buffer);
            samples += Math.max(read, 0);
            // Reads are paced to the clock: a source that answers faster than it records waits.
            long now = (System.nanoTime() - start) / 1000000;
            long ahead = read > 0 ? samples * 1000 / rate - now : 20;
            if (ahead > 0) {
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    break;
                }
                now += ahead;
            }
            int volume = volume(buffer, read);
            if (now - lastVolume >= config.minVolumeCallbackTime) {
                lastVolume = now;
                mainHandler.post(() -> stateListener.onVoiceVolume(request, volume));
            }
            if (volume >= threshold) {
                lastVoice = now;
                if (!inVoice) {
                    inVoice = true;
                    int voice = voiceId;
                    mainHandler.post(() -> {
                        stateListener.onVoiceFlowStart(request, voice);
                        stateListener.onVoiceFlowStartRecognize(request, voice);
                    });
                }
            } else if (inVoice && config.silentDetect && now - lastVoice >= config.minAudioFlowSilenceTime) {
                inVoice = false;
                int voice = voiceId++;
                mainHandler.post(() -> {
                    stateListener.onVoiceFlowFinishRecognize(request, voice);
                    stateListener.onVoiceFlowFinish(request, voice);
                });
            }
            if (lastVoice < 0 && config.audioStartTimeout && now >= config.maxAudioStartSilenceTime) {
                mainHandler.post(() -> timeoutListener.onFirstVoiceFlowTimeout(request));
                break;
            }
            if (lastVoice >= 0 && !inVoice && config.audioEndTimeout && now - lastVoice >= config.maxAudioFlowSilenceTime) {
                mainHandler.post(() -> timeoutListener.onNextVoiceFlowTimeout(request));
                break;
            }
        }
        running.remove(id);
        request.dataSource.stop();
        mainHandler.post(() -> {
            stateListener.onStopRecord(request);
            resultListener.onSuccess(request, "");
        });
    }

    /**
     * Loudness of the samples in dB (0 for silence, about 90 at full scale).
     */
    public static int volume(short[] samples, int count) {
        if (count <= 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double meanSquare = sum / count;
        return meanSquare < 1 ? 0 : (int) (10 * Math.log10(meanSquare));
    }

    /**
     * Ends the recording of the request; false when it was not recording.
     */
    public boolean stopAudioRecognize(int requestId) {
        return running.remove(requestId);
    }

    /**
     * Ends every recording of this client.
     */
    public void release() {
        running.clear();
    }
}
