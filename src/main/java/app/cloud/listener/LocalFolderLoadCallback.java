/*
 * Applies a folder-listing reply to the local-backup folder picker when the data field is the
 * folder array itself. On errcode "200" the array replaces the activity's folders, mode 1 also
 * records the current folder id on the folder-id stack, and the list or error view is shown
 * depending on whether the array is empty. Other codes only raise a toast and leave the views as
 * they were. Method a hides the list and shows the error view.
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

public class LocalFolderLoadCallback extends e_2 {

    public final LocalFileBackUpSelectFolderActivity activity;
    public final int mode;     // 1: also push the current folder onto the folder stack

    public LocalFolderLoadCallback(LocalFileBackUpSelectFolderActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void b(a_2<String> response) {
        // Runs before parsing, so it happens even when the body is malformed.
        activity.localFileBackupSelectFolderRefreshLayout.c();
        JSONObject obj;
        try {
            obj = new JSONObject(response.a);
            String errcode = obj.getString("errcode");
            if (errcode.equals("200")) {
                // Unlike the listing callback that reads parentID, this one leaves the current
                // folder id as it is. The id pushed below is whatever the activity already holds.
                LocalFileBackUpSelectFolderActivity.setFolders(activity, obj.getJSONArray("data"));
                // With any other mode value no stack entry is added, so the stack grows only on
                // calls made with mode 1.
                if (mode == 1) {
                    LocalFileBackUpSelectFolderActivity.getFolderIdStack(activity)
                            .add(LocalFileBackUpSelectFolderActivity.getCurrentFolderId(activity));
                }
                // Zero folders counts as nothing to show: the error view is displayed instead of
                // an empty list.
                if (LocalFileBackUpSelectFolderActivity.getFolders(activity).length() > 0) {
                    LocalFileBackUpSelectFolderActivity.initRecycler(activity);
                    activity.localFileBackupSelectFolderRv.setVisibility(View.VISIBLE);
                    activity.localFileBackupSelectFolderError.setVisibility(View.GONE);
                } else {
                    activity.localFileBackupSelectFolderRv.setVisibility(View.GONE);
                    activity.localFileBackupSelectFolderError.setVisibility(View.VISIBLE);
                }
            } else {
                // Here the list and error views keep their previous visibility, only a fixed toast
                // is shown.
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        // The failure path passes response.b on, then hides the list without parsing anything or
        // changing the stack.
        e.q.a.i.a_2.a(response.b);
        activity.localFileBackupSelectFolderRefreshLayout.c(false);
        activity.localFileBackupSelectFolderRv.setVisibility(View.GONE);
        activity.localFileBackupSelectFolderError.setVisibility(View.VISIBLE);
    }

}
