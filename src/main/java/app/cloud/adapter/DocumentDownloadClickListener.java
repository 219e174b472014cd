package app.cloud.adapter;

import android.os.Environment;
import android.view.View;

import com.lorrinor.file.MyApplication;

import lib.download.DownloadTask;
import lib.download.Downloader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a document row's file from the image server into a fixed folder on external storage.
 */
public class DocumentDownloadClickListener implements View.OnClickListener {

    public final DocumentAdapter adapter;
    public final DocumentAdapter.DocumentViewHolder holder;
    public final int position;

    public DocumentDownloadClickListener(DocumentAdapter adapter, int position,DocumentAdapter.DocumentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject item = adapter.items.getJSONObject(position);
            String path = item.getString("path");
            // baseDir ends in a slash, so the server filename is appended directly.
            String baseDir = Environment.getExternalStorageDirectory().getPath()+ "/朵云恢复/txt/";
            String pathName = baseDir+item.getString("filename");
            // A filename that resolves outside baseDir, for example one containing "..", makes the
            // tap do nothing.
            if(!isInsideFolder(baseDir,pathName)){
                return;
            }
            // The button is disabled before the task starts so repeated taps don't start more
            // downloads.
            DocumentAdapter.DocumentViewHolder.getDownloadButton(holder).setEnabled(false);
            DownloadTask task = (DownloadTask)Downloader.getInstance()
                    .create(MyApplication.imageBaseUrl+path);
            task.setPath(pathName,false);
            task.setListener(new DownloadProgressListener(this));
            task.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve ".." and links. The separator suffix stops a sibling such as "txt2"
     * or the folder itself from passing. For example, base/../a resolves outside and returns
     * false. Any IOException counts as outside.
     */
    private static boolean isInsideFolder(String baseDir, String pathName) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(pathName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
