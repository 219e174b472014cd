/*
 * A second debounced click listener for the create-work-order screen. Like the other one, it sends
 * each click to onViewClicked, which tells the views apart, and it never keeps the binding
 * argument.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;
import com.lorrinor.file.User.activity.CreateWorkOrderActivity_ViewBinding;

public class CreateWorkOrderViewClickListener extends DebouncingOnClickListener {
	public final CreateWorkOrderActivity activity;

	public CreateWorkOrderViewClickListener(CreateWorkOrderActivity_ViewBinding ignoredViewBinding, CreateWorkOrderActivity activity) {
        this.activity = activity;
    }

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
