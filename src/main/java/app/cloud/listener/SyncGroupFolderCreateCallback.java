/*
 * Handles the reply to creating a folder in the sync-group folder picker. On errcode "200" the new
 * folder's data.id becomes the activity's parent id, is appended to the folder stack, and the
 * picker reloads with that parent. Any other code hides the list, shows the error view and toasts
 * the server's errmsg. Method a does the same view change after passing response.b on.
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

public class SyncGroupFolderCreateCallback extends e_2 {

    public final SyncDataGroupSelectGroupFolderActivity activity;

    public SyncGroupFolderCreateCallback(SyncDataGroupSelectGroupFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        JSONObject obj;
        try {
            obj = new JSONObject(response.a);
            String errcode = obj.getString("errcode");
            if (errcode.equals("200")) {
                JSONObject data = obj.getJSONObject("data");
                // For example, {"errcode":"200","data":{"id":57}} sets parent id 57 and appends 57
                // to the stack. The reload runs only after both steps, and the stack entry is read
                // back from the parent id just set.
                SyncDataGroupSelectGroupFolderActivity.setParentId(activity, data.getInt("id"));
                SyncDataGroupSelectGroupFolderActivity.getFolderStack(activity)
                        .add(SyncDataGroupSelectGroupFolderActivity.getParentId(activity));
                SyncDataGroupSelectGroupFolderActivity.reload(activity);
            } else {
                // The views change before errmsg is read. A reply without errmsg still shows the
                // error view, then throws JSONException, which is printed.
                activity.fileBackupSelectGroupFolderRv.setVisibility(View.GONE);
                activity.fileBackupSelectGroupFolderError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.context, obj.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        // Passes response.b on, then shows the error view. The parent id and folder stack are left
        // unchanged.
        e.q.a.i.a_2.a(response.b);
        activity.fileBackupSelectGroupFolderRv.setVisibility(View.GONE);
        activity.fileBackupSelectGroupFolderError.setVisibility(View.VISIBLE);
    }

}
