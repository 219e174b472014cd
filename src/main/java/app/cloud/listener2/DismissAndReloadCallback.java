/*
 * Parses res.a as JSON. Only when errcode equals "200" does it dismiss the loading popup and call
 * UserFragment.submitVipOrder, so a successful reply chains into submitting the VIP order. For
 * other codes, the popup stays until onFinish dismisses it.
 */
package app.cloud.listener2;

import com.lorrinor.file.User.Fragment.UserFragment;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class DismissAndReloadCallback extends e_2 {
    public final UserFragment fragment;

    public DismissAndReloadCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            if (errcode.equals("200")) {
                UserFragment.getLoadingPopup(fragment).dismiss();
                UserFragment.submitVipOrder(fragment);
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
