/*
 * Handles the reply to locking a share group. On errcode 200 it hides the lock control, shows the
 * open control and shows a success toast. Any other code shows a retry message and leaves both
 * controls unchanged.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupLockCallback extends e_2 {
    public final ShareCloudGroupDetailActivity  activity;

    public ShareGroupLockCallback(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                activity.shareCloudGroupLock.setVisibility(View.GONE);
                activity.shareCloudGroupOpen.setVisibility(View.VISIBLE);
                Toasty.c(MyApplication.context, "锁定成功").show();
            } else {
                Toasty.a(MyApplication.context, "操作失败请重试").show();

            }
        } catch (JSONException e) {
            // Parse failures only print a stack trace, so both controls keep their previous
            // visibility.
            e.printStackTrace();
        }
    }
}
