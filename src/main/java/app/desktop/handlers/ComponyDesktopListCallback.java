/*
 * Fills the company desktop list from the server reply. On failure it logs the exception, hides
 * the RecyclerView, shows the error view and a toast. On errcode "200" with a non-empty data
 * array, it builds an InstanceAdapter, stores it on the activity, attaches it with a linear layout
 * and shows the list. An empty array shows the error view without a toast; any other errcode shows
 * it with one. A ComponyItemClickHandler gets the same array, so a tapped position maps to the row
 * that was drawn.
 */
package app.desktop.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;
import app.ui.adapter.InstanceAdapter;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopListActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComponyDesktopListCallback extends ResponseCallback {
    public final ComponyDesktopListActivity activity;

    public ComponyDesktopListCallback(ComponyDesktopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.logError(response.exception);
        activity.cominstanceListRefresh.c();
        activity.cominstanceListRv.setVisibility(View.GONE);
        activity.cominstanceListError.setVisibility(View.VISIBLE);
        Toasty.a(MyApplication.appContext, "获取实例数据失败").show();
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        // Called before parsing begins, so it runs even when the body later fails to parse or
        // carries an error code.
        activity.cominstanceListRefresh.c();
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            if (jsonObject.getString("errcode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    // The adapter is stored on the activity and then read back through getAdapter,
                    // so the RecyclerView and the listener below both use that one stored
                    // instance.
                    ComponyDesktopListActivity.setAdapter(activity, new InstanceAdapter(activity, jsonArray));
                    activity.cominstanceListRv.setLayoutManager(new LinearLayoutManager(activity));
                    activity.cominstanceListRv.setAdapter(ComponyDesktopListActivity.getAdapter(activity));
                    activity.cominstanceListRv.setVisibility(View.VISIBLE);
                    activity.cominstanceListError.setVisibility(View.GONE);
                    // The listener is built with this callback as owner because the handler
                    // reaches the activity through owner.activity to start the detail screen.
                    ComponyDesktopListActivity.getAdapter(activity).listener = new ComponyItemClickHandler(this, jsonArray);
                } else {
                    activity.cominstanceListRv.setVisibility(View.GONE);
                    activity.cominstanceListError.setVisibility(View.VISIBLE);
                }
            } else {
                activity.cominstanceListRv.setVisibility(View.GONE);
                activity.cominstanceListError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.appContext, "获取实例数据失败").show();
            }
        } catch (JSONException e) {
            // A parse failure changes no visibility, so the list and error views stay as they were
            // before this reply.
            e.printStackTrace();
        }
    }
}
