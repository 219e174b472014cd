/*
 * Handles a server reply for FileBackUpFragment. Errcode "200" dismisses the file popup and posts
 * a SingleIntHolder(0) on the default EventBus. Errcode "400" toasts the server's errmsg, and any
 * other errcode toasts a fixed message. Only the success callback is overridden here, and a
 * JSONException is just printed.
 */
package cloud.zenvevia;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.event.SingleIntHolder;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply: closes the popup and posts an event on success.
 */
public class BackupCloudResponseCallback extends e_2 {

    public final FileBackUpFragment fragment;

    public BackupCloudResponseCallback(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the successful response.
    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                FileBackUpFragment.getFilePopup(fragment).dismiss();
                // Posted only after the popup is dismissed, and only for errcode "200".
                EventBus.getDefault().post(new SingleIntHolder(0));
            } else if (errCode.equals("400")) {
                // A "400" reply without an errmsg key throws, so no toast appears.
                Toasty.a(MyApplication.a, jsonObject.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.a, "操作失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
