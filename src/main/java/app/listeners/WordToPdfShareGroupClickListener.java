/*
 * Debounced Butter Knife listener for the share group list screen. Accepted clicks call the
 * activity's onViewClicked, which takes no view, so every view bound to this listener triggers the
 * same action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WordToPdfShareGroupListActivity;
import com.lorrinor.file.Home.Activity.WordToPdfShareGroupListActivity_ViewBinding;

public class WordToPdfShareGroupClickListener extends DebouncingOnClickListener {

    public final WordToPdfShareGroupListActivity activity;

    public WordToPdfShareGroupClickListener(WordToPdfShareGroupListActivity_ViewBinding finder, WordToPdfShareGroupListActivity activity) {
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
