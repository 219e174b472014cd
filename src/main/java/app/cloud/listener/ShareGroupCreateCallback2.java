/*
 * Handles a string response whose body in response.a is parsed as JSON, with its "errcode"
 * choosing the outcome. "200" reloads the files of the activity's current parent folder and then
 * closes the file menu popup. "400" shows the response's "errmsg" in a toast, and any other code
 * shows a fixed failure toast.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupCreateCallback2 extends e_2 {
    public final ShareCloudGroupFileActivity activity;
    public ShareGroupCreateCallback2(ShareCloudGroupFileActivity activity){
        this.activity = activity;
    }
    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject result = new JSONObject(response.a);
            String errcode = result.getString("errcode");
            if(errcode.equals("200")){
                // The reload is started before the popup is dismissed, and it uses the parent id
                // the activity holds at that moment.
                ShareCloudGroupFileActivity.invokeLoadFolderFiles(activity, ShareCloudGroupFileActivity.getParentId(activity));
                ShareCloudGroupFileActivity.getFileMenuPopup(activity).dismiss();
            }else if(errcode.equals("400")){
                Toasty.a(MyApplication.context, result.getString("errmsg")).show();
            }else{
                Toasty.a(MyApplication.context, "\u64cd\u4f5c\u5931\u8d25\u8bf7\u91cd\u8bd5").show();
            }
        } catch (JSONException e) {
            // Unparsable JSON or a missing errcode ends here with only a stack trace, so the popup
            // stays open and no toast appears.
            e.printStackTrace();
        }
    }
}
