/*
 * Scan-completion callback that rebroadcasts the scanned file's content URI as a media-scanner
 * intent, sent through the activity held by the given FileRestoreCallback.
 */
package app.cloud.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanNotifyListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FileRestoreCallback holder;

    public MediaScanNotifyListener(FileRestoreCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Tell the media store about the scanned file
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The URI comes from the scan result, so a failed scan that reports a null URI yields an
        // intent with no data.
        mediaScanIntent.setData(uri);
        holder.activity.sendBroadcast(mediaScanIntent);
    }
}
