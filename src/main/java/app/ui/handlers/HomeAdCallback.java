/*
 * Turns a home-ad JSON response into a download dialog. The raw string in response.a is parsed,
 * errcode is checked, and on "200" six fields of data go to MainActivity.callShowDownloadDialog.
 */
package app.ui.handlers;

import com.lorrinor.file.MainActivity;

import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAdCallback extends e.q.a.c.e_2 {
    public final MainActivity activity;

    public HomeAdCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errorCode = jsonObject.getString("errcode");
            if (errorCode.equals("200")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // Arguments go in the order image URL, showbutton, button URL, jump URL, itype,
                // id. getInt throws if showbutton, itype or id is absent or not numeric, so a
                // partial data object produces no dialog.
                MainActivity.callShowDownloadDialog(
                        activity,
                        dataObject.getString("imgurl"),
                        dataObject.getInt("showbutton"),
                        dataObject.getString("button_url"),
                        dataObject.getString("jumpurl"),
                        dataObject.getInt("itype"),
                        dataObject.getInt("id")
                );
            }
        } catch (JSONException e) {
            // JSON errors only print a stack trace; nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
