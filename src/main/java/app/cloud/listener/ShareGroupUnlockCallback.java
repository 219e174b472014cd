/*
 * Updates ShareCloudGroupDetailActivity after an unlock request: errcode "200" swaps which of the
 * two group-state views is visible and shows "解锁成功" (unlock succeeded); other codes show a retry
 * message.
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

public class ShareGroupUnlockCallback extends e_2 {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupUnlockCallback(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jso = new JSONObject(response.a);
            if (jso.getString("errcode").equals("200")) {
                // On success shareCloudGroupLock becomes visible and shareCloudGroupOpen hidden;
                // on failure or unparsable JSON both keep their current visibility.
                activity.shareCloudGroupLock.setVisibility(View.VISIBLE);
                activity.shareCloudGroupOpen.setVisibility(View.GONE);
                Toasty.c(MyApplication.context, "解锁成功").show();
            } else {
                Toasty.a(MyApplication.context, "操作失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
