/*
 * Carries one volume reading to the main thread and hands it to the activity's volume view, scaled
 * by 20.
 */
package app.listeners;

public  class VoiceVolumeUpdateTask implements Runnable{

    public final VoiceRecognizeStateListener  owner;
    public final int volume;

    public VoiceVolumeUpdateTask(VoiceRecognizeStateListener owner,int volume) {
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public void run() {
        // The SDK volume is multiplied by 20 before display, so a reading of 3 is shown as 60.
        owner.activity.VolumeView.setVolume(volume*20);
    }

}
