/*
 * Handles the shared group's detail reply and starts loading its root folder. On errcode "200" it
 * shows the group name and stores the manager id, state and parent id on the activity. It then
 * pushes the parent id, and the name with a trailing "/", onto the activity's folder stacks and
 * calls loadFolderFiles for that id.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupFileDetailCallback extends ResponseCallback {

    public final ShareCloudGroupFileActivity activity;

    public GroupFileDetailCallback(ShareCloudGroupFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(HttpResponse<String> response) {
        ApiUtils.showError(response.message);

        // An HTTP failure shows the error view and hides the progress and list views.
        activity.shareCloudGroupDetailRefreshLayout.c(false);
        activity.shareCloudGroupFileFolderError.setVisibility(View.VISIBLE);
        activity.shareCloudGroupFileFolderPro.setVisibility(View.GONE);
        activity.shareCloudGroupFileFolderRv.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject resObj = new JSONObject(response.body);
            String errCode = resObj.getString("errcode");

            if (errCode.equals("200")) {
                JSONObject data = resObj.getJSONObject("data");

                activity.shareCloudGroupNameTv.setText(data.getString("group_name"));
                activity.shareCloudGroupFolderNameTv.setText(data.getString("group_name") + "/");

                // 使用 ShareCloudGroupFileActivity 类中的 setter 和 getter 方法设置变量值
                ShareCloudGroupFileActivity.identity(activity, data.getString("manager_id"));
                ShareCloudGroupFileActivity.setFolderName(activity, data.getString("state"));
                ShareCloudGroupFileActivity.setParentId(activity, data.getInt(""));

                // Each stack gets exactly one entry, so the id stack and the name stack stay the
                // same length. GroupFileListCallback pops one entry from each when a load fails.
                ShareCloudGroupFileActivity.getFolderIdStack(activity).add(ShareCloudGroupFileActivity.getParentId(activity));
                ShareCloudGroupFileActivity.getFolderNameStack(activity).add(data.getString("group_name") + "/");

                // 使用 ShareCloudGroupFileActivity 类中的静态方法调用加载文件数据
                ShareCloudGroupFileActivity.loadFolderFiles(activity, ShareCloudGroupFileActivity.getParentId(activity));
            } else {
                // A non-"200" errcode shows the error view plus the server's errmsg.
                activity.shareCloudGroupFileFolderError.setVisibility(View.VISIBLE);
                activity.shareCloudGroupFileFolderPro.setVisibility(View.GONE);
                activity.shareCloudGroupFileFolderRv.setVisibility(View.GONE);
                Toasty.a(MyApplication.context, resObj.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            // A missing key or an unparseable body lands here and only prints the trace. Nothing
            // after the failing read runs.
            e.printStackTrace();
        }
    }
}
