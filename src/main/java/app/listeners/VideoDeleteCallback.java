/*
 * Handles a delete request's response for PersonalCloudVideoShowActivity. It parses field a as
 * JSON; when errcode is "200", it calls a() on the activity's refresh layout and shows a success
 * toast, and any other errcode shows a failure toast.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDeleteCallback extends e_2
{
    
    public final PersonalCloudVideoShowActivity activity;
    
    public VideoDeleteCallback(PersonalCloudVideoShowActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void b(a_2<String> response)
    {
        // No loading popup is dismissed here, unlike the other response callbacks in this package.
        try
        {
            JSONObject jsonObject = new JSONObject(response.a);
            
            if (jsonObject.getString("errcode").equals("200"))
            {
                activity.perClVideoRefreshLayout.a();
                Toasty.c(MyApplication.context, "删除成功").show();
            }
            else
            {
                Toasty.c(MyApplication.context, "删除失败").show();
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON or a missing errcode only logs, so the user sees no toast.
            e.printStackTrace();
        }
    }
}
