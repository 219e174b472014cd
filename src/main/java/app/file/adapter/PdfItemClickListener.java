/*
 * Forwards a row tap to the adapter's callback with the bound position. The cast means callback
 * must be a PDfFileListActivity.FileItemClickListener or the tap throws.
 */
package app.file.adapter;

import android.view.View;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;

public class PdfItemClickListener implements View.OnClickListener {

    public final PdfFileAdapter adapter;
    public final int position;

    public PdfItemClickListener(PdfFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((PDfFileListActivity.FileItemClickListener)adapter.callback).onItemClick(this.position);
    }

}
