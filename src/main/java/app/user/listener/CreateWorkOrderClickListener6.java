/*
 * Forwards debounced clicks from its bound view to CreateWorkOrderActivity.onViewClicked, passing
 * the clicked view along.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;
import com.lorrinor.file.User.activity.CreateWorkOrderActivity_ViewBinding;

public class CreateWorkOrderClickListener6 extends DebouncingOnClickListener {
    public final CreateWorkOrderActivity activity;

    /**
     * The binding argument is not stored; only the activity is kept.
     */
    public CreateWorkOrderClickListener6(CreateWorkOrderActivity_ViewBinding viewBinding,CreateWorkOrderActivity activity) {
        this.activity=activity;
    }
    /**
     * Reached once per tap, since ButterKnife's base drops repeat clicks before the next
     * main-thread pass.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
