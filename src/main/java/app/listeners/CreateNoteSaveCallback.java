/*
 * Handles the note-save request result: a passes response.b to e.q.a.i.a_2.a, closes the
 * activity's popup and shows a retry toast; b closes the popup, then finishes the activity when
 * errcode is "200" or shows the same toast otherwise.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateNoteSaveCallback extends e_2 {

    public final CreateNoteActivity activity;

    public CreateNoteSaveCallback(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        CreateNoteActivity.getPopup(activity).dismiss();
        Toasty.a(MyApplication.context, "保存失败请重试").show();
    }

    @Override
    public void b(a_2<String> response) {
        // Dismissed before parsing so the popup closes even when the body is not valid JSON, whose
        // error is only printed.
        CreateNoteActivity.getPopup(activity).dismiss();
        try {
            JSONObject object = new JSONObject(response.a);
            if (object.getString("errcode").equals("200")) {
                activity.finish();
            } else {
                Toasty.a(MyApplication.context, "保存失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
