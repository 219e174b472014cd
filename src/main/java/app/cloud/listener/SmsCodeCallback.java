/*
 * Reports the result of a verification-code request with a toast, reading the errcode string from
 * the JSON reply.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsCodeCallback extends ResponseCallback {
    /**
     * The activity argument is not kept, so this callback affects the screen only through toasts.
     */
    public SmsCodeCallback(ShareCloudFolderForgetPasswordActivity shareCloudFolderForgetPasswordActivity) {
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject obj = new JSONObject(response.body);
            String errcode = obj.getString("errcode");
            // Only "200" and "400" produce a toast; any other errcode is ignored.
            if (errcode.equals("200")) {
                Toasty.c(MyApplication.context, "验证码发送成功").show();
            } else if (errcode.equals("400")) {
                Toasty.d(MyApplication.context, "手机号码已被注册").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
