/*
 * Debounced click listener for the work order list screen that forwards each click to the
 * activity's onViewClicked. It ignores the view binding argument it receives.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.WorkOrderActivity;
import com.lorrinor.file.User.activity.WorkOrderActivity_ViewBinding;

public class WorkOrderClickDelegate extends DebouncingOnClickListener {
	public final WorkOrderActivity activity;

	public WorkOrderClickDelegate(WorkOrderActivity_ViewBinding ignoredViewBinding, WorkOrderActivity activity) {
        this.activity = activity;
    }

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
