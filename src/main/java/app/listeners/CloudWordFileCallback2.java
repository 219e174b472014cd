/*
 * Handles a cloud file list reply exactly as CloudWordFileCallback1 does. b parses tResponse.a as
 * JSON, stores the data array on SelectCloudWordFileActivity and shows the recycler only for
 * errcode "200" with at least one entry; otherwise it shows the error view.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.SelectCloudWordFileActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudWordFileCallback2 extends e_2 {

    /**
     * b sets view visibility on this activity itself, so it must run on the UI thread.
     */
    public final SelectCloudWordFileActivity activity;

    public CloudWordFileCallback2(SelectCloudWordFileActivity aty) {
        super();

        activity = aty;
    }


    @Override
    public void b(a_2<String> tResponse) {
        try {
            JSONObject json = new JSONObject(tResponse.a);
            String ec = json.getString("errcode");
            if (ec.equals("200")) {
                SelectCloudWordFileActivity.setFileArray(activity, json.getJSONArray("data"));
                // Checking the stored array's length sends an empty data array to the same error
                // view as a non-"200" errcode.
                if (SelectCloudWordFileActivity.getFileArray(activity).length() > 0) {
                    SelectCloudWordFileActivity.setupRecycler(activity);
                    activity.cloudWordFileError.setVisibility(View.GONE);
                    activity.cloudWordFileRv.setVisibility(View.VISIBLE);
                } else {
                    activity.cloudWordFileError.setVisibility(View.VISIBLE);
                    activity.cloudWordFileRv.setVisibility(View.GONE);
                }
            } else {
                activity.cloudWordFileError.setVisibility(View.VISIBLE);
                activity.cloudWordFileRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
