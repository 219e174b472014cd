/*
 * Click handler that closes the activity's save popup and then passes the stored path text to
 * FileToWordActivity.uploadImagePath.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.FileToWordActivity;

public class WordPathActionClickListener implements View.OnClickListener
{
    public final FileToWordActivity activity;
    public final String text;

    public WordPathActionClickListener(FileToWordActivity activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v)
    {
        FileToWordActivity.getSavePopup(activity).dismiss();
        FileToWordActivity.uploadImagePath(activity, text);
    }
}
