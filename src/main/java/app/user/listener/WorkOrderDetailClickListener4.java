/*
 * Routes each debounced click on its bound view to WorkOrderDetailActivity.onViewClicked, handing
 * over the clicked view.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.WorkOrderDetailActivity;
import com.lorrinor.file.User.activity.WorkOrderDetailActivity_ViewBinding;

public class WorkOrderDetailClickListener4 extends DebouncingOnClickListener {
    public final WorkOrderDetailActivity activity;

    /**
     * Stores only the activity; the binding argument is not kept.
     */
    public WorkOrderDetailClickListener4(WorkOrderDetailActivity_ViewBinding viewBinding, WorkOrderDetailActivity activity) {
        this.activity=activity;
    }


    /**
     * Called once per tap, because ButterKnife's base drops repeat clicks before the next
     * main-thread pass.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
