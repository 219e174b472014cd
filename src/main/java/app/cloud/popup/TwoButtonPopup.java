/*
 * Full-screen, transparent popup showing a caller-given title and message with two buttons, each
 * running one caller-supplied listener. It adds no close listener, so both buttons leave the popup
 * showing unless the listeners dismiss it. Title and message are copied to the views once; editing
 * the public fields later has no visible effect.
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
 * 描述 标题+内容+两个按钮的弹窗
 */
public class TwoButtonPopup extends PopupWindow {

    public Context context;

    public View contentView;

    public String title;
    public String message;
    public View.OnClickListener firstListener;
    public View.OnClickListener secondListener;

    public TwoButtonPopup(Activity context, String title, String message, View.OnClickListener firstListener, View.OnClickListener secondListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.firstListener = firstListener;
        this.secondListener = secondListener;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_normal_two_button_layout, null);

        TextView titleView = (TextView) contentView.findViewById(R.id.normal_dialog_text_title);
        TextView messageText = (TextView) contentView.findViewById(R.id.normal_dialog_text_message);
        Button firstButton = (Button) contentView.findViewById(R.id.normal_dialog_first_button);
        Button secondButton = (Button) contentView.findViewById(R.id.normal_dialog_second_button);

        // Plain setText, so any markup in the title or message appears literally, unlike the
        // Html.fromHtml message in RealNameVerifyPopup.
        messageText.setText(this.message);
        titleView.setText(this.title);

        firstButton.setOnClickListener(this.firstListener);

        secondButton.setOnClickListener(this.secondListener);

        this.setContentView(contentView);

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Focusable is never set, so it stays at PopupWindow's default of false.
        this.setClippingEnabled(false);
    }
}
