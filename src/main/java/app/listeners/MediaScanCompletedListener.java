/*
 * When a MediaScannerConnection scan finishes, re-announces the scanned item by sending an
 * ACTION_MEDIA_SCANNER_SCAN_FILE broadcast carrying its content Uri through
 * SelectFileListActivity.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SelectFileListActivity activity;

    public MediaScanCompletedListener(SelectFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Android passes a null Uri when the scan fails; the intent then goes out with no data.
        mediaScanIntent.setData(uri);
        activity.sendBroadcast(mediaScanIntent);
    }
}
