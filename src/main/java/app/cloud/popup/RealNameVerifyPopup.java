/*
 * Full-screen, focusable popup saying identity verification is required before a purchase. The
 * confirm button runs the caller's listener, and the close button dismisses the popup through
 * VerifyPopupCloseListener.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

/**
 * 描述 提示先进行实名认证的弹窗
 */
public class RealNameVerifyPopup extends PopupWindow {

    public Context context;

    public View contentView;

    public View.OnClickListener verifyListener;

    public RealNameVerifyPopup(Activity context, View.OnClickListener verifyListener) {
        super(context);
        this.context = context;
        this.verifyListener = verifyListener;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_more_common_two_button_business_layout, null);

        TextView messageText = (TextView) contentView.findViewById(R.id.more_common_verification_message);
        // The message is HTML, so the font tag colours only the verification phrase once
        // Html.fromHtml turns it into styled text.
        String mESSAGE = "您还未通过<font color=\"#3EBDFF\">实名认证</font>，不符合购买条件请先进行实名认证";
        messageText.setText(Html.fromHtml(mESSAGE));
        Button closeButton = (Button) contentView.findViewById(R.id.more_common_close_button);
        Button confirmButton = (Button) contentView.findViewById(R.id.more_common_submit_verity_button);

        // The verify listener is attached as given, so the popup stays open after a tap unless
        // that listener dismisses it.
        confirmButton.setOnClickListener(this.verifyListener);

        closeButton.setOnClickListener(new VerifyPopupCloseListener(this));

        this.setContentView(contentView);

        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);

        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        e.b.a.a.a_2.a(0, this, false);
    }
}
