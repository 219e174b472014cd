/*
 * Handles the reply to deleting a share group. Errcode 200 shows a success toast and finishes the
 * detail activity. Any other code shows a retry message and leaves the screen open.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupDeleteCallback extends e_2 {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDeleteCallback(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                Toasty.c(MyApplication.context, "删除成功").show();
                this.activity.finish();
            } else {
                Toasty.a(MyApplication.context, "操作失败请重试").show();
            }
        } catch (JSONException e) {
            // A body that is not valid JSON, or has no errcode, shows neither toast, and the
            // screen stays as it was.
            e.printStackTrace();
        }
    }
}
