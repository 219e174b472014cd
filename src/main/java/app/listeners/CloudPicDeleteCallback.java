/*
 * Reacts to the result of deleting a cloud picture. b parses the text in response.a as JSON, then
 * shows either a success or a failure toast through Toasty, and refreshes the list only on
 * success.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudPicDeleteCallback extends e_2 {

    public final PersonalCloudPicShowActivity activity;

    public CloudPicDeleteCallback(PersonalCloudPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            // getString turns a numeric errcode into text, so both 200 and "200" match. A missing
            // key throws, is only logged, and then no toast appears.
            if (jsonObject.getString("errcode").equals("200")) {
                activity.perClPicRefreshLayout.a();
                Toasty.c(MyApplication.context, "删除成功").show();
            } else {
                Toasty.c(MyApplication.context, "删除失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
