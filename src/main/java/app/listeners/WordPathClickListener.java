/*
 * Click handler that passes the stored path text to FileToWordActivity.exportWordAction and then
 * closes the save popup, the reverse of WordPathActionClickListener's order.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.FileToWordActivity;

public class WordPathClickListener implements View.OnClickListener
{
    public final FileToWordActivity activity;
    public final String text;

    public WordPathClickListener(FileToWordActivity activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v)
    {
        FileToWordActivity.exportWordAction(activity, text);
        FileToWordActivity.getSavePopup(activity).dismiss();
    }
}
