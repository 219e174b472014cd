/*
 * Shows a full-screen, transparent popup with a caller-given title, message and confirm-button
 * label. The confirm button runs the caller's listener, and the cancel button dismisses through
 * ConfirmPopupCloseListener. All inputs are stored in public fields first, then copied onto the
 * views once. Changing those fields after construction does not update what is shown.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

/**
 * 描述 带有"确认"和"取消"按钮的弹窗
 */
public class ConfirmPopup extends PopupWindow {

    public Context context;

    public View contentView;

    public String title;
    public String message;
    public String buttonText;
    public View.OnClickListener confirmListener;

    public ConfirmPopup(Activity context, String title, String message, String buttonText, View.OnClickListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_register_guide_dialog_layout, null);

        TextView titleView = (TextView) contentView.findViewById(R.id.register_guide_dialog_title);
        TextView messageText = (TextView) contentView.findViewById(R.id.register_guide_dialog_content);
        Button cancelButton = (Button) contentView.findViewById(R.id.register_guide_cancel_button);
        Button confirmButton = (Button) contentView.findViewById(R.id.register_guide_confirm_button);

        confirmButton.setText(this.buttonText);

        messageText.setText(this.message);
        titleView.setText(this.title);

        cancelButton.setOnClickListener(new ConfirmPopupCloseListener(this));

        // The confirm listener is not wrapped, so the popup stays open after a confirm tap unless
        // that listener dismisses it itself.
        confirmButton.setOnClickListener(this.confirmListener);

        this.setContentView(contentView);

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Focusable is never set here, so it stays at PopupWindow's default of false, unlike the
        // agreement and update popups.
        this.setClippingEnabled(false);
    }
}
