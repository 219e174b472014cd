/*
 * Handles the create-folder reply on the personal folder screen. On errcode "200" it reloads the
 * current folder through callVerifyFolderPassword, using the activity's parent id, password and
 * folder name, then closes the create-folder popup. A "400" reply shows the server's errmsg; any
 * other code shows a generic retry message.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalFolderCallback extends ResponseCallback {

    public final PersonalCloudSonFolderActivity activity;

    public PersonalFolderCallback(PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject resObj = new JSONObject(response.body);
            String errCode = resObj.getString("errcode");

            if (errCode.equals("200")) {
                // The reload runs before the popup is dismissed, with the same arguments the
                // pull-to-refresh listener uses.
                PersonalCloudSonFolderActivity.callVerifyFolderPassword(activity, PersonalCloudSonFolderActivity.getParentId(activity), PersonalCloudSonFolderActivity.getFolderPassword(activity), PersonalCloudSonFolderActivity.getFolderName(activity), 0);
                PersonalCloudSonFolderActivity.getCreateFolderPopup(activity).dismiss();
            } else if (errCode.equals("400")) {
                Toasty.a(MyApplication.context, resObj.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.context, "操作失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
