/*
 * Runnable that, when run, writes its stored text into voiceToTxtResultEt on the activity reached
 * through the target listener.
 */
package app.listeners;

public class VoiceTextUpdater implements Runnable {

    public final VoiceRecognizeResultListener target;
    public final String text;


    public VoiceTextUpdater(VoiceRecognizeResultListener target, String text) {
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        this.target.activity.voiceToTxtResultEt.setText(this.text);
    }
}
