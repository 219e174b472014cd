/*
 * Butter Knife click listener with the same body as NoteClickListener1: each debounced click goes
 * to NoteActivity.onViewClicked with the clicked View.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.NoteActivity;
import com.lorrinor.file.Home.Activity.NoteActivity_ViewBinding;

public class NoteClickListener2 extends DebouncingOnClickListener {
    public final NoteActivity activity;

    public NoteClickListener2(NoteActivity_ViewBinding viewBinding, NoteActivity aty) {
        activity = aty;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
