/*
 * Handles a JSON reply by extending e_2 and overriding b. It parses response.a; on errcode "200"
 * it gives the held bitmap and a URL built from MyApplication.serverUrl plus the "data" field to
 * createNoteContent.a, otherwise it shows an error toast.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

public class NoteImageUploadCallback extends e_2 {
    public final Bitmap bitmap;
    public final CreateNoteActivity activity;

    public NoteImageUploadCallback(CreateNoteActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            // getString turns a numeric errcode into text, so both 200 and "200" match here.
            if (errCode.equals("200")) {
                if (bitmap != null) {
                    // E.g. "data": "x.png" yields serverUrl + "/image/x.png"; with a null bitmap
                    // nothing is inserted and no toast appears.
                    activity.createNoteContent.a(bitmap, MyApplication.serverUrl + "/image/" + jsonObject.getString("data"));
                }
            } else {
                Toasty.a(MyApplication.context, "获取图片失败").show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
