/*
 * Reports the result of a file-transfer request from the local-backup folder screen as a toast. It
 * parses response.a as JSON, shows a success message for errcode "200", and shows a retry-failure
 * message for any other code.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileTransferCallback extends e_2 {

    public LocalFileTransferCallback(LocalFileBackUpSelectFolderActivity activity) {
    }

    @Override
    public void b(a_2<String> response) {
        JSONObject obj;
        try {
            obj = new JSONObject(response.a);
            String errcode = obj.getString("errcode");
            // Only the toast reflects the outcome; nothing on the screen is refreshed. A malformed
            // body or missing errcode throws JSONException, which is printed and leaves the user
            // without any message.
            if (errcode.equals("200")) {
                Toasty.c(MyApplication.context, "文件转存成功").show();
            } else {
                Toasty.a(MyApplication.context, "文件转存失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
