/*
 * Ignores which view was clicked and keeps no state beyond the activity reference, so one instance
 * can serve several views.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;

/**
 * Click handler that starts image picking through CreateNoteActivity.pickImage.
 */
public class CreateNoteClickListener2 implements View.OnClickListener {

    public final CreateNoteActivity activity;

    public CreateNoteClickListener2(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickImage();
    }
}
