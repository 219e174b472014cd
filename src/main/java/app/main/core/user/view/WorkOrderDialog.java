package app.main.core.user.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Popup slot of the work order list screen (WorkOrderActivity.dialog).
 */
public class WorkOrderDialog extends PopupWindow {

    public WorkOrderDialog(Context context) {
        super(context);
    }
}
