/*
 * Handles the account lookup step of password recovery. On errcode "200" it stores the reply's
 * data as the phone number and the constructor's phone argument as the account. It then swaps the
 * account panel for the phone code panel and shows a masked phone number. On "400" it shows the
 * server's errmsg text, and on any other code a generic server error message.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ForgetPasswordActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordAccountCallback extends e_2 {

    public final ForgetPasswordActivity activity;
    public final String phone;

    public ForgetPasswordAccountCallback(ForgetPasswordActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                ForgetPasswordActivity.setPhoneNumber(activity, jsonObject.getString("data"));
                // The value passed in as phone is what gets stored as the account; the phone
                // number itself comes from the reply.
                ForgetPasswordActivity.setAccount(activity, phone);
                this.activity.forgetPasswordAccountLl.setVisibility(View.GONE);
                this.activity.forgetPassPhoneCodeLl.setVisibility(View.VISIBLE);
                // Masking keeps the first three and the last four characters, so "12345678901" is
                // shown as "123***8901".
                this.activity.forgetPassPhoneNumberTv.setText(ForgetPasswordActivity.getPhoneNumber(activity).substring(0, 3) +
                        "***" + ForgetPasswordActivity.getPhoneNumber(activity).substring(ForgetPasswordActivity.getPhoneNumber(activity).length() - 4));
            } else if (errcode.equals("400")) {
                Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.context,"服务器异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
