/*
 * Inflates a full-screen, focusable tip popup. Its detail text runs a caller-supplied click
 * listener, and its close image dismisses the popup through PopupCloseListener. The caller decides
 * what a tap on the detail does; this class only wires it up.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

public class ClosablePopup extends PopupWindow {

    public Context context;

    public View contentView;

    public View.OnClickListener clickListener;

    public ClosablePopup(Activity context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_popup_closable_tip, null);

        ImageView closeImage = (ImageView) contentView.findViewById(R.id.close_popup_logo);
        TextView detail = (TextView) contentView.findViewById(R.id.closable_tip_detail);

        // The listener is attached exactly as given; if it is null, tapping the detail does
        // nothing.
        detail.setOnClickListener(this.clickListener);

        closeImage.setOnClickListener(new PopupCloseListener(this));

        this.setContentView(contentView);

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        e.b.a.a.a_2.a(0, this, false);
    }
}
