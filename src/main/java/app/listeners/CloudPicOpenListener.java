/*
 * Click handler for one cloud picture row. It reads the row's "path" and "filename" and requests
 * read and write external-storage permissions. If they are granted, it opens the activity's
 * message popup for that file; if not, it shows the permission dialog.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudPicOpenListener implements View.OnClickListener {

    public final PersonalCloudPicShowActivity activity;
    public final int position;

    public CloudPicOpenListener(PersonalCloudPicShowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Suppressed because the value returned by the a(...) call is discarded.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        try {
            JSONObject object = PersonalCloudPicShowActivity.getPicList(activity).getJSONObject(position);
            String path = object.getString("path");
            String name = object.getString("filename");
            PersonalCloudPicShowActivity.getPermissions(activity).b(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).a(granted -> {
                if (granted)
                    PersonalCloudPicShowActivity.showMessagePopup(activity, path, name);
                else {
                    CommonUtils.showPermissionDialog(activity);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try, so the action popup closes even when the JSON lookup throws.
        PersonalCloudPicShowActivity.getActionPopup(activity).dismiss();
    }
}
