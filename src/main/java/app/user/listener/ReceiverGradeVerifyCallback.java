/*
 * Both overrides close the loading popup. b parses response.a as JSON: errcode 200 closes the
 * choice popup, hides receiverVeruserBtn, shows receiverVeruserOverTv, stores "Verified" as "2"
 * through CommonUtils and toasts; 400 closes the choice popup and toasts errmsg. a passes
 * response.b to e.q.a.i.a_2.a and closes both popups.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ReceiverGradeActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领取认证奖励请求的回调
 */
public class ReceiverGradeVerifyCallback extends e_2 {

    public final ReceiverGradeActivity activity;

    public ReceiverGradeVerifyCallback(ReceiverGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> s) {
        // Closed first so the loading popup goes away whatever the errcode or parsing outcome.
        ReceiverGradeActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(s.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")){
                ReceiverGradeActivity.getChoicePopup(activity).dismiss();
                activity.receiverVeruserBtn.setVisibility(View.GONE);
                activity.receiverVeruserOverTv.setVisibility(View.VISIBLE);
                CommonUtils.putStringSetting(MyApplication.context, "Verified", "2");
                Toasty.c(MyApplication.context, "领取成功").show();
            }else if (errcode.equals("400")){
                ReceiverGradeActivity.getChoicePopup(activity).dismiss();
                Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        ReceiverGradeActivity.getLoadingPopup(activity).dismiss();
        // Unlike b, this override closes the choice popup with no errcode check.
        ReceiverGradeActivity.getChoicePopup(activity).dismiss();
    }
}
