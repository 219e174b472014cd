/*
 * Reacts to an upload response for FileToWordActivity by closing its loading popup and parsing the
 * response's field a as JSON. It shows one toast when errcode equals "200" and another otherwise.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class FileToWordUploadCallback extends e_2
{
    
    public final FileToWordActivity activity;
    
    public FileToWordUploadCallback(FileToWordActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void b(a_2<String> response)
    {
        // Dismissing first means the popup closes even when the body fails to parse.
        FileToWordActivity.getLoadingPopup(activity).dismiss();
        try
        {
            JSONObject jsonObject = new JSONObject(response.a);
            
            if (jsonObject.getString("errcode").equals("200"))
            {
                Toasty.c(MyApplication.context, "文件已上传至文档").show();
            }
            else
            {
                Toasty.a(MyApplication.context, "文件上传失败").show();
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON or a missing errcode only prints a stack trace, so no toast appears
            // in that case.
            e.printStackTrace();
        }
        
    }
}
