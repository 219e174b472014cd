/*
 * Delivers clicks on SystemSettingActivity views to the activity's onViewClicked; the
 * DebouncingOnClickListener base removes rapid repeat taps before doClick runs.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.SystemSettingActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingClickListener5 extends DebouncingOnClickListener {

    public final SystemSettingActivity activity;

    public SystemSettingClickListener5(SystemSettingActivity_ViewBinding systemSettingActivity_viewBinding, SystemSettingActivity systemSettingActivit) {
        this.activity = systemSettingActivit;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is handed on as is, for the activity to branch on.
        activity.onViewClicked(view);
    }
}
