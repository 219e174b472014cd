/*
 * Parses res.a as JSON and, when errcode is the string "200", hands the data string to an
 * AlipayPayTask started on a new thread, so the payment call does not run on the thread that
 * called b. The loading popup is dismissed in both b and onFinish.
 */
package app.cloud.listener2;

import com.lorrinor.file.User.Fragment.UserFragment;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单 —— 支付
 */
public class AlipayOrderCallback extends e_2 {
    public final UserFragment fragment;

    public AlipayOrderCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        UserFragment.getLoadingPopup(fragment).dismiss();
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            // For any other errcode nothing is started. A missing key throws JSONException, which
            // only prints the stack trace.
            if (errcode.equals("200")) {
                String data = json.getString("data");
                // This callback is passed in so the task can reach the fragment's activity and
                // handler through the fragment field.
                AlipayPayTask payTask = new AlipayPayTask(this, data);
                Thread payThread = new Thread(payTask);
                payThread.start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        UserFragment.getLoadingPopup(fragment).dismiss();
    }
}
