/*
 * Handles the reply to closing a work order. errcode "200" shows an "order closed" toast and calls
 * WorkOrderDetailActivity.reloadDetail to refresh the screen; any other code shows a "data error,
 * please retry" toast and changes nothing.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.WorkOrderDetailActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderCloseCallback extends e_2 {
    public final WorkOrderDetailActivity activity;

    public WorkOrderCloseCallback(WorkOrderDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.a);
            // A reply that is not JSON or has no errcode throws JSONException, which is only
            // printed, so neither a toast nor a reload follows.
            String messageCode = object.getString("errcode");
            if (messageCode.equals("200")){
                Toasty.c(MyApplication.appContext,"结单成功").show();
                WorkOrderDetailActivity.reloadDetail(activity);
            }else {
                Toasty.c(MyApplication.appContext,"数据异常请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
