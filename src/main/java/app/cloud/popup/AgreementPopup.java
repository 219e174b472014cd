/*
 * Builds a full-screen, focusable popup over an Activity that offers service agreement and privacy
 * policy links plus exit and agree buttons. Each of the four text views gets its own listener
 * class. Those listeners reach the hosting Activity through the static getActivity accessor. They
 * either open a web page, record consent and dismiss, or dismiss and finish the Activity.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

public class AgreementPopup extends PopupWindow {

    /**
     * Kept so the listeners can start activities from the host or finish it; it is assigned once
     * in the constructor and never replaced.
     */
    public Activity activity;
    public View contentView;
    public TextView serviceAgreementText;
    public TextView privacyPolicyText;
    public TextView exitButton;
    public TextView agreeButton;

    public AgreementPopup(Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_popup_agreement_dialog, null);

        serviceAgreementText = (TextView) contentView.findViewById(R.id.agreement_service_agreement_text);
        privacyPolicyText = (TextView) contentView.findViewById(R.id.agreement_privacy_policy_text);
        exitButton = (TextView) contentView.findViewById(R.id.agreement_exit_button);
        agreeButton = (TextView) contentView.findViewById(R.id.agreement_agree_button);

        serviceAgreementText.setOnClickListener(new ServiceAgreementClickListener(this));

        privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener(this));

        agreeButton.setOnClickListener(new PermissionAgreeListener(this));

        exitButton.setOnClickListener(new ExitAppClickListener(this));

        this.setContentView(contentView);
        this.setAnimationStyle(R.style.BottomInBottomOutAnimation);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // Focusable makes the popup take key and touch input from the window beneath while it is
        // shown.
        this.setFocusable(true);
        //设置透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // With clipping off the window may extend past the screen bounds, so MATCH_PARENT can
        // cover the whole display.
        this.setClippingEnabled(false);
    }

    /**
     * Static accessor used by every listener here; it returns the Activity passed to the
     * constructor.
     */
    public static Activity getActivity(AgreementPopup agreementPopup) {
        return agreementPopup.activity;
    }
}
