package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.CreateNoteActivity1;

/**
 * Click handler that starts image picking through CreateNoteActivity1.pickImage.
 */
public class CreateNoteClickListener2 implements View.OnClickListener {

    public final CreateNoteActivity1 activity;

    public CreateNoteClickListener2(CreateNoteActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickImage();
    }
}
