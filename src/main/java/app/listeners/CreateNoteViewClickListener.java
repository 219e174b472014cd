/*
 * ButterKnife's debouncing base class drops rapid repeat taps on the bound view, then doClick
 * passes the surviving view to CreateNewNoteActivity.onViewClicked, which dispatches on that view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.CreateNewNoteActivity;
import com.lorrinor.file.Home.Activity.CreateNewNoteActivity_ViewBinding;

public class CreateNoteViewClickListener extends DebouncingOnClickListener {
    public final CreateNewNoteActivity activity;

    public CreateNoteViewClickListener(CreateNewNoteActivity_ViewBinding viewBinding, CreateNewNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
