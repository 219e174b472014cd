/*
 * Handles the server reply for the cloud zip list. On failure it reports the error and hides the
 * list. On success it parses the JSON body and stores its data array on the activity. It then
 * either binds a new adapter to the recycler view or hides the list when the array is empty or
 * errcode is not "200". The refresh layout is called first in both paths, so even a parse error
 * leaves it updated.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cloud.adapter.CloudFilesAdapter;

import com.lorrinor.file.Home.Activity.PersonalCloudZIPShowActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudZipLoadCallback extends ResponseCallback {

    public final PersonalCloudZIPShowActivity activity;

    public CloudZipLoadCallback(PersonalCloudZIPShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.handleError(response.error);
        activity.perClZipRefreshLayout.c(false);
        PersonalCloudZIPShowActivity.setListVisible(activity,false);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        //更新刷新状态
        activity.perClZipRefreshLayout.c();
        try {
            JSONObject result = new JSONObject(response.body);
            // errcode is read with getString and compared as text. A missing errcode or data key,
            // or a body that is not JSON, throws JSONException, which is only printed, so list
            // visibility stays as it was.
            if (result.getString("errcode").equals("200")) {
                PersonalCloudZIPShowActivity.setZipList(activity,result.getJSONArray("data")) ;
                // The array is read back from the activity after being stored there, so the
                // adapter is built over whatever the activity now holds.
                if (PersonalCloudZIPShowActivity.getZipList(activity).length() > 0) {
                    activity.perClZipRv.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
                    activity.perClZipRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    PersonalCloudZIPShowActivity.setZipAdapter(activity,new CloudFilesAdapter(MyApplication.context, PersonalCloudZIPShowActivity.getZipList(activity)));
                    activity.perClZipRv.setAdapter(PersonalCloudZIPShowActivity.getZipAdapter(activity));
                    PersonalCloudZIPShowActivity.setListVisible(activity,true);
                }else {
                    PersonalCloudZIPShowActivity.setListVisible(activity,false);
                }
            }else {
                PersonalCloudZIPShowActivity.setListVisible(activity,false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
