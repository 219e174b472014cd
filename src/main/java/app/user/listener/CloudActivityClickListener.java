/*
 * Sends each debounced click to CloudActivityActivity.onViewClicked, which takes no argument, so
 * every view bound here triggers the same action.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.CloudActivityActivity;
import com.lorrinor.file.User.activity.CloudActivityActivity_ViewBinding;

public class CloudActivityClickListener extends DebouncingOnClickListener {
    public final CloudActivityActivity activity;

    /**
     * Only the activity is kept; the binding argument goes unused here.
     */
    public CloudActivityClickListener(CloudActivityActivity_ViewBinding viewBinding, CloudActivityActivity activity) {
        this.activity=activity;
    }

    /**
     * ButterKnife's debouncing base means a rapid double tap yields a single call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
