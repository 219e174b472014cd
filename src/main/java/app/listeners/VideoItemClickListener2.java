/*
 * Click handler bound to one list position. It looks up that position's JSON entry in the
 * activity's video list, asks the activity to delete it by its "id" value, then dismisses the
 * action popup.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoItemClickListener2 implements View.OnClickListener
{
    public final PersonalCloudVideoShowActivity activity;
    public final int position;

    public VideoItemClickListener2(PersonalCloudVideoShowActivity activity, int position)
    {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            JSONObject obj = PersonalCloudVideoShowActivity.getVideoList(activity).getJSONObject(position);
            PersonalCloudVideoShowActivity.requestDeleteVideo(activity, obj.getString("id"));
            // The popup is dismissed only after both lookups succeed. A position past the end of
            // the list, or a missing id, throws JSONException and leaves the popup open.
            PersonalCloudVideoShowActivity.getActionPopup(activity).dismiss();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
