/*
 * Debounced click listener that forwards the clicked view to ComponyApproveActivity.onViewClicked,
 * so all behaviour lives in the activity. The view-binding constructor argument is ignored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ComponyApproveActivity;
import com.lorrinor.file.User.activity.ComponyApproveActivity_ViewBinding;

public class ComponyApproveClickListener6 extends DebouncingOnClickListener {

    public final ComponyApproveActivity activity;

    public ComponyApproveClickListener6(ComponyApproveActivity_ViewBinding viewBinding, ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
