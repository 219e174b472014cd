/*
 * Implements h_2 by passing the bitmap and file path given to a straight to
 * CreateNoteActivity.uploadImageForActivity for the held activity; the boolean argument is not
 * passed on.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;

import e.y.a.b.h_2;

public class ImageResultListener implements h_2 {
    public final CreateNoteActivity activity;

    public ImageResultListener(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean b, Bitmap bitmap, String filePath) {
        CreateNoteActivity.uploadImageForActivity(activity, bitmap, filePath);
    }
}
