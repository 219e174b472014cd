/*
 * Applies a folder-listing reply to the local-backup folder picker. On errcode "200" it stores
 * data.folder in the activity and takes data.parentID as both page index and current folder id. It
 * then appends that id to the folder-id stack and shows the list or the error view, depending on
 * whether any folders came back. On "400" or any other code, and in method a, the list is hidden
 * and the error view shown; the server codes also raise a toast.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalFolderListCallback extends e_2 {

    public final LocalFileBackUpSelectFolderActivity activity;

    public LocalFolderListCallback(LocalFileBackUpSelectFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        // Called before parsing, so it still runs when the body then fails to parse.
        activity.localFileBackupSelectFolderRefreshLayout.c();
        JSONObject obj;
        try {
            obj = new JSONObject(response.a);
            String errcode = obj.getString("errcode");
            if (errcode.equals("200")) {
                JSONObject data = obj.getJSONObject("data");
                // For example, data {"folder":[three items],"parentID":12} stores the three-item
                // array, sets page index 12, sets current folder id 12 and appends 12 to the
                // stack.
                LocalFileBackUpSelectFolderActivity.setFolders(activity, data.getJSONArray("folder"));
                LocalFileBackUpSelectFolderActivity.setPageIndex(activity, data.getInt("parentID"));
                // The current folder id is read back from the page index set just before, so after
                // this both equal parentID.
                LocalFileBackUpSelectFolderActivity.setCurrentFolderId(activity,
                        LocalFileBackUpSelectFolderActivity.getPageIndex(activity));
                // Every successful reply appends one stack entry, even when it is the same id as
                // the previous top.
                LocalFileBackUpSelectFolderActivity.getFolderIdStack(activity)
                        .add(LocalFileBackUpSelectFolderActivity.getCurrentFolderId(activity));
                // An empty folder array is treated like a failure for display: the error view
                // replaces an empty list.
                if (LocalFileBackUpSelectFolderActivity.getFolders(activity).length() > 0) {
                    LocalFileBackUpSelectFolderActivity.initRecycler(activity);
                    activity.localFileBackupSelectFolderRv.setVisibility(View.VISIBLE);
                    activity.localFileBackupSelectFolderError.setVisibility(View.GONE);
                } else {
                    activity.localFileBackupSelectFolderRv.setVisibility(View.GONE);
                    activity.localFileBackupSelectFolderError.setVisibility(View.VISIBLE);
                }
            } else if (errcode.equals("400")) {
                activity.localFileBackupSelectFolderRv.setVisibility(View.GONE);
                activity.localFileBackupSelectFolderError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.context, obj.getString("errmsg")).show();
            } else {
                activity.localFileBackupSelectFolderRv.setVisibility(View.GONE);
                activity.localFileBackupSelectFolderError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        // Hands response.b on before resetting the views. This path neither parses a body nor
        // touches the folder-id stack.
        e.q.a.i.a_2.a(response.b);
        activity.localFileBackupSelectFolderRefreshLayout.c(false);
        activity.localFileBackupSelectFolderRv.setVisibility(View.GONE);
        activity.localFileBackupSelectFolderError.setVisibility(View.VISIBLE);
    }

}
