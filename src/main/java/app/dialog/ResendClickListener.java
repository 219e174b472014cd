/*
 * Click handler for the SMS popup's resend text: it requests a new code for the phone number
 * captured when the popup was built.
 */
package app.dialog;

import android.view.View;

public class ResendClickListener implements View.OnClickListener {
    public final SmsCodePopup popup;
    public final String phone;

    public ResendClickListener(SmsCodePopup popup, String phone) {
        this.popup = popup;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        SmsCodePopup.sendSmsCode(this.popup, this.phone);
    }
}
