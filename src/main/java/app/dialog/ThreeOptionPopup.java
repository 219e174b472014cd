/*
 * Full-screen popup offering three option rows, each wired to a caller-supplied click listener.
 * The visibility argument decides whether the third row shows. OutsideTouchListener on the root
 * view dismisses the popup when a touch is released above the rows. The row listeners are attached
 * as given and do not dismiss the popup themselves.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

public class ThreeOptionPopup extends PopupWindow {
    public Activity activity;
    /**
     * 0 shows the chat row, 1 hides it, and any other value leaves the row as inflated.
     */
    public int visibility;
    public View contentView;
    public View.OnClickListener firstListener;
    public View.OnClickListener secondListener;
    public View.OnClickListener thirdListener;

    public ThreeOptionPopup(Activity contextParam, View.OnClickListener firstListenerParam, View.OnClickListener secondListenerParam,
                            View.OnClickListener thirdListenerParam, int visibilityParam) {
        super(contextParam);
        this.activity = contextParam;
        this.firstListener = firstListenerParam;
        this.secondListener = secondListenerParam;
        this.thirdListener = thirdListenerParam;
        this.visibility = visibilityParam;
        this.contentView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_three_option, null);
        LinearLayout uploadLayout = (LinearLayout)this.contentView.findViewById(R.id.order_upload_layout);
        LinearLayout payLayout = (LinearLayout)this.contentView.findViewById(R.id.order_pay_layout);
        LinearLayout chatLayout = (LinearLayout)this.contentView.findViewById(R.id.order_chat_layout);
        if (this.visibility == 0) {
            chatLayout.setVisibility(View.VISIBLE);
        } else if (this.visibility == 1) {
            chatLayout.setVisibility(View.GONE);
        }

        uploadLayout.setOnClickListener(this.firstListener);
        payLayout.setOnClickListener(this.secondListener);
        // The third listener is bound even when its row is hidden; a GONE row cannot be clicked.
        chatLayout.setOnClickListener(this.thirdListener);
        this.setContentView(this.contentView);
        this.setSoftInputMode(16);
        this.setInputMethodMode(1);
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setClippingEnabled(false);
        // Set on the root view so touches outside the choice area reach OutsideTouchListener,
        // which finds choice_layout through the static getRootView.
        this.contentView.setOnTouchListener(new OutsideTouchListener(this));
    }

    public static View getRootView(ThreeOptionPopup param) {
        return param.contentView;
    }
}
