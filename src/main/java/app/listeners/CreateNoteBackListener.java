/*
 * Sends each click, with its view, to CreateNoteActivity.onViewClicked so the activity picks the
 * action; the butterknife base ignores clicks while an earlier debounced click is still pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.Home.Activity.CreateNoteActivity_ViewBinding;

public class CreateNoteBackListener extends DebouncingOnClickListener {

    public final CreateNoteActivity activity;

    public CreateNoteBackListener(CreateNoteActivity_ViewBinding b, CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
