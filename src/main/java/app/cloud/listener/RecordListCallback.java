/*
 * Handles the reply to a record-list request made by RecordActivity, switching between the list,
 * the error view and the loading view. On success it first ends the refresh and advances the page
 * number, then parses the body. errcode "200" with a non-empty data array builds a fresh
 * RecordAdapter and attaches click and long-click listeners that share the same array. errcode
 * "1001" clears the stored login flag and opens LoginActivity. Any other code, or an empty array,
 * shows the error view, and a transport failure shows the error view plus a toast.
 */
package app.cloud.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrinor.file.CloudDisk.Activity.RecordActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;
import app.util.CommonUtils;

import app.cloud.adapter.RecordAdapter;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordListCallback extends ResponseCallback {
    public final RecordActivity recordActivity;

    public RecordListCallback(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.logError(response.error);
        recordActivity.recordError.setVisibility(View.VISIBLE);
        recordActivity.recordRv.setVisibility(View.GONE);
        recordActivity.recordLoad.setVisibility(View.GONE);
        Toasty.a(MyApplication.context, "数据获取失败请检查网络").show();
        recordActivity.recordRefreshLayout.c(false);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        recordActivity.recordRefreshLayout.c();
        // The page counter advances before the body is checked, so it moves even when the reply
        // carries an error code or malformed JSON.
        RecordActivity.nextPageNo(recordActivity);
        try {
            JSONObject object = new JSONObject(
                    response.body);
            String code = object.getString("errcode");
            if (code.equals("200")) {
                JSONArray list = object.getJSONArray("data");
                if (list.length() > 0) {
                    // Each successful load replaces the adapter rather than appending to it, so
                    // earlier rows are dropped.
                    recordActivity.recordRv.setLayoutManager(new GridLayoutManager(recordActivity, 1));
                    RecordActivity.setRecordData(recordActivity, new RecordAdapter(recordActivity, list));
                    recordActivity.recordRv.setAdapter(RecordActivity.getRecordData(recordActivity));
                    recordActivity.recordError.setVisibility(View.GONE);
                    recordActivity.recordRv.setVisibility(View.VISIBLE);
                    recordActivity.recordLoad.setVisibility(View.GONE);
                    // Both listeners receive the same list instance the adapter shows, so
                    // positions reported by the adapter index the right record.
                    RecordActivity.getRecordData(recordActivity).itemClickListener = new RecordItemClickListener(this, list);
                    RecordActivity.getRecordData(recordActivity).itemLongClickListener = new RecordLongClickListener(this, list);
                } else {
                    recordActivity.recordError.setVisibility(View.VISIBLE);
                    recordActivity.recordRv.setVisibility(View.GONE);
                    recordActivity.recordLoad.setVisibility(View.GONE);
                }
            } else if (code.equals("1001")) {
                // Session expired: clear the login flag and go back to login
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                // The record screen is not finished here and stays in the back stack beneath the
                // login screen.
                recordActivity.startActivity(intent);
            } else {
                recordActivity.recordError.setVisibility(View.VISIBLE);
                recordActivity.recordRv.setVisibility(View.GONE);
                recordActivity.recordLoad.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
