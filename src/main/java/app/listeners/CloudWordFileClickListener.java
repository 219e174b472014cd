/*
 * Butter Knife click listener that forwards each click to
 * SelectCloudWordFileActivity.onViewClicked with no arguments. DebouncingOnClickListener
 * suppresses repeated clicks in quick succession.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.SelectCloudWordFileActivity;
import com.lorrinor.file.Home.Activity.SelectCloudWordFileActivity_ViewBinding;

public class CloudWordFileClickListener extends DebouncingOnClickListener {
    public final SelectCloudWordFileActivity activity;

    public CloudWordFileClickListener(SelectCloudWordFileActivity_ViewBinding viewBinding, SelectCloudWordFileActivity aty) {
        activity = aty;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked();
    }
}
