/*
 * Handles a tap on a downloaded file row's time view. It stores the row's JSON item in a field and
 * builds a URL from MyApplication.baseUrl and the item's path. It passes that URL to u.b().a,
 * casts the result to d_2, gives it a target under external storage plus an ApkDownloadListener,
 * and calls g(). The time view is disabled first and is turned back on only by a rejected target
 * path or by the listener's callbacks. ApkDownloadListener reads the adapter, position and holder
 * held here.
 */
package app.cloud.adapter;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.lorrinor.file.MyApplication;

import e.p.a.d_2;
import e.p.a.u;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class DownloadedFileClickListener implements View.OnClickListener {

    public final DownloadedFilesAdapter adapter;
    public final int position;
    /**
     * Refreshed from the adapter on each click rather than at construction, so it reflects the
     * items array at tap time.
     */
    public JSONObject item;
    public final DownloadedFilesAdapter.ItemViewHolder holder;

    public DownloadedFileClickListener(DownloadedFilesAdapter adapter, int position, DownloadedFilesAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            item = adapter.items.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String urlStr = MyApplication.baseUrl + item.getString("path");


            TextView timeView = DownloadedFilesAdapter.ItemViewHolder.getTimeView(holder);
            timeView.setEnabled(false);

            String basePath = Environment.getExternalStorageDirectory().getPath();
            // The target is external storage plus the server's filename; for example, "../x" would
            // resolve to the parent of that directory.
            String filename = basePath + "" + File.separator + item.getString("filename");
            // Rejection re-enables the view and ends the tap before any task exists.
            if (!isInside(new File(basePath), new File(filename))) {
                timeView.setEnabled(true);
                return;
            }

            d_2 task = (d_2) u.b()
                    .a(urlStr);
            task.a(filename,false);
            // ApkDownloadListener later opens the file at this path with the package installer.
            task.a(new ApkDownloadListener(this));

            task.g();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both paths are made canonical so "." and "..", as well as links, are resolved before the
     * prefix test; the trailing separator means a base "/sdcard" does not accept "/sdcard2/a". Any
     * IOException counts as outside.
     */
    private static boolean isInside(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
