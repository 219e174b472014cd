/*
 * Completion listener for a media scan. It wraps the reported URI in a MEDIA_SCANNER_SCAN_FILE
 * intent and broadcasts it through holder.activity.
 */
package app.cloud.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanNotifyListenerAlt implements MediaScannerConnection.OnScanCompletedListener {
    public final FileRestoreCallback holder;

    public MediaScanNotifyListenerAlt(FileRestoreCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Tell the media store about the scanned file
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(uri);
        // Sending needs a Context, which is why the listener keeps the FileRestoreCallback and
        // reaches its activity field at scan time.
        holder.activity.sendBroadcast(mediaScanIntent);
    }
}
