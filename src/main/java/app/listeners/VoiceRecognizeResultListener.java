/*
 * Receives speech recognition results and failures from the SDK. Each segment or slice result is
 * stored in the activity's result map under its seqId, replacing older text for that round. The
 * map is then turned into one string by getJoinedResult and posted to the main handler for
 * display. Failures reset the buttons to the ready-to-start state.
 */
package app.listeners;

import android.view.View;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.log.AAILogger;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class VoiceRecognizeResultListener implements AudioRecognizeResultListener {


    public final BaiDuVoiceActivity activity;

    public VoiceRecognizeResultListener(BaiDuVoiceActivity activity) {
        this.activity = activity;
    }
    /**
     * Client and server errors are checked independently; if both are non-null the same reset runs
     * twice and two messages appear.
     */
    @Override
    public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException) {
        if (clientException != null) {
            activity.voiceToTxtStopBtn.setVisibility(View.GONE);
            activity.voiceToTxtStartBtn.setVisibility(View.VISIBLE);
            activity.voiceToTxtUpdateBtn.setVisibility(View.GONE);
            activity.VolumeView.setVisibility(View.GONE);
            Toasty.a(MyApplication.context,  "识别失败，请重试").show();
        }
        // Leaves start as the only visible button, so the user can begin a new recognition.
        if (serverException != null) {
            activity.voiceToTxtStopBtn.setVisibility(View.GONE);
            activity.voiceToTxtStartBtn.setVisibility(View.VISIBLE);
            activity.voiceToTxtUpdateBtn.setVisibility(View.GONE);
            activity.VolumeView.setVisibility(View.GONE);
            Toasty.a(MyApplication.context,  "识别失败，请重试").show();
        }
    }

    /**
     * Keying by seqId means a newer result for the same round overwrites the older one. Round 2
     * arriving twice keeps only its latest text, while rounds 1 and 3 keep theirs.
     */
    @Override
    public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seqId) {
        //seqId 是语音分段轮次，相同轮次的识别结果缓存至相同的key中
        BaiDuVoiceActivity.getResultMap(activity).put(String.valueOf(seqId), result.getText());
        String msg = activity.getJoinedResult(activity,activity.getResultMap(activity));
        AAILogger.info(BaiDuVoiceActivity.logger, "msg=" + msg);

        // Posting to the main handler moves the view update onto the main thread, and
        // RecognizedTextSetter replaces the field's text with the joined string.
        BaiDuVoiceActivity.getMainHandler(activity).post(new RecognizedTextSetter(this,msg));

    }

    /**
     * Same map update as onSegmentSuccess, but the joined string goes to VoiceTextUpdater instead,
     * and nothing is logged.
     */
    @Override
    public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seqId) {
        // 语音流所处的轮次，相同轮次的识别结果缓存在相同位置
        BaiDuVoiceActivity.getResultMap(activity).put(String.valueOf(seqId), result.getText());
        String msg = activity.getJoinedResult(activity,activity.getResultMap(activity));

        BaiDuVoiceActivity.getMainHandler(activity).post(new VoiceTextUpdater(this,msg));

    }

    /**
     * Only logs the final message; displayed text comes from the per-round callbacks above.
     */
    @Override
    public void onSuccess(AudioRecognizeRequest request, String msg) {
        AAILogger.info(BaiDuVoiceActivity.logger, "onSuccess..");
        AAILogger.info(BaiDuVoiceActivity.logger, "result = {}", msg);

    }


}
