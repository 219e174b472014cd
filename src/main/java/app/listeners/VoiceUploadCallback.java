/*
 * Handles the reply to an upload made from BaiDuVoiceActivity. Both overrides first dismiss the
 * activity's save popup. a passes response.b to e.q.a.i.a_2.a and shows a retry toast. b parses
 * response.a and branches on errcode: "200" resets the recording screen, calls
 * CommonUtils.uploadFileAsync with the held name and file and confirms by toast. "400" shows the
 * server's errmsg, and anything else shows a retry toast.
 */
package app.listeners;

import android.view.View;

import app.util.CommonUtils;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceUploadCallback extends e_2 {
    public final BaiDuVoiceActivity activity;
    public final File file;
    public final String fileName;

    public VoiceUploadCallback(BaiDuVoiceActivity activity, String fileName, File file) {
        this.activity = activity;
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        // Dismissed before anything else so the popup closes on failure too.
        BaiDuVoiceActivity.getSavePopup(activity).dismiss();
        Toasty.a(MyApplication.context, "上传文件失败请重试").show();
    }

    @Override
    public void b(a_2<String> response) {
        // Closed before parsing, so even an unparsable body leaves the popup dismissed.
        BaiDuVoiceActivity.getSavePopup(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {

                //上传文件成功后默认开始下次录音
                activity.voiceToTxtResultEt.setText("");
                // After these three calls only the start button is visible.
                activity.voiceToTxtStopBtn.setVisibility(View.GONE);
                activity.voiceToTxtUpdateBtn.setVisibility(View.GONE);
                activity.voiceToTxtStartBtn.setVisibility(View.VISIBLE);

                // Sends the same file again by its absolute path through CommonUtils; this
                // callback does not observe that second upload's result.
                CommonUtils.uploadFileAsync(fileName, file.getAbsolutePath());
                Toasty.c(MyApplication.context, "上传文件成功").show();
            } else if (errCode.equals("400")) {
                // The server's errmsg text is shown as is; a missing "errmsg" key throws into the
                // catch below.
                Toasty.c(MyApplication.context, jsonObject.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.context, "上传文件失败请重试").show();
            }
        } catch (JSONException e) {
            // A JSONException is only printed: no toast, and the result text and buttons stay
            // unchanged.
            e.printStackTrace();
        }
    }
}
