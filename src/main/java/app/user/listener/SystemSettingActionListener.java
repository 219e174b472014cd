/*
 * Debounced click listener that forwards the clicked view to SystemSettingActivity.onViewClicked,
 * which picks the action. The view-binding argument is never kept.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.SystemSettingActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingActionListener extends DebouncingOnClickListener {

    public final SystemSettingActivity activity;

    public SystemSettingActionListener(SystemSettingActivity_ViewBinding viewBinding, SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
