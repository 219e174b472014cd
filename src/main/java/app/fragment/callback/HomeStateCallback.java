/*
 * Parses the response body given to b as JSON and sets the fragment's member flag from it. An
 * errcode of "200" reads data.state, where 0 sets the flag to true and 1 sets it to false, and an
 * errcode of "300" sets it to false.
 */
package app.fragment.callback;

import com.lorrinor.file.Home.Fragment.HomeFragment;

import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeStateCallback extends e.q.a.c.e_2 {
    public final HomeFragment fragment;

    public HomeStateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject obj = new JSONObject(response.a);
            String errCode = obj.getString("errcode");
            if (errCode.equals("200")) {
                JSONObject myInfo = obj.getJSONObject("data");
                // Any other state or errcode leaves the flag as it was, and a malformed body or
                // missing field is only printed.
                if (myInfo.getInt("state") == 0) {
                    HomeFragment.setMember(fragment, true);
                } else if (myInfo.getInt("state") == 1) {
                    HomeFragment.setMember(fragment, false);
                }
            } else if (errCode.equals("300")) {
                HomeFragment.setMember(fragment, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
