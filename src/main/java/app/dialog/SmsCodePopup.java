/*
 * Full-screen popup for SMS verification. Building it reads the stored phone number, shows it
 * masked and sends a code request at once. SmsSendCallback starts the countdown only when the
 * server answers with errcode "200", and the countdown keeps the resend text unclickable until it
 * ends. Typed input is mirrored into code; what confirming does is left entirely to the caller's
 * listener.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import common.helper.ActivityHelper;

public class SmsCodePopup extends PopupWindow {
    public TextView resendButton;
    public EditText codeInput;
    public Context context;
    /**
     * Started by SmsSendCallback after each successful send.
     */
    public final SmsCodePopup.SmsCountDownTimer timer;
    public View contentView;
    /**
     * Holds the latest full text of the code input; it starts empty and changes on every edit.
     */
    public String code = "";
    public View.OnClickListener confirmListener;

    public SmsCodePopup(Activity contextParam, View.OnClickListener confirmListenerParam) {
        super(contextParam);
        this.context = contextParam;
        this.confirmListener = confirmListenerParam;
        // 120000 ms with 1000 ms ticks makes the resend text count down in whole seconds for two
        // minutes.
        this.timer = this.new SmsCountDownTimer(120000L, 1000L);
        this.contentView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_sms_code, null);
        // The stored phone must have at least 7 characters or the masking substring below throws;
        // for example, 12345678901 is shown as 123***8901.
        String phone = CommonUtils.getStringSetting(MyApplication.appContext, "phoneNumber");
        // Hide the middle digits of the phone number
        String maskedPhone = phone.substring(0, 3) + "***" + phone.substring(7);
        TextView phoneText = (TextView)this.contentView.findViewById(R.id.phone_text);
        phoneText.setText("手机号码：" + maskedPhone);
        this.codeInput = (EditText)this.contentView.findViewById(R.id.sms_code_input);
        this.resendButton = (TextView)this.contentView.findViewById(R.id.resend_button);
        this.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Overwrites code with the whole current text, so code matches the field after
                // each change.
                code = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The phone captured here is reused for every resend, even if the stored setting changes
        // later.
        this.resendButton.setOnClickListener(new ResendClickListener(this, phone));
        Button closeButton = (Button)this.contentView.findViewById(R.id.close_button);
        Button confirmButton = (Button)this.contentView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this.confirmListener);
        closeButton.setOnClickListener(new CloseClickListener(this));
        // The first request goes out during construction, before the popup is shown.
        this.requestSmsCode(phone);
        this.setContentView(this.contentView);
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        ActivityHelper.stylePopup(0, this, false);
    }

    /**
     * Static entry point so ResendClickListener can trigger requestSmsCode.
     */
    public static void sendSmsCode(SmsCodePopup param, String phone) {
        param.requestSmsCode(phone);
    }

    public static TextView getResendButton(SmsCodePopup param) {
        return param.resendButton;
    }

    public static SmsCountDownTimer getTimer(SmsCodePopup param) {
        return param.timer;
    }

    /**
     * Posts the phone with type 1 to the send-code path; SmsSendCallback handles the reply.
     */
    public final void requestSmsCode(String phone) {
        String url = MyApplication.baseUrl + MyApplication.sendCodePath;
        ((PostRequest)((PostRequest)(new PostRequest<>(url)).params("phoneNumber", phone, new boolean[0])).params("type", 1, new boolean[0])).execute(new SmsSendCallback(this));
    }

    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The resend text becomes clickable again only when the full countdown ends.
            getResendButton(SmsCodePopup.this).setClickable(true);
            getResendButton(SmsCodePopup.this).setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 119500 ms shows as 119s; each tick also
            // disables clicks again.
            long seconds = millisUntilFinished / 1000L;
            getResendButton(SmsCodePopup.this).setClickable(false);
            getResendButton(SmsCodePopup.this).setText(seconds + "s");
        }
    }
}
