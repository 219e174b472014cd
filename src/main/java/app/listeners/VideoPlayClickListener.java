/*
 * Click handler for one list position. It passes the two storage permissions to b on the object
 * from getPermissions and, through a, registers a lambda that receives a Boolean. When that value
 * is true, it opens VideoPlayerActivity with the entry's "path" and "filename"; when false, it
 * shows a permission dialog.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;

import app.util.CommonUtils;

import g.a.b.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayClickListener implements View.OnClickListener
{
    public final PersonalCloudVideoShowActivity activity;
    public final int position;

    public VideoPlayClickListener(PersonalCloudVideoShowActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v)
    {
        try
        {
            PersonalCloudVideoShowActivity.getPermissions(activity)
                    .b(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .a((c_2<Boolean>) granted ->
            {
                // The lambda looks up the entry by the stored position only when it runs, so it
                // reads whatever the list holds at that moment.
                if (granted)
                {
                    try
                    {
                        JSONObject obj = PersonalCloudVideoShowActivity.getVideoList(activity).getJSONObject(position);
                        
                        String videoPath = obj.getString("path");
                        
                        // The extras are keyed videoPath and videoName, and the player activity
                        // must read those same keys.
                        Intent intent = new Intent(activity, VideoPlayerActivity.class);
                        intent.putExtra("videoPath", videoPath);
                        intent.putExtra("videoName", obj.getString("filename"));
                        activity.startActivity(intent);
                    }
                    catch (JSONException e)
                    {
                        // A missing path or filename key only prints the trace, so the player does
                        // not open.
                        e.printStackTrace();
                    }
                }
                else
                {
                    // A false value shows the dialog instead of starting the player.
                    CommonUtils.showPermissionDialog(activity);
                }
            });
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        // This call sits outside the try, so the popup closes even when building the permission
        // call throws.
        PersonalCloudVideoShowActivity.getActionPopup(activity).dismiss();
    }
}
