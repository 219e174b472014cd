/*
 * Checks a create-permission response for ShareCloudGroupFileActivity. b parses response.a as
 * JSON. With errcode "200", it reads data as an integer and opens the file menu only when the
 * value is 0, otherwise it shows a refusal toast; any other errcode shows errmsg.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupCreateCallback extends e_2 {
    public final ShareCloudGroupFileActivity activity;

    public ShareGroupCreateCallback(ShareCloudGroupFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseJson = new JSONObject(response.a);
            if (responseJson.getString("errcode").equals("200")) {
                // data is read as a string and then parsed: "0" gives 0 and opens the menu, while
                // "1" shows the refusal.
                int data = Integer.valueOf(responseJson.getString("data"));

                if (data == 0) {
                    ShareCloudGroupFileActivity.showFileMenu(activity);
                } else {
                    // Every non-zero value gets the same refusal message.
                    Toasty.d(MyApplication.appContext, "未经授权无法创建").show();
                }
            } else {
                Toasty.a(MyApplication.appContext, responseJson.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            // JSON errors are only printed, so neither a toast nor the menu appears.
            e.printStackTrace();
        }
    }
}
