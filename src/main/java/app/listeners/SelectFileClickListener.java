/*
 * ButterKnife's debouncing base drops rapid repeat taps, then doClick hands the surviving view to
 * SelectFileListActivity.onViewClicked, whose single handler decides the action by that view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;
import com.lorrinor.file.Home.Activity.SelectFileListActivity_ViewBinding;

public class SelectFileClickListener extends DebouncingOnClickListener {
    public final SelectFileListActivity activity;

    public SelectFileClickListener(SelectFileListActivity_ViewBinding viewBinding, SelectFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
