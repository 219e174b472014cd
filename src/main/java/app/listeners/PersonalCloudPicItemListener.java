/*
 * Handles a tap on a cloud picture: takes the JSON object at that position in the activity's
 * picture list, reads its path and filename, and requests storage read and write permissions,
 * showing the message popup for that file when granted or the permission dialog otherwise.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;

import app.cloud.adapter.PicAdapter;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudPicItemListener implements PicAdapter.PicClickCallback {

    public final PersonalCloudPicCallback holder;
    /**
     * Overwritten on each tap before the keys are read, so it holds the last tapped item even when
     * reading path or filename fails.
     */
    public JSONObject currentItem;

    public PersonalCloudPicItemListener(PersonalCloudPicCallback holder) {
        this.holder = holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(int position) {
        try {
            currentItem = PersonalCloudPicShowActivity.getPicList(holder.activity).getJSONObject(position);
            // Copied into locals so the permission callback uses this tap's values even if later
            // taps change currentItem.
            String path = currentItem.getString("path");
            String filename = currentItem.getString("filename");
            PersonalCloudPicShowActivity.getPermissions(holder.activity)
                    .b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .a(granted -> {
                        if (granted) {
                            PersonalCloudPicShowActivity.showMessagePopup(holder.activity, path, filename);
                        } else {
                            CommonUtils.showPermissionDialog(holder.activity);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
