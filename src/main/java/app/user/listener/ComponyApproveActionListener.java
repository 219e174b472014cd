/*
 * ButterKnife debouncing click listener that hands the clicked view to
 * ComponyApproveActivity.onViewClicked, which chooses the action by view. The view-binding
 * argument is accepted but never stored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ComponyApproveActivity;
import com.lorrinor.file.User.activity.ComponyApproveActivity_ViewBinding;

public class ComponyApproveActionListener extends DebouncingOnClickListener {

    public final ComponyApproveActivity activity;

    public ComponyApproveActionListener(ComponyApproveActivity_ViewBinding viewBinding, ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
