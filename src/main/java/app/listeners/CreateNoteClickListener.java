/*
 * Relays clicks on CreateNewNoteActivity views to the activity's onViewClicked, handing over the
 * clicked view so a single activity method can branch on which control was tapped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.CreateNewNoteActivity;
import com.lorrinor.file.Home.Activity.CreateNewNoteActivity_ViewBinding;

public class CreateNoteClickListener extends DebouncingOnClickListener {
    public final CreateNewNoteActivity activity;

    public CreateNoteClickListener(CreateNewNoteActivity_ViewBinding viewBinding, CreateNewNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's debouncing base class filters rapid repeat taps before doClick runs, so a
        // quick double tap reaches the activity once.
        activity.onViewClicked(v);
    }
}
