package app.listeners;

import com.lorrinor.file.Home.Activity.CustomCameraActivity;

import app.util.ShakeDetector;

/**
 * Shake listener that only keeps the camera activity and declares no methods here.
 */
public class CustomCameraDialogCallback implements ShakeDetector.ShakeListener {

    public final CustomCameraActivity activity;

    public CustomCameraDialogCallback(CustomCameraActivity activity) {
        this.activity = activity;
    }
}
