/*
 * Full-screen confirmation popup that shows a caller-supplied message with cancel and confirm
 * buttons. Cancel only dismisses the popup. Confirm runs the caller's listener unchanged, so that
 * listener must close the popup itself if that is wanted.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class ConfirmPopup extends PopupWindow {
    public Context context;
    public View contentView;
    public String message;
    public View.OnClickListener confirmListener;

    public ConfirmPopup(Activity activity, String message, View.OnClickListener confirmListener) {
        super(activity);
        this.context = activity;
        this.message = message;
        this.confirmListener = confirmListener;
        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // size settings below decide the popup's size.
        this.contentView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_confirm, null);
        TextView messageText = (TextView)this.contentView.findViewById(R.id.content);
        messageText.setText(this.message);
        Button cancelButton = (Button)this.contentView.findViewById(R.id.cancel_button);
        Button confirmButton = (Button)this.contentView.findViewById(R.id.confirm_btn);
        // Nothing here dismisses the popup after confirm; that is left to the caller's listener.
        confirmButton.setOnClickListener(this.confirmListener);
        cancelButton.setOnClickListener(new DismissClickListener(this));
        this.setContentView(this.contentView);
        // Width and height of -1 are MATCH_PARENT, so the popup covers the whole window.
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        ActivityHelper.stylePopup(0, this, false);
    }
}
