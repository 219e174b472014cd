/*
 * Forwards debounced clicks on the bound SelectFileListActivity view to the activity's
 * onViewClicked with that view, leaving all decisions about the tap to the activity.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;
import com.lorrinor.file.Home.Activity.SelectFileListActivity_ViewBinding;

public class SelectFileViewClickListener extends DebouncingOnClickListener {
    public final SelectFileListActivity activity;

    public SelectFileViewClickListener(SelectFileListActivity_ViewBinding viewBinding, SelectFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
