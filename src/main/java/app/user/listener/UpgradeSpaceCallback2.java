/*
 * Refreshes the stored account fields for UpgradeSpaceActivity. On errcode "200" it writes five
 * fields from data into settings, then sends message 1024 to the activity's handler, which redraws
 * the expiry time and storage progress.
 */
package app.user.listener;

import android.os.Message;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeSpaceCallback2 extends e_2 {

    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceCallback2(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObject = new JSONObject(response.a);
            String errCode = responseObject.getString("errcode");
            if (errCode.equals("200")) {
                JSONObject data = responseObject.getJSONObject("data");
                // allsize is read before any write, so if it is missing nothing is stored. A field
                // missing further down leaves the earlier ones stored and sends no message.
                String allSize = data.getString("allsize");
                CommonUtils.putStringSetting(MyApplication.context, "vipstop", data.getString("vipstop"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstart", data.getString("vipstart"));
                CommonUtils.putStringSetting(MyApplication.context, "vip", data.getString("vip"));
                CommonUtils.putStringSetting(MyApplication.context, "allsize", allSize);
                CommonUtils.putStringSetting(MyApplication.context, "vipleve", data.getString("vipleve"));

                // The message is sent only after all five writes, so the 1024 handling runs with
                // the new values already saved.
                Message message = new Message();
                message.what = 1024;
                UpgradeSpaceActivity.getHandler(activity).sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
