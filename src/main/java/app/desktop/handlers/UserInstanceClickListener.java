/*
 * Debounced click target that sends the clicked view to the instance activity's onViewClicked, the
 * same entry point as the button listener. The binding argument is dropped.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;
import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity_ViewBinding;

public class UserInstanceClickListener extends DebouncingOnClickListener {
    public final UserInstanceActivity activity;

    public UserInstanceClickListener(UserInstanceActivity_ViewBinding viewBinding, UserInstanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
