/*
 * Runs when a delete option in PDfFileListActivity's popup is tapped: it closes the popup, then
 * asks the activity to delete the item at the held position, using deletePdfFileUrl when the file
 * type is 1 and deleteTxtFileUrl otherwise.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;
import com.lorrinor.file.MyApplication;

public class PdfOptionClickListener implements View.OnClickListener {

    public final PDfFileListActivity activity;
    public final int position;

    public PdfOptionClickListener(PDfFileListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PDfFileListActivity.getPopup(activity).dismiss();
        if (PDfFileListActivity.getFileType(activity) == 1) {
            PDfFileListActivity.requestDelete(activity, position, MyApplication.deletePdfFileUrl);
        } else {
            PDfFileListActivity.requestDelete(activity, position, MyApplication.deleteTxtFileUrl);
        }
    }
}
