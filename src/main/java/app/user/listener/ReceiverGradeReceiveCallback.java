/*
 * Dismisses the activity's loading popup, then parses response.a as JSON: errcode 200 closes the
 * choice popup, leaves only receiverGradeOkLl visible and toasts "领取成功"; 400 closes the choice
 * popup and toasts the errmsg field. Any other errcode leaves the choice popup open.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ReceiverGradeActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiverGradeReceiveCallback extends e_2 {

    public final ReceiverGradeActivity activity;

    public ReceiverGradeReceiveCallback(ReceiverGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        // Done before parsing, so the loading popup closes even when the reply is not valid JSON
        // or carries an unknown errcode.
        ReceiverGradeActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")){
                ReceiverGradeActivity.getChoicePopup(activity).dismiss();
                activity.receiverGradeWaveBall.setVisibility(View.GONE);
                activity.receiverGradeNoLl.setVisibility(View.GONE);
                activity.receiverGradeOkLl.setVisibility(View.VISIBLE);
                Toasty.c(MyApplication.context, "领取成功").show();
            }else if (errcode.equals("400")){
                ReceiverGradeActivity.getChoicePopup(activity).dismiss();
                Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
