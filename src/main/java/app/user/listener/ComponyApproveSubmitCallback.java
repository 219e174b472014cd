/*
 * Handles the reply to submitting the company approval form. The loading popup is dismissed first.
 * On errcode "200" the form is disabled, the submit button is hidden, and the state label shows
 * the reply's data text. Any other code shows a submit failure message and leaves the form and
 * button as they were, so the user can try again.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApproveSubmitCallback extends e_2 {

    public final ComponyApproveActivity activity;

    public ComponyApproveSubmitCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        ComponyApproveActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                // Disabling the form and hiding the button together stop the same form from being
                // edited or sent again after a successful submit.
                ComponyApproveActivity.setFormEnabled(activity, false);
                activity.approveSubBtn.setVisibility(View.GONE);
                // The label text comes straight from the server's data string, not from a local
                // mapping.
                activity.approveStateTv.setText(jsonObject.getString("data"));
                activity.approveStateTv.setVisibility(View.VISIBLE);
            } else {
                Toasty.a(MyApplication.context, "提交失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
