/*
 * Handles the server reply after a picture is uploaded for rectification. The loading popup is
 * dismissed in both outcomes. errcode "200" stores the returned image name, loads the processed
 * image from the server into the preview, and swaps the commit controls for the back controls.
 * "300" shows the server's errmsg, and any other code shows a generic message.
 */
package app.listeners;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.Home.Activity.PictrueRectifyActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureRectifyUploadCallback extends ResponseCallback {
    public final PictrueRectifyActivity activity;

    public PictureRectifyUploadCallback(PictrueRectifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.handleError(response.error);
        PictrueRectifyActivity.getLoadingPopup(activity).dismiss();
        Toasty.a(MyApplication.context, "服务异常请稍后再试").show();
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        // Dismissing first ensures the popup closes even if parsing below throws.
        PictrueRectifyActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject result = new JSONObject(response.body);
            String errCode = result.getString("errcode");
            if (errCode.equals("200")) {
                PictrueRectifyActivity.setImageName(activity,result.getString("data"));
                // The image URL is the server base URL joined with "/image/" and the stored name.
                // A name of "a.jpg" becomes serverUrl + "/image/a.jpg", shown with the app's
                // shared display options.
                ImageLoader.getInstance().displayImage(MyApplication.serverUrl + "/image/" + PictrueRectifyActivity.getImageName(activity), activity.picBackimgIv, MyApplication.displayOptions);
                activity.picCommitRectifyLl.setVisibility(View.GONE);
                activity.picRectifyBackLl.setVisibility(View.VISIBLE);
            } else if (errCode.equals("300")) {
                Toasty.a(MyApplication.context, result.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.context, "服务异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
