/*
 * Fills the user's instance list from the server reply, following the same flow as the company
 * list. On failure it logs the exception, hides the list and shows the error view with a toast. On
 * errcode "200" with a non-empty data array, an InstanceAdapter is stored on the activity,
 * attached with a linear layout and given an InstanceItemClickHandler over the same array. An
 * empty array shows the error view without a toast; other codes add a toast.
 */
package app.desktop.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;
import app.ui.adapter.InstanceAdapter;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInstanceListCallback extends ResponseCallback {
    public final UserInstanceActivity activity;

    public UserInstanceListCallback(UserInstanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.logError(response.exception);
        // onFailure passes false to c, while onSuccess calls c with no argument; the two paths
        // differ here, so check both when changing either one.
        activity.instanceListRefreshLayout.c(false);
        activity.instanceListRv.setVisibility(View.GONE);
        activity.instanceListError.setVisibility(View.VISIBLE);
        Toasty.a(MyApplication.appContext, "获取实例数据失败").show();
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        activity.instanceListRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            if (jsonObject.getString("errcode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    // getListData returns what setListData stored, so the RecyclerView and the
                    // listener set below share this one adapter.
                    UserInstanceActivity.setListData(activity, new InstanceAdapter(activity, jsonArray));
                    activity.instanceListRv.setLayoutManager(new LinearLayoutManager(activity));
                    activity.instanceListRv.setAdapter(UserInstanceActivity.getListData(activity));
                    activity.instanceListRv.setVisibility(View.VISIBLE);
                    activity.instanceListError.setVisibility(View.GONE);
                    // The handler is built with this callback as owner and uses owner.activity to
                    // start InstanceDescActivity from the tapped row.
                    UserInstanceActivity.getListData(activity).listener = new InstanceItemClickHandler(this, jsonArray);
                } else {
                    activity.instanceListRv.setVisibility(View.GONE);
                    activity.instanceListError.setVisibility(View.VISIBLE);
                }
            } else {
                activity.instanceListRv.setVisibility(View.GONE);
                activity.instanceListError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.appContext, "获取实例数据失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
