/*
 * Receives the text recognition reply for the file-to-word screen. The loading popup is dismissed
 * in both outcomes. On errcode "200" the result area is shown and each recognized line is appended
 * to the result text field. The field is then made non-focusable. Any other errcode shows a
 * message, and JSON errors are only printed.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileToWordOcrCallback extends ResponseCallback {
    public final FileToWordActivity activity;

    public FileToWordOcrCallback(FileToWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpResponse<String> response) {
        ApiUtils.handleError(response.error);
        FileToWordActivity.getLoadingPopup(activity).dismiss();
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        FileToWordActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject result = new JSONObject(response.body);
            // The result panel is made visible before parsing the payload, so a malformed data
            // string still leaves the panel shown.
            if (result.getString("errcode").equals("200")) {
                activity.fileScannerWordResultRl.setVisibility(View.VISIBLE);
                String wordResultStr = result.getString("data");
                // data holds a JSON document encoded as a string, so it is parsed a second time to
                // reach words_result.
                JSONObject dataObject = new JSONObject(wordResultStr);
                JSONArray paragraphsArray = dataObject.getJSONArray("words_result");
                // An empty words_result leaves the text unchanged and the field still focusable.
                if (paragraphsArray.length() > 0) {
                    //获取切割段落
                    for (int i = 0; i < paragraphsArray.length(); i++) {
                        JSONObject paragraphObject = paragraphsArray.getJSONObject(i);
                        String sentenceString = paragraphObject.getString("words");
                        // Appends to the existing text rather than replacing it. For example,
                        // entries "ab" and "cd" add "ab\ncd\n" after whatever the field already
                        // held.
                        activity.fileScannerWordResultEt.setText(activity.fileScannerWordResultEt.getText().append(sentenceString + "\n"));
                    }
                    //不能再编辑
                    activity.fileScannerWordResultEt.setFocusable(false);
                }
            } else {
                // Reached for any errcode other than "200"; the recognized text and the
                // focusability of the result field are not touched.
                Toasty.a(MyApplication.context, "修改失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
