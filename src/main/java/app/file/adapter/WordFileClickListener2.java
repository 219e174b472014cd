/*
 * Handles a tap on a row of the local word-file browser by resolving the tapped name against the
 * activity's current path. A folder becomes the new current path and its listing replaces the
 * list, or the error view is shown if it is empty. A .docx file's absolute path is posted on the
 * default EventBus as a StringHolder before the activity finishes, and any other file only shows a
 * toast.
 */
package app.file.adapter;

import android.view.View;
import org.greenrobot.eventbus.EventBus;

import com.lorrinor.file.Home.Activity.SelectLocaWordFileActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

import java.io.File;

import app.cloud.event.StringHolder;

public class WordFileClickListener2 implements android.view.View.OnClickListener {
    public final WordFileListAdapter adapter;
    public final int position;

    public WordFileClickListener2(WordFileListAdapter wordFileListAdapter, int i) {
        adapter = wordFileListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        WordFileListAdapter.WordFileHost host = adapter.host;
        int index = position;
        // folders are opened in place, .docx files are handed back to the caller
        SelectLocaWordFileActivity.FileItemListener fileHost = (SelectLocaWordFileActivity.FileItemListener) host;
        // The tapped position indexes the activity's own name list, which has to match the order
        // the adapter shows.
        String name = SelectLocaWordFileActivity.getFileNames(fileHost.activity).get(index);
        File file = new File(SelectLocaWordFileActivity.getCurrentPath(fileHost.activity) + "/" + name);
        if (file.isDirectory()) {
            SelectLocaWordFileActivity.setCurrentPath(fileHost.activity, file.getAbsolutePath());
            // The path is updated before the listing so that showFiles and later taps resolve
            // names against the new folder.
            SelectLocaWordFileActivity.setFileNames(fileHost.activity, SelectLocaWordFileActivity.listFileNames(file.getAbsolutePath()));
            // For an empty folder, size 0, the list is swapped for the error view, while the
            // current path has already moved into that folder.
            if (SelectLocaWordFileActivity.getFileNames(fileHost.activity).size() > 0) {
                SelectLocaWordFileActivity activity = fileHost.activity;
                SelectLocaWordFileActivity.showFiles(activity, SelectLocaWordFileActivity.getFileNames(activity),
                        SelectLocaWordFileActivity.getCurrentPath(fileHost.activity));
            } else {
                fileHost.activity.localWordFileError.setVisibility(View.VISIBLE);
                fileHost.activity.localWordFileRv.setVisibility(View.GONE);
            }
        } else if (file.getName().endsWith(".docx")) {
            EventBus.getDefault().post(new StringHolder(file.getAbsolutePath()));
            fileHost.activity.finish();
        } else {
            Toasty.d(MyApplication.context,
                    "\u4e0d\u652f\u6301\u8be5\u7c7b\u578b\u6587\u4ef6\uff0c\u8bf7\u9009\u62e9word\u6587\u4ef6").show();
        }
    }
}
