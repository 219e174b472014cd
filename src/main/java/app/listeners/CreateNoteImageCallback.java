/*
 * Handles a server reply for a picked image: if errcode equals "200", it loads the image
 * synchronously from the stored uri and hands it, with the reply's data string, to the title
 * view's uploadImage; any other code shows a failure toast.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

public class CreateNoteImageCallback extends e_2 {

    public final CreateNoteActivity activity;
    public final Uri uri;

    public CreateNoteImageCallback(CreateNoteActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            // A body that is not valid JSON, or lacks errcode or data, throws here and is only
            // printed by the catch.
            JSONObject object = new JSONObject(response.a);
            if (object.getString("errcode").equals("200")) {
                Bitmap bitmap = ImageLoader.getInstance().loadImageSync(uri.toString());
                // A failed load skips the upload without any message.
                if (bitmap != null) {
                    CreateNoteActivity.getTitleView(activity).uploadImage(bitmap, object.getString("data"));
                }
            } else {
                Toasty.a(MyApplication.context, "获取图片失败").show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
