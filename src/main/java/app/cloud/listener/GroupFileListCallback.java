/*
 * Renders the reply to a shared-group folder listing. A "200" reply stores the data array on the
 * activity. When the array has entries, it fills a lazily created FileListAdapter and shows the
 * list; an empty array shows the error view. Any other errcode pops the last entry from both
 * folder stacks. This undoes the push made before the request, as GroupFileDetailCallback does
 * before loadFolderFiles.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.FileListAdapter;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupFileListCallback extends ResponseCallback {

    public final ShareCloudGroupFileActivity activity;

    public GroupFileListCallback(ShareCloudGroupFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(HttpResponse<String> response) {
        // On an HTTP failure the folder stacks are not popped, unlike in the non-"200" branches
        // below.
        ApiUtils.showError(response.message);

        activity.shareCloudGroupDetailRefreshLayout.c(false);
        activity.shareCloudGroupFileFolderError.setVisibility(View.VISIBLE);
        activity.shareCloudGroupFileFolderPro.setVisibility(View.GONE);
        activity.shareCloudGroupFileFolderRv.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        // The refresh layout's c() runs before parsing, on every successful HTTP response.
        activity.shareCloudGroupDetailRefreshLayout.c();

        try {
            JSONObject resObj = new JSONObject(response.body);
            String errCode = resObj.getString("errcode");

            if (errCode.equals("200")) {
                ShareCloudGroupFileActivity.setFileList(activity, resObj.getJSONArray("data"));

                if (ShareCloudGroupFileActivity.getFileList(activity).length() > 0) {
                    // The adapter is created once and reused on later loads; only its fields are
                    // replaced.
                    if (ShareCloudGroupFileActivity.getFileAdapter(activity) == null) {
                        ShareCloudGroupFileActivity.setFileAdapter(activity, new FileListAdapter(activity));
                    }

                    if (ShareCloudGroupFileActivity.isListShow(activity)) {
                        ShareCloudGroupFileActivity.getFileAdapter(activity).viewMode = 0;
                    } else {
                        ShareCloudGroupFileActivity.getFileAdapter(activity).viewMode = 1;
                    }

                    ShareCloudGroupFileActivity.getFileAdapter(activity).items = ShareCloudGroupFileActivity.getFileList(activity);
                    // Fresh item click and long-click listeners, inner classes of the activity,
                    // are created on each load.
                    ShareCloudGroupFileActivity.getFileAdapter(activity).clickListener = activity.new FileItemClickListener();
                    ShareCloudGroupFileActivity.getFileAdapter(activity).longClickListener = activity.new FileItemLongClickListener();
                    activity.shareCloudGroupFileFolderRv.setAdapter(ShareCloudGroupFileActivity.getFileAdapter(activity));

                    activity.shareCloudGroupFileFolderError.setVisibility(View.GONE);
                    activity.shareCloudGroupFileFolderPro.setVisibility(View.GONE);
                    activity.shareCloudGroupFileFolderRv.setVisibility(View.VISIBLE);
                } else {
                    activity.shareCloudGroupFileFolderError.setVisibility(View.VISIBLE);
                    activity.shareCloudGroupFileFolderPro.setVisibility(View.GONE);
                    activity.shareCloudGroupFileFolderRv.setVisibility(View.GONE);
                }
            } else if (errCode.equals("300")) {
                // Popping needs at least one entry in each stack, since remove(size() - 1) on an
                // empty list throws; for example, ids [5, 12] become [5]. A "300" reply keeps the
                // current views and shows the server's errmsg.
                ShareCloudGroupFileActivity.getFolderIdStack(activity).remove(ShareCloudGroupFileActivity.getFolderIdStack(activity).size() - 1);
                ShareCloudGroupFileActivity.getFolderNameStack(activity).remove(ShareCloudGroupFileActivity.getFolderNameStack(activity).size() - 1);
                Toasty.a(MyApplication.context, resObj.getString("errmsg")).show();
            } else {
                // Other errcodes pop the stacks the same way but show the error view instead of a
                // message.
                ShareCloudGroupFileActivity.getFolderIdStack(activity).remove(ShareCloudGroupFileActivity.getFolderIdStack(activity).size() - 1);
                ShareCloudGroupFileActivity.getFolderNameStack(activity).remove(ShareCloudGroupFileActivity.getFolderNameStack(activity).size() - 1);
                activity.shareCloudGroupFileFolderError.setVisibility(View.VISIBLE);
                activity.shareCloudGroupFileFolderPro.setVisibility(View.GONE);
                activity.shareCloudGroupFileFolderRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A parse failure only prints the trace; the refresh call above has already run.
            e.printStackTrace();
        }
    }
}
