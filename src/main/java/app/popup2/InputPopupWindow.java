/*
 * Full-screen, focusable text-entry popup from popup_account_two. The save button runs the
 * caller's listener, and the cancel button dismisses through CancelClickListener. The EditText is
 * held in a static field, so its text can be read without a reference to the popup.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class InputPopupWindow extends PopupWindow {
    /**
     * Static: every constructor call overwrites it, so it refers to the EditText of the most
     * recently built popup, even after that popup is dismissed.
     */
    public static EditText inputText;
    public Context context;
    public View contentView;
    public View.OnClickListener confirmListener;

    public InputPopupWindow(Activity pActivity,View.OnClickListener pOnClickListener ) {
        super(pActivity);
        this.context = pActivity;
        this.confirmListener = pOnClickListener;

        this.contentView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_account_two, (ViewGroup)null);
        inputText = (EditText)contentView.findViewById(R.id.input_text);
        Button closeButton = (Button)contentView.findViewById(R.id.cancel_button);
        Button confirmButton = (Button)contentView.findViewById(R.id.save_button);
        // The popup passes no text to the save listener; the entry can only be reached through
        // inputText.
        confirmButton.setOnClickListener(this.confirmListener);
        closeButton.setOnClickListener(new CancelClickListener(this));
        this.setContentView(this.contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Focusable so the EditText can take focus and bring up the soft keyboard.
        this.setFocusable(true);
        ActivityHelper.setUpBackground(0,this,false);
    }
}
