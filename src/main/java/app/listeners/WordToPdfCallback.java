/*
 * Handles a file-conversion request result: a passes response.b to e.q.a.i.a_2.a, closes the popup
 * window and shows a failure toast; b closes the popup and, on errcode "200", empties and hides
 * fileTransformationFilenameTv and shows a toast saying to check the list, else the failure toast.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class WordToPdfCallback extends e_2 {

    public final WordToPDFActivity activity;

    public WordToPdfCallback(WordToPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        WordToPDFActivity.getPopupWindow(activity).dismiss();
        Toasty.a(MyApplication.context, "文件转换失败请重试").show();
    }

    @Override
    public void b(a_2<String> response) {
        // Dismissed before parsing so the popup closes even when the body is not JSON; that error
        // is only printed.
        WordToPDFActivity.getPopupWindow(activity).dismiss();
        try {
            JSONObject object = new JSONObject(response.a);
            if (object.getString("errcode").equals("200")) {
                // Only the filename label is reset here; the activity's stored file is left
                // unchanged.
                activity.fileTransformationFilenameTv.setText("");
                activity.fileTransformationFilenameTv.setVisibility(View.GONE);
                Toasty.c(MyApplication.context, "文件转换成功请在列表中查看").show();
            } else {
                Toasty.a(MyApplication.context, "文件转换失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
