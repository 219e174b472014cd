/*
 * Handles the send-code reply for SmsCodePopup. Errcode "200" starts the popup's countdown and
 * passes the success text to Toasty.c for display. Any other code passes the error text to
 * Toasty.d and starts no countdown.
 */
package app.dialog;

import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSendCallback extends ResponseCallback {
    public final SmsCodePopup popup;

    public SmsSendCallback(SmsCodePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject object = new JSONObject(response.body);
            String errCode = object.getString("errcode");
            if (errCode.equals("200")) {
                SmsCodePopup.getTimer(this.popup).start();
                Toasty.c(MyApplication.appContext, "验证码发送成功").show();
            } else {
                Toasty.d(MyApplication.appContext, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            // On malformed JSON only the stack trace is printed; no timer starts and no text is
            // shown.
            e.printStackTrace();
        }
    }
}
