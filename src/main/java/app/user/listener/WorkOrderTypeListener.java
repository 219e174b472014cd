/*
 * Maps the checked button of the work-order type RadioGroup to an order type on
 * CreateWorkOrderActivity: create_workOrder_type_desktop_cb sets 1 and
 * create_workOrder_type_disk_cb sets 2.
 */
package app.user.listener;

import android.widget.RadioGroup;

import com.lorrinor.file.R;
import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

public class WorkOrderTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateWorkOrderActivity activity;

    public WorkOrderTypeListener(CreateWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checkedId, including the -1 that RadioGroup reports when its selection is
        // cleared, leaves the order type unchanged.
        switch (checkedId){
            case R.id.create_workOrder_type_desktop_cb:
                CreateWorkOrderActivity.setOrderType(activity,1);
                break;
            case R.id.create_workOrder_type_disk_cb:
                CreateWorkOrderActivity.setOrderType(activity,2);
                break;
        }
    }
}
