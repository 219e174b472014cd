/*
 * Handles a search response for PersonalCloudSerachActivity. A JSON body with errcode 200 has its
 * data array stored on the activity. The results are then shown in searchRv through a new
 * FileGridAdapter, or, when the array is empty, the error view is shown with the keyword. Any
 * other errcode only triggers a toast. A JSON parse failure is printed and leaves the views as
 * they were.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.FileGridAdapter;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudSearchCallback extends ResponseCallback {
    public final PersonalCloudSerachActivity activity;
    public final String keyword;
    public PersonalCloudSearchCallback(PersonalCloudSerachActivity activity, String keyword){
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            // getString also converts a numeric errcode to text, so 200 matches whether it is sent
            // as a number or as a string; a missing key throws and lands in the catch.
            if(jsonObject.getString("errcode").equals("200")){
                PersonalCloudSerachActivity.setFolderArray(activity, jsonObject.getJSONArray("data"));
                if(PersonalCloudSerachActivity.getFolderArray(activity).length()>0) {
                    activity.searchRv.setVisibility(View.VISIBLE);
                    activity.searchError.setVisibility(View.GONE);
                    // A new adapter is built on every successful search and is fully configured
                    // before it is attached to the list.
                    PersonalCloudSerachActivity.setAdapter(activity, new FileGridAdapter(activity));
                    PersonalCloudSerachActivity.getAdapter(activity).items = PersonalCloudSerachActivity.getFolderArray(activity);
                    PersonalCloudSerachActivity.getAdapter(activity).viewMode = 1;
                    activity.searchRv.setLayoutManager(PersonalCloudSerachActivity.getLayoutManager(activity));
                    PersonalCloudSerachActivity.getAdapter(activity).clickListener = activity.new SearchItemClickListener();
                    activity.searchRv.setAdapter(PersonalCloudSerachActivity.getAdapter(activity));
                }else {
                    activity.searchRv.setVisibility(View.GONE);
                    activity.searchError.setVisibility(View.VISIBLE);
                    activity.serachErrorTv.setText(""+keyword+"");
                }
            }else{
                Toasty.a(MyApplication.context, "").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
