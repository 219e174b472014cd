/*
 * Butter Knife click listener with the same body as NoteDetailClickListener1, forwarding each
 * debounced click and its View to NoteDetailActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.NoteDetailActivity;
import com.lorrinor.file.Home.Activity.NoteDetailActivity_ViewBinding;

public class NoteDetailClickListener2 extends DebouncingOnClickListener {
    public final NoteDetailActivity activity;

    public NoteDetailClickListener2(NoteDetailActivity_ViewBinding viewBinding, NoteDetailActivity aty) {
        activity = aty;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
