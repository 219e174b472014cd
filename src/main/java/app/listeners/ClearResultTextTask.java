/*
 * Posted to the main handler when recording starts, so the result field is emptied before new text
 * arrives.
 */
package app.listeners;

public  class ClearResultTextTask implements Runnable{

    public final VoiceRecognizeStateListener owner;

    public ClearResultTextTask(VoiceRecognizeStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.voiceToTxtResultEt.setText("");

    }

}
