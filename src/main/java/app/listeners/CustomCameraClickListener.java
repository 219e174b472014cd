/*
 * Debounced click listener for the custom camera screen. Each click that Butter Knife's
 * DebouncingOnClickListener lets through is passed, with its view, to
 * CustomCameraActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.CustomCameraActivity;
import com.lorrinor.file.Home.Activity.CustomCameraActivity_ViewBinding;

public class CustomCameraClickListener extends DebouncingOnClickListener {

    public final CustomCameraActivity activity;

    public CustomCameraClickListener(CustomCameraActivity_ViewBinding finder, CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
