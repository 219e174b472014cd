/*
 * Lists files of one category from the MediaStore external files table so the user can pick some
 * for backup, then hands the picked paths to LocalFileBackupActivity. onStart reads the used and
 * total space preferences and starts a media scan of external storage. For the "word", "apk" and
 * "zip" intent types it fills the matching list with queryFiles and posts a message code to
 * handler; the static load methods do the same for the other lists with codes 102 to 104.
 * showFiles builds the adapter for a list. onViewClicked drives select all and commit through the
 * static selectedFiles map, which outlives any one activity instance.
 */
package com.lorrinor.file.Home.Activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.listeners.SelectFileHandler;
import app.listeners.MediaScanCompletedListener;
import app.file.adapter.FileListAdapter2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectFileListActivity extends AppCompatActivity {
    @BindView(R.id.local_select_error)
    public LinearLayout localSelectError;
    @BindView(R.id.local_file_select_rv)
    public RecyclerView localFileSelectRv;

    @BindView(R.id.local_file_select_all)
    public TextView localFileSelectAll;
    @BindView(R.id.local_file_select_commit)
    public TextView localFileSelectCommit;
    /**
     * Set in onCreate; queryFiles reads it, so no list can be loaded before onCreate has run.
     */
    public ContentResolver contentResolver;

    /**
     * 所有文档文件
     */
    public ArrayList<File> wordFiles;
    /**
     * pdf文件
     */
    public ArrayList<File> pdfFiles;
    /**
     * 音频文件
     */
    public ArrayList<File> audioFiles;
    /**
     * 图片文件
     */
    public ArrayList<File> imageFiles;
    /**
     * ZIP压缩文件
     */
    public ArrayList<File> zipFiles;
    /**
     * APK文件
     */
    public ArrayList<File> apkFiles;

    //当前页展示的文件
    public ArrayList<File> currentFiles;
    //当前选中的文件
    public static HashMap<Integer, File> selectedFiles = new HashMap<>();

    /**
     * Replaced by every showFiles call with a non-empty list; the select all button refreshes
     * whichever adapter is current.
     */
    public FileListAdapter2 adapter;
    /**
     * Both values are parsed in onStart from stored preferences and compared on commit with the
     * selection size in megabytes.
     */
    public double usedSize;
    public double totalSize;

    /**
     * Receives the 101 to 106 codes posted after each list is loaded; sendMessage queues the
     * message rather than handling it inside the loading call.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new SelectFileHandler(this);
    /**
     * Static like selectedFiles; each opening of this screen starts with it off.
     */
    public static boolean allSelected = false;

    public static ArrayList<File> setCurrentFiles(SelectFileListActivity activity, ArrayList<File> files) {
        activity.currentFiles = files;
        return files;
    }

    /**
     * Runs the MediaStore query on the calling thread and stores the result before posting 103, so
     * anything reading getAudioFiles after the message arrives sees the new list.
     */
    public static void loadAudioFiles(SelectFileListActivity activity) {
        activity.audioFiles = activity.queryFiles(1);
        Message message = new Message();
        message.what = 103;
        activity.handler.sendMessage(message);
    }

    public static ArrayList<File> getApkFiles(SelectFileListActivity activity) {
        return activity.apkFiles;
    }

    /**
     * Same order as loadAudioFiles: the image list is assigned first, then 104 is queued.
     */
    public static void loadImageFiles(SelectFileListActivity activity) {
        activity.imageFiles = activity.queryFiles(5);
        Message message = new Message();
        message.what = 104;
        activity.handler.sendMessage(message);
    }

    public static ArrayList<File> getCurrentFiles(SelectFileListActivity activity) {
        return activity.currentFiles;
    }

    public static ArrayList<File> getWordFiles(SelectFileListActivity activity) {
        return activity.wordFiles;
    }

    public static ArrayList<File> getPdfFiles(SelectFileListActivity activity) {
        return activity.pdfFiles;
    }

    public static ArrayList<File> getAudioFiles(SelectFileListActivity activity) {
        return activity.audioFiles;
    }

    public static ArrayList<File> getImageFiles(SelectFileListActivity activity) {
        return activity.imageFiles;
    }

    public static ArrayList<File> getZipFiles(SelectFileListActivity activity) {
        return activity.zipFiles;
    }

    /**
     * Same order as loadAudioFiles: the PDF list is assigned first, then 102 is queued.
     */
    public static void loadPdfFiles(SelectFileListActivity activity) {
        activity.pdfFiles = activity.queryFiles(2);
        Message message = new Message();
        message.what = 102;
        activity.handler.sendMessage(message);
    }

    public static void showFiles(SelectFileListActivity activity, ArrayList<File> files, int selectType) {
        activity.showFiles(files, selectType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_file_list);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        contentResolver = getContentResolver();
        allSelected = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The "usesize" and "allsize" preferences must hold numeric text, since parseDouble throws
        // on anything else; both are reread on every start, so changed values are picked up when
        // the screen returns.
        usedSize = Double.parseDouble(CommonUtils.getPreference(MyApplication.context, "usesize"));
        totalSize = Double.parseDouble(CommonUtils.getPreference(MyApplication.context, "allsize"));
        // scanFile returns at once and reports to MediaScanCompletedListener later, so the query
        // below reads the index as it stands before this scan finishes.
        MediaScannerConnection.scanFile(MyApplication.context, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScanCompletedListener(this));

        // Only these three types are loaded here; any other value leaves every list unset and
        // posts nothing.
        switch (getIntent().getStringExtra("type")) {
            case "word":
                wordFiles = queryFiles(0);

                Message message = new Message();
                message.what = 101;
                handler.sendMessage(message);
                break;

            case "apk":
                apkFiles = queryFiles(3);
                Message message1 = new Message();
                message1.what = 106;
                handler.sendMessage(message1);
                break;

            case "zip":
                zipFiles = queryFiles(4);
                Message message2 = new Message();
                message2.what = 105;
                handler.sendMessage(message2);
                break;


        }
    }

    /**
     * 展示文件
     */
    public final void showFiles(final ArrayList<File> files, int selectType) {
        // An empty list only hides the select all and commit buttons; the error view and the list
        // keep whatever visibility they already had.
        if (files.size() > 0) {
            localSelectError.setVisibility(View.GONE);
            localFileSelectRv.setVisibility(View.VISIBLE);

            // A new layout manager and adapter are made on every call, so nothing from a
            // previously shown list is reused.
            localFileSelectRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            adapter = new FileListAdapter2(this, files, selectType);
            localFileSelectRv.setAdapter(adapter);
        } else {
            localFileSelectAll.setVisibility(View.GONE);
            localFileSelectCommit.setVisibility(View.GONE);
        }
    }


    /**
     * 按文件分类type查询
     * type说明： DOCUMENT =0 APK =3 ZIP =4
     *
     * @param type
     * @return
     */
    public ArrayList<File> queryFiles(int type) {
        // Reads every row of the external files table with no selection, then filters in Java: a
        // row is kept only when CommonUtils.getFileType gives the requested code, getExistingFile
        // returns a File, and that File exists and is a regular file. Any exception is printed and
        // the rows gathered so far are returned, so a failed query yields a partial or empty list
        // rather than an error; the cursor is closed in every case.
        ArrayList<File> files = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                    null, null, null);
            int pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathIndex);
                int category = CommonUtils.getFileType(path);
                if (category != type) {
                    continue;
                }
                File file = CommonUtils.getExistingFile(path);
                if (file == null) {
                    continue;
                }
                cursor.getLong(sizeIndex);
                if (file.exists() && file.isFile()) {
                    files.add(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return files;
    }

    @OnClick({R.id.local_file_select_list_back, R.id.local_file_select_all, R.id.local_file_select_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.local_file_select_list_back:
                finish();
                break;

            case R.id.local_file_select_all:
                // The map is cleared before filling so that no stale keys survive, e.g. after a
                // five-file list, a two-file list leaves only keys 0 and 1, not 2 to 4.
                if (!allSelected) {
                    selectedFiles.clear();

                    allSelected = true;
                    localFileSelectAll.setText("取消全选");
                    adapter.notifyDataSetChanged();
                    // Each file is keyed by its position in currentFiles, so three shown files
                    // give keys 0, 1 and 2 in list order.
                    for (int j = 0; j < currentFiles.size(); j++) {
                        selectedFiles.put(j, currentFiles.get(j));
                    }
                } else {
                    allSelected = false;
                    localFileSelectAll.setText("全选");
                    adapter.notifyDataSetChanged();
                    selectedFiles.clear();
                }
                break;

            case R.id.local_file_select_commit:
                if (selectedFiles.size() > 0) {
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    double fileSize = 0;
                    for (Map.Entry<Integer, File> entry : selectedFiles.entrySet()) {
                        File file = entry.getValue();
                        fileSize += file.length();
                        selectedPaths.add(file.getAbsolutePath());
                    }
                    // Bytes are summed, divided by 1024 twice and rounded to two decimals, e.g.
                    // 3,145,728 bytes become 3.0; free space must be strictly larger, so with
                    // total 100 and used 97 a 3.0 selection is refused.
                    double size = CommonUtils.roundTwoDecimals(fileSize / 1024 / 1024);
                    if ((totalSize - usedSize) > size) {
                        Intent intent = new Intent(this, LocalFileBackupActivity.class);
                        intent.putExtra("file", selectedPaths);
                        intent.putExtra("type", "personal");
                        startActivity(intent);
                        // The selection is cleared only after a successful launch; allSelected and
                        // the select all label are left unchanged.
                        selectedFiles.clear();
                    } else {
                        Toasty.d(MyApplication.context, "所选文件大小超出可用空间").show();
                    }

                } else {
                    Toasty.d(MyApplication.context, "请选择文件").show();
                }

                break;
        }
    }

}
