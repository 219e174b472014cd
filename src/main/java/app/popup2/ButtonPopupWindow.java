/*
 * Shows a full-screen, focusable popup from popup_exchange_photo_two, with a confirm button wired
 * to the caller's listener and a close button that dismisses it through ConfirmCloseClickListener.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class ButtonPopupWindow extends PopupWindow {
    public View contentView;
    public Context context;
    public View.OnClickListener confirmListener;

    public ButtonPopupWindow(Activity pActivity, View.OnClickListener pOnClickListener) {
        super(pActivity);
        this.context = pActivity;
        this.confirmListener = pOnClickListener;

        this.contentView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exchange_photo_two, (ViewGroup)null);
        Button confirmButton1 = (Button)contentView.findViewById(R.id.picture_confirm);
        Button closeButton = (Button)contentView.findViewById(R.id.picture_close);
        confirmButton1.setOnClickListener(this.confirmListener);
        // The close button only dismisses; any other cancel handling has to come from a dismiss
        // listener the caller sets.
        closeButton.setOnClickListener(new ConfirmCloseClickListener(this));
        this.setContentView(this.contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Focusable so the window can receive key and touch focus; ActivityHelper then sets up the
        // background with 0 and false.
        this.setFocusable(true);
        ActivityHelper.setUpBackground(0,this,false);
    }
}
