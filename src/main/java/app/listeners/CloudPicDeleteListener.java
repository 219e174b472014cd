/*
 * Click handler bound to one fixed row of the cloud picture list. It reads the row's "id" from the
 * activity's picture array, asks the activity to delete that picture, then closes the action
 * popup.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudPicDeleteListener implements View.OnClickListener {

    public final PersonalCloudPicShowActivity activity;
    public final int position;

    public CloudPicDeleteListener(PersonalCloudPicShowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject object = PersonalCloudPicShowActivity.getPicList(activity).getJSONObject(position);
            String id = object.getString("id");
            PersonalCloudPicShowActivity.requestDeletePic(activity, id);
            // Inside the try, so the popup stays open when the row has no id or the position is
            // past the array's end.
            PersonalCloudPicShowActivity.getActionPopup(activity).dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
