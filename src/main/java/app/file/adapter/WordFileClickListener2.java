package app.file.adapter;

import android.view.View;

import com.lorrinor.file.Home.Activity.SelectLocaWordFileActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

import java.io.File;

import app.cloud.event.StringHolder;

/**
 * Handles a tap on one row of the local Word file browser, resolving the name by position against
 * the activity's current path.
 */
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
        SelectLocaWordFileActivity.LocalFileHost fileHost = (SelectLocaWordFileActivity.LocalFileHost) host;
        String name = SelectLocaWordFileActivity.getFileNames(fileHost.this$0).get(index);
        File file = new File(SelectLocaWordFileActivity.getCurrentPath(fileHost.this$0) + "/" + name);
        if (file.isDirectory()) {
            SelectLocaWordFileActivity.setCurrentPath(fileHost.this$0, file.getAbsolutePath());
            SelectLocaWordFileActivity.setFileNames(fileHost.this$0, SelectLocaWordFileActivity.listFileNames(file.getAbsolutePath()));
            // An empty directory shows the error view and hides the list rather than showing an
            // empty list.
            if (SelectLocaWordFileActivity.getFileNames(fileHost.this$0).size() > 0) {
                SelectLocaWordFileActivity activity = fileHost.this$0;
                SelectLocaWordFileActivity.showFiles(activity, SelectLocaWordFileActivity.getFileNames(activity),
                        SelectLocaWordFileActivity.getCurrentPath(fileHost.this$0));
            } else {
                fileHost.this$0.localWordFileError.setVisibility(View.VISIBLE);
                fileHost.this$0.localWordFileRv.setVisibility(View.GONE);
            }
        } else if (file.getName().endsWith(".docx")) {
            // Posts the absolute path wrapped in StringHolder, then closes the picker.
            j.b.a.d_2.a().a(new StringHolder(file.getAbsolutePath()));
            fileHost.this$0.finish();
        } else {
            Toasty.d(MyApplication.context,
                    "\u4e0d\u652f\u6301\u8be5\u7c7b\u578b\u6587\u4ef6\uff0c\u8bf7\u9009\u62e9word\u6587\u4ef6").show();
        }
    }
}
