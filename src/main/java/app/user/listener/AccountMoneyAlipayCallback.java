/*
 * Parses a JSON reply and, when its errcode is "200", passes the "data" string to
 * AlipayPayRunnable3 on a new thread. That runnable runs the Alipay SDK payment and posts the
 * outcome to AccountMoneyActivity's handler, so any errcode other than "200" starts no payment and
 * shows nothing.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.AccountMoneyActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountMoneyAlipayCallback extends e_2 {

    public final AccountMoneyActivity activity;

    public AccountMoneyAlipayCallback(AccountMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObj = new JSONObject(response.a);
            String errCode = responseObj.getString("errcode");
            if (errCode.equals("200")) {
                String data = responseObj.getString("data");
                AlipayPayRunnable3 payRunnable = new AlipayPayRunnable3(this, data);
                // The runnable calls payV2 and then reports back through a Message, so starting it
                // on its own thread keeps that call off the thread delivering this reply.
                Thread alipayThread = new Thread(payRunnable);
                alipayThread.start();
            }
        } catch (JSONException e) {
            // A malformed body or a missing "errcode" or "data" key ends here, and only the stack
            // trace is printed.
            e.printStackTrace();
        }
    }
}
