/*
 * Handles the response to a save request for AreToolBarActivity through two e_2 overrides. In a,
 * the response's field b goes to e.q.a.i.a_2.a, the loading popup closes and a retry toast
 * appears. In b, the popup closes, field a is parsed as JSON, and the activity finishes when
 * errcode is "200".
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ToolBarSaveCallback extends e_2
{
    
    public final AreToolBarActivity activity;
    
    public ToolBarSaveCallback(AreToolBarActivity activity)
    {
        this.activity = activity;
    }
    
    
    @Override
    public void a(a_2<String> response)
    {
        // Field b is handed on before the popup closes and the toast shows.
        e.q.a.i.a_2.a(response.b);
        AreToolBarActivity.getLoadingPopup(activity).dismiss();
        Toasty.a(MyApplication.context, "保存失败请重试").show();
    }
    
    @Override
    public void b(a_2<String> response)
    {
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
            // A parse failure only logs, so the activity stays open with no toast.
            e.printStackTrace();
        }
    }
}
