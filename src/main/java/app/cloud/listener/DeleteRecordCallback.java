/*
 * Handles the HTTP reply to a delete request made from ShowActivity. Both outcomes dismiss the
 * activity's loading popup and then show a toast. Only a body whose errcode is "200" closes the
 * activity.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShowActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteRecordCallback extends ResponseCallback {
    public final ShowActivity showActivity;

    public DeleteRecordCallback(ShowActivity showActivity) {
        this.showActivity = showActivity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.logError(response.error);
        ShowActivity.getLoadingPopup(showActivity).dismiss();
        Toasty.a(MyApplication.context, "删除失败请重试").show();
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        // The popup is dismissed before parsing, so it also closes when the body is not valid
        // JSON.
        ShowActivity.getLoadingPopup(showActivity).dismiss();
        try {
            JSONObject object = new JSONObject(
                    response.body);
            String code = object.getString("errcode");
            // errcode is compared as a string. Any other value, such as "500", shows the failure
            // toast and leaves the activity open.
            if (code.equals("200")) {
                Toasty.c(MyApplication.context, "删除成功").show();
                showActivity.finish();
            } else {
                Toasty.a(MyApplication.context, "删除失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
