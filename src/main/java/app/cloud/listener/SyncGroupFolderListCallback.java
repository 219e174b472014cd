/*
 * Applies a folder-listing reply to the sync-group folder picker. On errcode "200" the data array
 * becomes the activity's folder array, and the list or error view is shown depending on whether
 * the array has entries. On "300" and on any other code the most recent folder-stack entry is
 * removed. "300" then toasts errmsg and leaves the views as they were, while other codes show the
 * error view without a message. Method a shows the error view and a fixed network-error toast.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncGroupFolderListCallback extends e_2 {

    public final SyncDataGroupSelectGroupFolderActivity activity;

    public SyncGroupFolderListCallback(SyncDataGroupSelectGroupFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        // Called before parsing, so it runs even when parsing then throws.
        activity.fileBackupSelectGroupFolderRefreshLayout.c();
        JSONObject obj;
        try {
            obj = new JSONObject(response.a);
            String errcode = obj.getString("errcode");
            if (errcode.equals("200")) {
                SyncDataGroupSelectGroupFolderActivity.setFolderArray(activity, obj.getJSONArray("data"));
                // No folders means the error view is shown instead of an empty list.
                if (SyncDataGroupSelectGroupFolderActivity.getFolderArray(activity).length() > 0) {
                    SyncDataGroupSelectGroupFolderActivity.initRecyclerView(activity);
                    activity.fileBackupSelectGroupFolderRv.setVisibility(View.VISIBLE);
                    activity.fileBackupSelectGroupFolderError.setVisibility(View.GONE);
                } else {
                    activity.fileBackupSelectGroupFolderRv.setVisibility(View.GONE);
                    activity.fileBackupSelectGroupFolderError.setVisibility(View.VISIBLE);
                }
            } else if (errcode.equals("300")) {
                // Removes by index size() - 1, the latest entry. This needs at least one entry on
                // the stack; with an empty stack the index is -1 and the call throws.
                SyncDataGroupSelectGroupFolderActivity.getFolderStack(activity)
                        .remove(SyncDataGroupSelectGroupFolderActivity.getFolderStack(activity).size() - 1);
                // This branch changes no views, unlike the fallback branch below, which switches
                // to the error view.
                Toasty.a(MyApplication.context, obj.getString("errmsg")).show();
            } else {
                SyncDataGroupSelectGroupFolderActivity.getFolderStack(activity)
                        .remove(SyncDataGroupSelectGroupFolderActivity.getFolderStack(activity).size() - 1);
                activity.fileBackupSelectGroupFolderRv.setVisibility(View.GONE);
                activity.fileBackupSelectGroupFolderError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        // Passes response.b on before the view changes. The folder stack is not popped here,
        // unlike the non-"200" replies in method b.
        e.q.a.i.a_2.a(response.b);
        activity.fileBackupSelectGroupFolderRefreshLayout.c(false);
        activity.fileBackupSelectGroupFolderRv.setVisibility(View.GONE);
        activity.fileBackupSelectGroupFolderError.setVisibility(View.VISIBLE);
        // The only folder callback whose failure path also shows a fixed network-connection error
        // toast.
        Toasty.a(MyApplication.context, "网络连接错误请稍后再试").show();
    }

}
