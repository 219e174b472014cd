package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.NoteDetailActivity;

public class NoteDeleteDialogClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;

    public NoteDeleteDialogClickListener(NoteDetailActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(View p) {
        // Deletes the note, then closes the popup that also holds the edit action.
        NoteDetailActivity.deleteNote(activity);
        NoteDetailActivity.getSharePopup(activity).dismiss();
    }
}
