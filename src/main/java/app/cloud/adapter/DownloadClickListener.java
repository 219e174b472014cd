/*
 * Starts a download of one row's file when its button is tapped, saving it under the ppt folder of
 * external storage. The filename is first checked to resolve inside that folder. The button is
 * then disabled, and a DownloadStatusListener built around this listener reports progress back to
 * the same holder.
 */
package app.cloud.adapter;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

import com.lorrinor.file.MyApplication;

import e.p.a.d_2;
import e.p.a.u;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadClickListener implements View.OnClickListener {
    public final PptListAdapter adapter;
    public final int position;
    public final PptListAdapter.PptViewHolder holder;


    public DownloadClickListener(PptListAdapter pptListAdapter, int position, PptListAdapter.PptViewHolder holder) {
        adapter = pptListAdapter;
        this.position = position;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject item = adapter.items.getJSONObject(position);
            String path = item.getString("path");
            String dir= Environment.getExternalStorageDirectory().getPath();
            File baseDir = new File(dir + "/朵云恢复/ppt");
            File outFile = new File(baseDir, item.getString("filename"));
            // Rejects names that resolve elsewhere. For example, a filename of "../a.ppt"
            // canonicalizes to the parent of ppt, so the prefix test fails and the row shows the
            // failure label.
            if (!isInsideDir(baseDir, outFile)) {
                PptListAdapter.PptViewHolder.getDownloadButton(holder).setText("下载失败");
                return;
            }
            // Disabled only after the path check passes; DownloadStatusListener re-enables it on
            // completion or error.
            PptListAdapter.PptViewHolder.getDownloadButton(holder).setEnabled(false);
            String out=outFile.getPath();
            d_2 task = (d_2) u.b().a(MyApplication.baseUrl + path);
            task.a(out,false);
            //设置下载监听事件
            task.a(new DownloadStatusListener(this));
            task.g();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
