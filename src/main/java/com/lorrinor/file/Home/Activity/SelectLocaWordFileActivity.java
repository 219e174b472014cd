/*
 * Browses external storage one directory at a time, starting at its root, and shows the names in
 * each directory through WordFileListAdapter. listFileNames lists a directory through
 * NonHiddenFileFilter and sorts it with FileComparator. showFiles builds a fresh adapter and gives
 * it a FileItemListener host. currentPath tracks the directory on screen, and the back button
 * moves it to its parent until the root is reached, then closes the screen; the static accessors
 * let other classes read and replace currentPath and fileNames.
 */
package com.lorrinor.file.Home.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.listeners.FileComparator;
import app.file.adapter.WordFileListAdapter;
import app.util.NonHiddenFileFilter;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectLocaWordFileActivity extends AppCompatActivity {

    @BindView(R.id.local_word_file_rv)
    public RecyclerView localWordFileRv;
    @BindView(R.id.local_word_file_error)
    public LinearLayout localWordFileError;
    public String currentPath;
    public ArrayList<String> fileNames;
    public WordFileListAdapter adapter;

    public static ArrayList<String> getFileNames(SelectLocaWordFileActivity activity) {
        return activity.fileNames;
    }

    public static String getCurrentPath(SelectLocaWordFileActivity activity) {
        return activity.currentPath;
    }

    public static ArrayList<String> setFileNames(SelectLocaWordFileActivity activity, ArrayList<String> fileNames) {
        activity.fileNames = fileNames;
        return fileNames;
    }

    public static String setCurrentPath(SelectLocaWordFileActivity activity, String currentPath) {
        activity.currentPath = currentPath;
        return currentPath;
    }

    public static void showFiles(SelectLocaWordFileActivity activity, ArrayList<String> fileNames, String currentPath) {
        activity.showFiles(fileNames, currentPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_loca_word_file);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // When storage is not mounted nothing is shown: neither the list nor the error view is
        // changed, and the screen stays open.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            // An unwritable root ends the screen, and overridePendingTransition(0, 0) right after
            // finish removes the exit animation.
            if (file.canWrite()) {
                File[] files = file.listFiles(new NonHiddenFileFilter());
                // listFiles returns null when the root cannot be listed; that case and an empty
                // listing both show the error view, and currentPath stays null, which makes the
                // back button close the screen.
                if (files != null && files.length > 0) {
                    currentPath = file.getAbsolutePath();
                    fileNames = listFileNames(file.getAbsolutePath());
                    showFiles(fileNames, currentPath);
                } else {
                    localWordFileError.setVisibility(View.VISIBLE);
                    localWordFileRv.setVisibility(View.GONE);
                }
            } else {
                Toasty.a(MyApplication.context, "未找到存储卡").show();
                finish();
                overridePendingTransition(0,0);
            }

        }
    }

    public final void showFiles(ArrayList<String> fileNames, String currentPath) {

        localWordFileError.setVisibility(View.GONE);
        localWordFileRv.setVisibility(View.VISIBLE);

        localWordFileRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WordFileListAdapter(this, fileNames, currentPath);
        localWordFileRv.setAdapter(adapter);
        adapter.host = new FileItemListener();
    }

    /**
     * Host given to each new adapter; its only member is a reference back to the enclosing
     * activity.
     */
    public class FileItemListener implements WordFileListAdapter.WordFileHost {
        public final SelectLocaWordFileActivity activity = SelectLocaWordFileActivity.this;
    }



    @OnClick({R.id.local_word_file_list_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.local_word_file_list_back:
                // At the storage root, or when no directory was ever shown, back closes the
                // screen; otherwise it lists the parent, e.g. with root R, back from R/Docs shows
                // R, and the next back closes.
                if (currentPath == null || Environment.getExternalStorageDirectory().getAbsolutePath().equals(currentPath)) {
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    currentPath = new File(currentPath).getParent();
                    fileNames = listFileNames(currentPath);
                    showFiles(fileNames, currentPath);
                }
                break;
        }
    }

    /**
     * 列出目录下未被过滤的文件名，按比较器排序
     *
     * @param currentFilePath
     * @return
     */
    public static ArrayList<String> listFileNames(String currentFilePath) {
        // A path that is not a directory or cannot be read makes listFiles return null, and an
        // empty list is returned. Arrays.asList wraps the array without copying, so sorting
        // fileList reorders files itself, which is why the loop over files yields names in
        // comparator order.
        ArrayList<String> names = new ArrayList<>();
        File[] files = new File(currentFilePath).listFiles(new NonHiddenFileFilter());
        if (files == null) {
            return names;
        }
        List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, new FileComparator());
        for (File file : files) {
            names.add(file.getName());
        }
        return names;
    }

}
