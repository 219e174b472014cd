/*
 * ButterKnife debouncing listener that delegates to SystemSettingActivity.onViewClicked with the
 * clicked view. The binding object passed to the constructor is not stored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.SystemSettingActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingTapListener extends DebouncingOnClickListener {

    public final SystemSettingActivity activity;

    public SystemSettingTapListener(SystemSettingActivity_ViewBinding viewBinding, SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
