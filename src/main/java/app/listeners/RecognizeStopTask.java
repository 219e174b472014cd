/*
 * Stops recognition off the main thread on the activity's shared recognizerClient, passing the
 * activity's sliceIndex.
 */
package app.listeners;

import com.tencent.aai.AAIClient;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;

public class RecognizeStopTask implements Runnable {
    public final RecognizeStopClickListener owner;

    public RecognizeStopTask(RecognizeStopClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AAIClient client = owner.activity.recognizerClient;
        // res is true when no client exists or stopAudioRecognize returns false; only then is
        // EmptyTask posted.
        boolean res = client == null || !client.stopAudioRecognize(owner.activity.sliceIndex);
        if (res) {
            BaiDuVoiceActivity.getMainHandler(owner.activity).post(new EmptyTask(this));
        }
    }
}
