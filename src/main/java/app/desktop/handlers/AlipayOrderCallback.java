/*
 * Handles the order-creation response for the desktop config screen by parsing response.a as JSON
 * and branching on its errcode value. The payment branch takes the order string from data and
 * hands it to an AlipayTaskRunnable on a new thread, so payV2 runs off the calling thread. The
 * other branches either clear the isLogin setting and open LoginActivity, or show a toast and call
 * CloudDeskTopConfigActivity.onOrderError.
 */
package app.desktop.handlers;

import android.content.Intent;

import app.util.CommonUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayOrderCallback extends e_2 {
    /**
     * AlipayTaskRunnable reads this activity through this field to build its PayTask and to reach
     * the activity's handler.
     */
    public final CloudDeskTopConfigActivity activity;

    public AlipayOrderCallback(CloudDeskTopConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("")) {
                String orderStr = jsonObject.getString("data");
                // The payment result does not come back here; AlipayTaskRunnable posts it to the
                // activity's handler as a Message.
                Runnable payRunnable = new AlipayTaskRunnable(this, orderStr);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (errcode.equals("")) {
                // isLogin is set to false before LoginActivity starts, so later reads of that
                // setting see the user as logged out.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "").show();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else if (errcode.equals("")) {
                Toasty.a(MyApplication.context, "").show();
                CloudDeskTopConfigActivity.onOrderError(activity);
            } else {
                Toasty.b(MyApplication.context, "").show();
            }
        } catch (JSONException e) {
            // A malformed body or a missing errcode or data key ends up here; it is only logged,
            // with no toast or screen change.
            e.printStackTrace();
        }
    }
}
