/*
 * Another receiver-grade click listener with the same behaviour. Clicks that pass the debounce go
 * to onViewClicked, which distinguishes the source by the view argument, and the binding parameter
 * is ignored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ReceiverGradeActivity;
import com.lorrinor.file.User.activity.ReceiverGradeActivity_ViewBinding;

public class ReceiverGradeClickHandler extends DebouncingOnClickListener {
	public final ReceiverGradeActivity activity;

	public ReceiverGradeClickHandler(ReceiverGradeActivity_ViewBinding ignoredViewBinding, ReceiverGradeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
