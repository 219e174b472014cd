/*
 * Reports a delete reply with a toast: errcode "200" shows "删除成功" and any other code shows "删除失败".
 * The fragment passed to the constructor is not kept. A body that fails to parse only prints its
 * stack trace, so no toast appears.
 */
package app.cloud.file.listener;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFolderCallback extends e_2 {
    public DeleteFolderCallback(PersonalColudFragment folderFragment) {
    }
    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");
            if (errCode.equals("200")) {
                Toasty.c(MyApplication.context, "删除成功").show();
            } else {
                Toasty.c(MyApplication.context, "删除失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
