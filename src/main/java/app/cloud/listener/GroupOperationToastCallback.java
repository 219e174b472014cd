/*
 * Shows a Toasty message once a shared-group request succeeds at the HTTP level, branching on
 * whether the reply's errcode is "200". The constructor ignores its activity argument.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupOperationToastCallback extends ResponseCallback {
    public GroupOperationToastCallback(ShareCloudGroupFileActivity activity) {
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        JSONObject resObj;
        try {
            resObj = new JSONObject(response.body);
            String errCode = resObj.getString("errcode");
            if (errCode.equals("200")) {
                Toasty.c(MyApplication.context, "").show();
            } else {
                Toasty.c(MyApplication.context, "").show();
            }
        } catch (JSONException e) {
            // Parsing failures print the trace and show nothing, for example with a body that has
            // no errcode key.
            e.printStackTrace();
        }
    }
}
