/*
 * On errcode "200", shows the length of the data array in userInstanceCountTv. Method a passes
 * res.b to e.q.a.i.a_2.a and resets the text to "0". Other errcodes, or a JSONException, leave the
 * text unchanged.
 */
package app.cloud.listener2;

import com.lorrinor.file.User.Fragment.UserFragment;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInstanceCountCallback extends e_2 {
    public final UserFragment fragment;

    public UserInstanceCountCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            if (errcode.equals("200")) {
                JSONArray data = json.getJSONArray("data");
                // Only the element count is used. For example, an array of two objects displays
                // "2" and an empty array displays "0".
                fragment.userInstanceCountTv.setText(String.valueOf(data.length()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> res) {
        e.q.a.i.a_2.a(res.b);
        fragment.userInstanceCountTv.setText("0");
    }
}
