/*
 * Click handler that dismisses the SmsCodePopup it was built with; SmsCodePopup attaches it to its
 * close button.
 */
package app.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final SmsCodePopup popup;

    public CloseClickListener(SmsCodePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
