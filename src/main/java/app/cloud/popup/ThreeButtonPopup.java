/*
 * Popup with three buttons, each wired to one of three caller-given listeners. It has no dismiss
 * logic of its own, so the listeners must close it. Content view, animation and size are
 * configured through two helper calls.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

/**
 * 描述 带有三个按钮的弹窗
 */
public class ThreeButtonPopup extends PopupWindow {

    public Context context;

    public View contentView;

    public View.OnClickListener leftClickListener;
    public View.OnClickListener centerClickListener;
    public View.OnClickListener rightClickListener;

    public ThreeButtonPopup(Activity context, View.OnClickListener leftClickListener, View.OnClickListener centerClickListener, View.OnClickListener rightClickListener) {
        super(context);
        this.context = context;
        this.leftClickListener = leftClickListener;
        this.centerClickListener = centerClickListener;
        this.rightClickListener = rightClickListener;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_normal_three_button_business_layout, null);

        Button leftButton = (Button) contentView.findViewById(R.id.share_popup_share_button);
        Button centerButton = (Button) contentView.findViewById(R.id.share_popup_remove_button);
        Button rightButton = (Button) contentView.findViewById(R.id.share_popup_cancel_button);

        // The wiring crosses the local names. The button found by the remove id gets
        // leftClickListener, and the one found by the share id gets centerClickListener. Only the
        // cancel-id button matches its listener's name.
        centerButton.setOnClickListener(this.leftClickListener);

        leftButton.setOnClickListener(this.centerClickListener);

        rightButton.setOnClickListener(this.rightClickListener);

        e.b.a.a.a_2.a(this, contentView, 16, 1, R.style.BottomInBottomOutAnimation);
        e.b.a.a.a_2.a(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true, 0);
        // Clipping off lets the window extend past the screen bounds.
        this.setClippingEnabled(false);
    }
}
