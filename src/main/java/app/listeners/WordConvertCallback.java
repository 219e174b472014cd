/*
 * Handles a conversion request for FileToWordActivity. In a, the response's field b goes to
 * e.q.a.i.a_2.a and the loading popup closes. In b, the popup closes, the converted file path is
 * read from the JSON "data" field when errcode is "200", and that path goes to
 * showSavePopupAction.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.FileToWordActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class WordConvertCallback extends e_2
{
    
    public final FileToWordActivity activity;
    
    public WordConvertCallback(FileToWordActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void a(a_2<String> response)
    {
        e.q.a.i.a_2.a(response.b);
        FileToWordActivity.getLoadingPopup(activity).dismiss();
    }
    
    @Override
    public void b(a_2<String> response)
    {
        FileToWordActivity.getLoadingPopup(activity).dismiss();
        try
        {
            JSONObject jsonObject = new JSONObject(response.a);
            // Any other errcode falls through with no toast, leaving only the closed popup as
            // feedback.
            if (jsonObject.getString("errcode").equals("200"))
            {
                String filePath = jsonObject.getString("data");
                FileToWordActivity.showSavePopupAction(activity, filePath);
            }
        }
        catch (JSONException e)
        {
            // A parse failure, or a missing "data" key, only logs, so no save popup appears.
            e.printStackTrace();
        }
    }
}
