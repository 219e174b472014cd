/*
 * Sets the company desktop's comInstanceUserInstanceLs view from a JSON reply. b shows the view
 * with a running icon when the data array has entries and hides it otherwise, while a hides it and
 * shows a failure toast.
 */
package app.desktop.handlers;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.R;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class CompanyInstanceListCallback extends e_2 {

    public final ComponyDeskTopActivity activity;

    public CompanyInstanceListCallback(ComponyDeskTopActivity target) {
        activity = target;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            // response.a is parsed as JSON; a parse error or a missing errcode or data key ends in
            // the catch block, leaving the view as it was.
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                // An array of one or more entries, e.g. length 1, makes the view visible; an empty
                // array hides it without a toast.
                if (obj.getJSONArray("data").length() > 0) {
                    activity.comInstanceUserInstanceLs.setVisibility(View.VISIBLE);
                    activity.comInstanceUserInstanceLs.setIcon(R.mipmap.ic_cloud_server_running);
                } else {
                    activity.comInstanceUserInstanceLs.setVisibility(View.GONE);
                }
            } else {
                activity.comInstanceUserInstanceLs.setVisibility(View.GONE);
                // The toast means "failed to get instance data", the same text a shows.
                Toasty.a(MyApplication.context, "获取实例数据失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * a first hands response.b to e.q.a.i.a_2.a, then hides the view and shows the same failure
     * toast as a non-200 errcode.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        activity.comInstanceUserInstanceLs.setVisibility(View.GONE);
        Toasty.a(MyApplication.context, "获取实例数据失败").show();
    }
}
