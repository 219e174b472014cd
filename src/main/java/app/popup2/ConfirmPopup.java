/*
 * Full-screen yes/no popup. The caller supplies separate listeners for the cancel and confirm
 * texts, and a touch listener on the content root dismisses the popup when a tap ends above the
 * title area. Neither button dismisses by itself, so the caller's listeners decide. The static
 * getContentView lets PopupOutsideTouchListener measure the title layout's position.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

public class ConfirmPopup extends PopupWindow {
    public Context context;
    public View contentView;

    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public ConfirmPopup(Activity activity, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(activity);
        this.context = activity;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_confirm2, null);

        TextView cancel = this.contentView.findViewById(R.id.confirm_cancel);
        TextView confirm = this.contentView.findViewById(R.id.confirm_ok);

        // Listeners are passed through unchanged, so a null listener leaves that text without a
        // click action.
        cancel.setOnClickListener(this.cancelListener);
        confirm.setOnClickListener(this.confirmListener);

        this.setContentView(this.contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        e.b.a.a.a_2.a(0, this, false);

        // The root view receives touches not taken by a child, and PopupOutsideTouchListener
        // dismisses when one ends above the title.
        this.contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
    }

    /**
     * Static accessor for the inflated layout, used by PopupOutsideTouchListener.
     */
    public static View getContentView(ConfirmPopup popup) {
        return popup.contentView;
    }
}
