/*
 * Starts speech recognition with the com.tencent.aai SDK when clicked. onClick passes four
 * permissions to the object from BaiDuVoiceActivity.getRxPermissions and continues in its Boolean
 * callback. When the callback gets true, it swaps the start button for the stop button and volume
 * view, clears earlier results and builds a request and configuration. It then creates the
 * activity's AAIClient on first use and starts recognition on a new thread through
 * RecognizeStarter. When it gets false, it shows CommonUtils.showPermissionDialog. The three
 * listeners from the constructor reach the SDK unchanged, and recognizerClient is shared with
 * RecognizeStopTask.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.log.AAILogger;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;
import com.tencent.aai.model.type.AudioRecognizeTemplate;
import com.tencent.aai.model.type.EngineModelType;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;

import app.util.CommonUtils;

import g.a.b.c_2;

public class RecognizeStartClickListener implements View.OnClickListener {

    /**
     * Result, state and timeout listeners from the caller, handed to each RecognizeStarter and
     * from there to startAudioRecognize on every start.
     */
    public final AudioRecognizeResultListener resultListener;
    public final AudioRecognizeStateListener stateListener;
    public final AudioRecognizeTimeoutListener timeoutListener;
    public final BaiDuVoiceActivity activity;

    public RecognizeStartClickListener(BaiDuVoiceActivity aty,
                                AudioRecognizeResultListener resultLsn,
                                AudioRecognizeStateListener stateLsn,
                                AudioRecognizeTimeoutListener timeoutLsn) {

        activity = aty;

        resultListener = resultLsn;
        stateListener = stateLsn;
        timeoutListener = timeoutLsn;
    }

    /**
     * CheckResult is suppressed because the value returned by the chained .a call is not stored.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View p) {
        BaiDuVoiceActivity.getRxPermissions(activity)
                .b(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_PHONE_STATE
                )
                .a((c_2<Boolean>) granted -> {
                    // true takes the whole recognition path below; false only shows the permission
                    // dialog, and no view changes.
                    if (granted) {
                        activity.voiceToTxtStopBtn.setVisibility(View.VISIBLE);
                        activity.voiceToTxtStartBtn.setVisibility(View.GONE);
                        activity.VolumeView.setVisibility(View.VISIBLE);

                        // The update button stays hidden while recording;
                        // RecognizeStopClickListener shows it again.
                        activity.voiceToTxtUpdateBtn.setVisibility(View.GONE);

                        // 识别结果置空
                        BaiDuVoiceActivity.getResultMap(activity).clear();

                        BaiDuVoiceActivity.getMainHandler(activity).post(new NoOpTask(this));

                        // The request reads PCM audio from a new AudioRecordDataSource and uses
                        // EngineModelType16K, with both remaining template arguments set to 0.
                        AudioRecognizeRequest audioRecognizeRequest = new AudioRecognizeRequest.Builder()
                                .pcmAudioDataSource(new AudioRecordDataSource())
                                .template(new AudioRecognizeTemplate(EngineModelType.EngineModelType16K,
                                        0,
                                        0))
                                .build();

                        // 自定义的配置项
                        AudioRecognizeConfiguration configuration = new AudioRecognizeConfiguration.Builder()
                                .enableAudioStartTimeout(true)
                                .enableAudioEndTimeout(true)
                                .enableSilentDetect(true)
                                .minAudioFlowSilenceTime(1000)
                                .maxAudioFlowSilenceTime(10000)
                                .maxAudioStartSilenceTime(10000)
                                .minVolumeCallbackTime(80)
                                .sensitive((float) 2.0)
                                .build();

                        // The client is built once and kept on the activity, so later clicks reuse
                        // it, and RecognizeStopTask stops recognition through this same field.
                        if (activity.recognizerClient == null) {
                            try {
                                activity.recognizerClient = new AAIClient(activity, 0, 1184295,
                                        "YOUR_SECRET_ID", BaiDuVoiceActivity.getCredentialProvider(activity));
                            } catch (ClientException e) {
                                // The failure is logged, the start button is restored and no
                                // starter thread is launched.
                                e.printStackTrace();
                                AAILogger.info(BaiDuVoiceActivity.TAG, e.toString());
                                // The update button hidden earlier is not restored here, so after
                                // a failure only the start button is visible.
                                activity.voiceToTxtStopBtn.setVisibility(View.GONE);
                                activity.voiceToTxtStartBtn.setVisibility(View.VISIBLE);
                                activity.VolumeView.setVisibility(View.GONE);
                                // Without this return, RecognizeStarter would call
                                // startAudioRecognize on a null recognizerClient and throw a
                                // NullPointerException on its thread.
                                return;
                            }
                        }

                        // Every granted click starts one new thread, and each calls
                        // startAudioRecognize on the same shared client.
                        new Thread(new RecognizeStarter(this, audioRecognizeRequest,
                                resultListener, stateListener,
                                timeoutListener, configuration)).start();
                    } else {
                        // Reached when the callback gets false.
                        CommonUtils.showPermissionDialog(activity);
                    }
                });
    }
}
