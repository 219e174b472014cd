/*
 * Full-screen popup with a confirm button wired to a caller's listener and a close icon that
 * dismisses it. The constructor inflates the layout, binds both clicks, then sets size, animation,
 * focus and background. Showing the popup is left to the caller.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

public class AlertPopup extends PopupWindow {
    public Context context;
    public View contentView;

    public View.OnClickListener confirmListener;

    public AlertPopup(Activity activity, View.OnClickListener confirmListener) {
        super(activity);
        this.context = activity;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_alert, null);

        ImageView closeView = this.contentView.findViewById(R.id.alert_close);
        Button confirmButton = this.contentView.findViewById(R.id.alert_confirm);

        // The confirm listener comes from the caller, and nothing here dismisses the popup on
        // confirm, so that listener must close it if needed.
        confirmButton.setOnClickListener(this.confirmListener);
        closeView.setOnClickListener(new CloseClickListener(this));

        this.setContentView(this.contentView);
        this.setAnimationStyle(R.style.PopupAnimationFade);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take input focus and key events away from the activity
        // underneath.
        this.setFocusable(true);

        // A fully transparent background, so only the inflated layout is visible over the
        // activity.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // With clipping off the window may extend past the screen bounds instead of being kept
        // inside them.
        this.setClippingEnabled(false);
    }
}
