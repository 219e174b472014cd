/*
 * Click listener for the phone-binding screen that forwards each doClick to the activity's
 * onViewClicked with the tapped view. The ButterKnife debouncing base class drops rapid repeat
 * taps, and the binding argument is never stored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.BindUserPhoneActivity;
import com.lorrinor.file.User.activity.BindUserPhoneActivity_ViewBinding;

public class BindUserPhoneClickListener extends DebouncingOnClickListener {
	public final BindUserPhoneActivity activity;

	public BindUserPhoneClickListener(BindUserPhoneActivity_ViewBinding ignoredViewBinding, BindUserPhoneActivity activity) {
        this.activity = activity;
    }

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
