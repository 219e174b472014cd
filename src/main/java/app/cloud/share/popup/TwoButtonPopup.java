/*
 * A full-screen popup with two caller-defined buttons and a cancel button, inflated from
 * popup_two_button. pop_btn1 and pop_btn2 get the caller's listeners as given, and pop_btn_cancel
 * dismisses through DismissClickListener. Window setup is passed to ActivityHelper, after which
 * clipping is turned off.
 */
package app.cloud.share.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class TwoButtonPopup extends PopupWindow {

    public Context context;
    public View contentView;
    public View.OnClickListener firstClickListener;
    public Button firstButton, secondButton, cancelButton;
    public View.OnClickListener secondClickListener;
    // Constructors

    public TwoButtonPopup(Context context, View.OnClickListener firstClickListener, View.OnClickListener secondClickListener) {
        super(context);
        this.context = context;
        this.firstClickListener = firstClickListener;
        this.secondClickListener = secondClickListener;
        // Inflated with a null parent and then given to ActivityHelper.setupContent as the popup's
        // content.
        contentView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_two_button, null);
        firstButton = (Button) contentView.findViewById(R.id.pop_btn1);
        secondButton = (Button) contentView.findViewById(R.id.pop_btn2);
        cancelButton = (Button) contentView.findViewById(R.id.pop_btn_cancel);
        // The popup does not dismiss itself when either of these buttons is clicked. Closing is up
        // to the supplied listener or the cancel button.
        firstButton.setOnClickListener(this.firstClickListener);
        secondButton.setOnClickListener(this.secondClickListener);
        // Cancel is the only button the popup handles itself; it just dismisses.
        cancelButton.setOnClickListener(new DismissClickListener(this));
        ActivityHelper.setupContent(this, contentView, 16, 1, R.style.screen_animation_up);
        ActivityHelper.setupWindow(this, -1, -1, true, 0);
        // Applied after the helpers so the window may extend beyond the screen bounds.
        setClippingEnabled(false);
    }
}
