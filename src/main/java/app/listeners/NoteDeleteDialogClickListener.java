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
        // Calls reloadNoteDetail, then closes the share popup used by the share action.
        NoteDetailActivity.reloadNoteDetail(activity);
        NoteDetailActivity.getSharePopup(activity).dismiss();
    }
}
