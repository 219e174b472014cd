/*
 * Handles a tap on a row's action view. It reads the record at the stored position, places its
 * "filename" under a fixed folder on external storage, and returns without doing anything if that
 * file would fall outside the folder. Otherwise it disables the action view, builds a task from
 * MyApplication.fileBaseUrl plus the record's "path", passes it the destination path and a
 * DownloadProgressListener over this instance, then calls g() on it.
 */
package app.file.adapter;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

import com.lorrinor.file.MyApplication;

import e.p.a.u;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudFileDownloadClickListener implements View.OnClickListener {

    public final CloudFileAdapter adapter;
    public final int position;
    public final CloudFileAdapter.CloudFileViewHolder holder;

    public CloudFileDownloadClickListener(CloudFileAdapter adapter, int position, CloudFileAdapter.CloudFileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONObject record = adapter.records.getJSONObject(this.position);
            String path = record.getString("path");

            File baseDir = new File(Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/其他文件/");
            File destFile = new File(baseDir, record.getString("filename"));
            // Example: a filename of "../x" resolves to the folder's parent, so the check fails
            // and the action view stays enabled.
            if (!isInsideDir(baseDir, destFile)) {
                return;
            }

            // Blocks further taps on this view until DownloadProgressListener re-enables it on
            // completion or error, or a rebind resets it.
            CloudFileAdapter.CloudFileViewHolder.getActionView(this.holder).setEnabled(false);

            String dest = destFile.getPath();

            e.p.a.d_2 task = (e.p.a.d_2) u.b().a(MyApplication.fileBaseUrl + path);
            task.a(dest,false);

            // The listener is given this instance so that progress lands on the holder captured at
            // bind time, while that holder still shows this position.
            task.a(new DownloadProgressListener(this));

            task.g();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Comparing canonical paths resolves ".." segments and symbolic links before the prefix test,
     * and any IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The trailing separator makes a sibling folder whose name merely starts with the base
            // name fail, and a target equal to the base folder itself also fails.
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException ex) {
            return false;
        }
    }
}
