/*
 * Parses the JSON in response.a after a work-order submission; errcode 200 toasts "提交成功" and
 * finishes CreateWorkOrderActivity, while any other errcode toasts "提交失败" and keeps the activity
 * open.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderSubmitCallback2 extends e_2 {
    public final CreateWorkOrderActivity activity;

    public WorkOrderSubmitCallback2(CreateWorkOrderActivity activity) {this.activity = activity;}

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            // getString throws when errcode is absent, and invalid JSON throws at parsing; either
            // way no toast appears, the exception is only printed and the activity stays open.
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")){
                Toasty.c(MyApplication.context, "提交成功").show();
                activity.finish();
            }else {
                Toasty.c(MyApplication.context, "提交失败").show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
