package app.listeners;

import com.lorrinor.file.Home.Activity.CustomCameraActivity;

import app.util.ShakeDetector;

/**
 * Shake listener that starts an autofocus pass on the camera activity once the phone is still.
 */
public class CustomCameraDialogCallback implements ShakeDetector.ShakeListener {

    public final CustomCameraActivity activity;

    public CustomCameraDialogCallback(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        activity.takePhoto();
    }
}
