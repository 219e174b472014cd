/*
 * Shows an input popup with a text field, a path label and two buttons. The confirm button runs
 * the caller's confirmListener and the path label runs the caller's cancelListener. The dismiss
 * button closes the popup through EditDismissListener. inputField is public so the caller can read
 * the typed text after construction.
 */
package app.cloud.share.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class DualButtonPopup extends PopupWindow {
    private Context context;
    private View contentView;

    /**
     * This is the only view of the popup exposed outside the class; it belongs to this instance.
     */
    public EditText inputField;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public DualButtonPopup(Context context, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context);
        this.context = context;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(2131493128, null);
        inputField = (EditText) contentView.findViewById(R.id.edit_input_field);
        TextView path = (TextView) contentView.findViewById(R.id.edit_txt_path);
        Button editDismiss = (Button) contentView.findViewById(R.id.edit_dismiss);
        Button editConfirm = (Button) contentView.findViewById(R.id.edit_confirm);

        // 添加按钮监听
        path.setOnClickListener(this.cancelListener);
        editConfirm.setOnClickListener(this.confirmListener);
        editDismiss.setOnClickListener(new EditDismissListener(DualButtonPopup.this));

        ActivityHelper.configureContent(this, contentView, 16, 1, 2131755568);
        ActivityHelper.configureWindow(this, -1, -1, true, 0);
        setClippingEnabled(false);
    }
}
