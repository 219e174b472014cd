/*
 * Routes debounced clicks to CreateNoteActivity.onViewClicked(v), the same entry point the other
 * note-screen click listeners use, so the view passed in is what tells the clicks apart.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.Home.Activity.CreateNoteActivity_ViewBinding;

public class CreateNoteButtonListener extends DebouncingOnClickListener {

    public final CreateNoteActivity activity;

    public CreateNoteButtonListener(CreateNoteActivity_ViewBinding b, CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
