/*
 * Click listener whose only effect is to close the create-work-order image popup, which it reaches
 * through the activity's static getImagePopup accessor.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

public class CreateWorkOrderDismissListener implements View.OnClickListener {
	public final CreateWorkOrderActivity activity;

	public CreateWorkOrderDismissListener(CreateWorkOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CreateWorkOrderActivity.getImagePopup(this.activity).dismiss();
	}
}
