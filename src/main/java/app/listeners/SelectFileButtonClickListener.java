/*
 * Forwards each click that ButterKnife's debouncing lets through to
 * SelectFileListActivity.onViewClicked, passing the clicked view so the activity can branch on the
 * control that fired.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;
import com.lorrinor.file.Home.Activity.SelectFileListActivity_ViewBinding;

public class SelectFileButtonClickListener extends DebouncingOnClickListener {
    public final SelectFileListActivity activity;

    public SelectFileButtonClickListener(SelectFileListActivity_ViewBinding viewBinding, SelectFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
