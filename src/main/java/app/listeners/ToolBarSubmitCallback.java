/*
 * Handles the response to a submit request for AreToolBarActivity with the same logic as
 * ToolBarSaveCallback. In a, field b goes to e.q.a.i.a_2.a and a retry toast appears. In b, field
 * a is parsed as JSON and the activity finishes on errcode "200".
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ToolBarSubmitCallback extends e_2
{
    
    public final AreToolBarActivity activity;
    
    public ToolBarSubmitCallback(AreToolBarActivity activity)
    {
        this.activity = activity;
    }
    
    
    @Override
    public void a(a_2<String> response)
    {
        e.q.a.i.a_2.a(response.b);
        AreToolBarActivity.getLoadingPopup(activity).dismiss();
        Toasty.a(MyApplication.context, "保存失败请重试").show();
    }
    
    @Override
    public void b(a_2<String> response)
    {
        // The popup closes before parsing, so it is gone on every path through b.
        AreToolBarActivity.getLoadingPopup(activity).dismiss();
        try
        {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200"))
            {
                activity.finish();
            }
            else
            {
                Toasty.a(MyApplication.context, "保存失败请重试").show();
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON or a missing errcode leaves the activity open without any toast.
            e.printStackTrace();
        }
    }
}
