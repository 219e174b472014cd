/*
 * Forwards a row tap to the adapter's callback with the bound position. The cast means callback
 * must be a SelectCloudWordFileActivity.ItemClickListener or the tap throws a ClassCastException.
 */
package app.file.adapter;

import android.view.View;

import com.lorrinor.file.Home.Activity.SelectCloudWordFileActivity;

public class WordFileClickListener implements View.OnClickListener {

    public final WordFileAdapter adapter;
    public final int position;

    public WordFileClickListener(WordFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((SelectCloudWordFileActivity.ItemClickListener)adapter.callback).onItemClick(this.position);
    }
}
