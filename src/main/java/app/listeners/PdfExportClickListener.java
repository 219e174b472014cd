/*
 * Runs when an export entry in PDfFileListActivity's popup is tapped: it closes the popup, then
 * starts a download of the held file name and path into a folder picked by the activity's file
 * type.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;

public class PdfExportClickListener implements View.OnClickListener {

    public final PDfFileListActivity activity;
    public final String fileName;
    public final String filePath;

    public PdfExportClickListener(PDfFileListActivity activity, String fileName, String filePath) {
        this.activity = activity;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View v) {
        PDfFileListActivity.getPopup(activity).dismiss();
        // Type 1 maps to the pdf folder; any other value goes to the VOICETOTXT folder.
        if (PDfFileListActivity.getFileType(activity) == 1) {
            PDfFileListActivity.startDownload(activity, fileName, filePath, "/朵云恢复/pdf/");
        } else {
            PDfFileListActivity.startDownload(activity, fileName, filePath, "/朵云恢复/VOICETOTXT/");
        }
    }
}
