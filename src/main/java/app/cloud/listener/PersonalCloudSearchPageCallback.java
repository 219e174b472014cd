/*
 * Handles the response for loading a folder page in the search screen. With errcode 200 and mode
 * 1, it first records navigation: the current parentId is pushed onto pathIds, keyword is put
 * under index in pathNames, and the search input is hidden. It then shows the data array in
 * searchRv, reusing the existing adapter when there is one. A failed request, any other errcode or
 * an empty array hides the list and shows the error view instead.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;

import app.cloud.adapter.FileGridAdapter;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudSearchPageCallback extends ResponseCallback {
    public final PersonalCloudSerachActivity activity;
    public final String keyword;
    public final int mode,index;
    public PersonalCloudSearchPageCallback(PersonalCloudSerachActivity activity, int mode, int index, String keyword){
        this.activity = activity;
        this.mode = mode;
        this.index = index;
        this.keyword = keyword;
    }
    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.showError(response.message);
        activity.searchRv.setVisibility(View.GONE);
        activity.searchError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            if(jsonObject.getString("errcode").equals("200")){
                if(mode == 1) {
                    // The navigation entries are added before the data array is checked, so an
                    // empty folder still gets a path entry.
                    PersonalCloudSerachActivity.getPathIds(activity).add(PersonalCloudSerachActivity.getParentId(activity));
                    PersonalCloudSerachActivity.getPathNames(activity).put(index, keyword);
                    activity.searchInputLl.setVisibility(View.GONE);
                }
                PersonalCloudSerachActivity.setFolderArray(activity, jsonObject.getJSONArray("data"));
                if(PersonalCloudSerachActivity.getFolderArray(activity).length()>0) {
                    // Unlike PersonalCloudSearchCallback, this keeps the adapter across pages and
                    // replaces only its items, view mode and click listener.
                    if (PersonalCloudSerachActivity.getAdapter(activity) == null)
                        PersonalCloudSerachActivity.setAdapter(activity, new FileGridAdapter(activity));
                    PersonalCloudSerachActivity.getAdapter(activity).viewMode = 1;
                    PersonalCloudSerachActivity.getAdapter(activity).items = PersonalCloudSerachActivity.getFolderArray(activity);
                    activity.searchRv.setAdapter(PersonalCloudSerachActivity.getAdapter(activity));
                    PersonalCloudSerachActivity.getAdapter(activity).clickListener = activity.new SearchItemClickListener();
                    activity.searchRv.setVisibility(View.VISIBLE);
                    activity.searchError.setVisibility(View.GONE);
                }else{
                    activity.searchRv.setVisibility(View.GONE);
                    activity.searchError.setVisibility(View.VISIBLE);
                }
            }else {
                activity.searchRv.setVisibility(View.GONE);
                activity.searchError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // A parse failure is only printed, and the views stay as the last response left them.
            e.printStackTrace();
        }
    }
}
