/*
 * Handles a server reply for ShareCloudGroupDetailActivity by reading errcode from the JSON body
 * in response.a: "200" shows "退出成功" (exit succeeded) and closes the screen, any other code shows a
 * retry message.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupExitCallback extends e_2 {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupExitCallback(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jso = new JSONObject(response.a);
            if (jso.getString("errcode").equals("200")) {
                //Success
                Toasty.c(MyApplication.context, "退出成功").show();
                // Unparsable JSON or a missing errcode lands in the catch, which only logs; the
                // screen then stays open with no message.
                activity.finish();
            } else {
                //Fail
                Toasty.a(MyApplication.context, "操作失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
