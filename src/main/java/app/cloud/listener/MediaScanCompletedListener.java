/*
 * Once a media scan finishes, broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE carrying the scanned
 * file's uri, using the backup activity's sendBroadcast.
 */
package app.cloud.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final FileBackUpActivity activity;

    public MediaScanCompletedListener(FileBackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }
}
