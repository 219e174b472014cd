/*
 * Carries one joined recognition string to the main thread and writes it into the result field,
 * replacing its previous content.
 */
package app.listeners;

public class RecognizedTextSetter implements Runnable{

    public final String text;
    public final VoiceRecognizeResultListener owner;

    public RecognizedTextSetter(VoiceRecognizeResultListener  owner, String text) {
        this.text = text;
        this.owner = owner;
    }

    @Override
    public void run() {
        // setText replaces rather than appends, because text already holds every round joined
        // together.
        owner.activity.voiceToTxtResultEt.setText(text);
    }

}
