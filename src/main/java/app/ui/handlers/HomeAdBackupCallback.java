/*
 * Parses the JSON string body of a home-ad response. When errcode is "200", it passes the ad
 * fields under data to MainActivity.callShowDownloadDialog. Its parsing is the same as
 * HomeAdCallback's.
 */
package app.ui.handlers;

import com.lorrinor.file.MainActivity;

import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAdBackupCallback extends e.q.a.c.e_2 {
    public final MainActivity activity;

    public HomeAdBackupCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject root = new JSONObject(response.a);
            String code = root.getString("errcode");
            // Any other errcode shows nothing; a missing errcode throws before this comparison is
            // reached.
            if (code.equals("200")) {
                JSONObject data = root.getJSONObject("data");
                MainActivity.callShowDownloadDialog(
                        activity,
                        data.getString("imgurl"),
                        data.getInt("showbutton"),
                        data.getString("button_url"),
                        data.getString("jumpurl"),
                        data.getInt("itype"),
                        data.getInt("id")
                );
            }
        } catch (JSONException e) {
            // A malformed body or a missing data field ends here, so the dialog is skipped and
            // only the stack trace is printed.
            e.printStackTrace();
        }
    }
}
