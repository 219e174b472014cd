/*
 * Forwards clicks on the work order detail screen to WorkOrderDetailActivity.onViewClicked with
 * the clicked view. Rapid repeat clicks are filtered out first by ButterKnife's
 * DebouncingOnClickListener.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.WorkOrderDetailActivity;
import com.lorrinor.file.User.activity.WorkOrderDetailActivity_ViewBinding;

public class WorkOrderDetailClickListenerTwo extends DebouncingOnClickListener {

    public final WorkOrderDetailActivity activity;

    public WorkOrderDetailClickListenerTwo(WorkOrderDetailActivity_ViewBinding binding, WorkOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);

    }
}
