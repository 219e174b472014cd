/*
 * Lets the user browse the non-hidden files under external storage, pick files, and send their
 * paths to LocalFileBackupActivity for backup. onCreate asks for storage permissions and, once
 * they are granted and the card is writable, lists the storage root. Folder clicks and the back
 * button move currentPath down or up, and each move rebuilds fileNames and the adapter through
 * listFileNames and showFileList. The selection lives in the static isAllSelected flag and the
 * selectedFiles map, keyed by position in fileNames, and it is cleared whenever the folder
 * changes. The backup button goes ahead only when the selected files fit in the quota left over,
 * which is read from settings.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.LocalFileAdapter;
import app.cloud.listener.FileNameComparator;
import app.util.CommonUtils;
import app.util.NonHiddenFileFilter;
import app.statusbar.core.StatusBarHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocalFileListActivity extends AppCompatActivity {

    @BindView(R.id.local_file_rv)
    public RecyclerView localFileRv;
    @BindView(R.id.local_folder_error)
    public LinearLayout localFolderError;
    @BindView(R.id.local_file_all_select)
    public TextView localFileAllSelect;
    /**
     * Replaced by every showFileList call, and null until the first listing; select-all checks
     * this before doing anything.
     */
    public LocalFileAdapter adapter;
    /**
     * Names in currentPath in the order listFileNames returns them; a position here is both the
     * key in selectedFiles and the position handed to FileItemClickListener.
     */
    public ArrayList<String> fileNames;
    /**
     * Absolute path of the folder being shown; it stays null if onCreate never lists the root, and
     * the back button then closes the screen.
     */
    public String currentPath;
    public RxPermissions permissions;
    //是否全选
    public static boolean isAllSelected;
    //已选中的文件
    public static HashMap<Integer, File> selectedFiles = new HashMap<>();
    /**
     * Quota total and usage parsed from the allsize and usesize settings; the backup check
     * compares their difference with a size in megabytes, so both are taken as megabytes.
     */
    public double allSize, usedSize;
    /**
     * Read from the launching intent and passed on unchanged to LocalFileBackupActivity.
     */
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_file_list);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.init(this);
        statusBarHelper.setLightStatusBar(true);
        statusBarHelper.apply();
        type = getIntent().getStringExtra("type");
        // Double.parseDouble throws when the stored text is not a number, so both settings must
        // hold numbers before this screen opens.
        usedSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.appContext, "usesize"));
        allSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.appContext, "allsize"));
        permissions = new RxPermissions(this);
        permissions.b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(granted -> {
                    // All listing happens inside this callback, so the screen stays empty until
                    // the permission answer arrives; when storage is not mounted nothing is shown
                    // and the screen stays open.
                    if (granted) {
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            File sdcardDir = Environment
                                    .getExternalStorageDirectory();
                            /**
                             * 判断sd卡是否可写，不可写则提示并关闭页面
                             */
                            if (!sdcardDir.canWrite()) {
                                Toasty.a(MyApplication.appContext, "未找到存储卡")
                                        .show();
                                finish();
                                overridePendingTransition(0, 0);
                            } else {
                                // NonHiddenFileFilter drops hidden entries; a null or empty result
                                // shows the error view and leaves currentPath null.
                                File[] files = sdcardDir.listFiles(new NonHiddenFileFilter());
                                if (files != null && files.length > 0) {
                                    currentPath = sdcardDir.getAbsolutePath();
                                    // listFileNames reads the directory again and sorts it, so the
                                    // array above is used only to test for emptiness.
                                    fileNames = listFileNames(sdcardDir.getAbsolutePath());
                                    showFileList(fileNames, currentPath);
                                } else {
                                    localFolderError.setVisibility(View.VISIBLE);
                                    localFileRv.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        Toasty.d(MyApplication.appContext, "拒绝授权该功能无法使用").show();
                        finish();
                    }
                });
    }

    /**
     * 根据路径显示其下的文件列表
     */
    public final void showFileList(ArrayList<String> fileNames, String path) {
        // Replaces the layout manager and adapter on every call instead of updating the old
        // adapter; the click listener is set last, on the new adapter.
        localFolderError.setVisibility(View.GONE);
        localFileRv.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        localFileRv.setLayoutManager(layoutManager);
        adapter = new LocalFileAdapter(this, fileNames, path);
        localFileRv.setAdapter(adapter);
        adapter.listener = new FileItemClickListener();
    }

    /**
     * 获取指定路径下经过滤并排序的文件名
     *
     * @param path 路径
     * @return 文件名列表
     */
    public static ArrayList<String> listFileNames(String path) {
        ArrayList<String> nameList = new ArrayList<String>();
        File[] files = new File(path).listFiles(new NonHiddenFileFilter());
        // listFiles returns null for a path that is not a readable directory, and an empty list is
        // returned in that case.
        if (files == null) {
            return nameList;
        }
        // Arrays.asList is a view backed by files, so sorting the list reorders the array itself
        // before the names are copied out.
        Collections.sort(Arrays.asList(files), new FileNameComparator());
        for (File file : files) {
            nameList.add(file.getName());
        }
        return nameList;
    }

    /**
     * One handler for back, select all and backup, chosen by the id of the clicked view.
     */
    @OnClick({R.id.local_file_back, R.id.local_file_all_select, R.id.local_file_backup})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.local_file_all_select) {
            // Ignored until a folder has been listed, because only a successful listing sets these
            // two fields.
            if (fileNames == null || adapter == null) {
                return;
            }
            // Toggle: selecting clears any leftovers first and then adds only regular files, so
            // directory positions are skipped; for example, names [a.txt, docs, b.jpg] give keys 0
            // and 2.
            if (isAllSelected == false) {
                selectedFiles.clear();
                isAllSelected = true;
                localFileAllSelect.setText("取消全选");
                for (int i = 0; i < fileNames.size(); i++) {
                    File file = new File(currentPath + "/" + fileNames.get(i));
                    if (file.isFile()) {
                        selectedFiles.put(i, file);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                isAllSelected = false;
                localFileAllSelect.setText("全选");
                adapter.notifyDataSetChanged();
                selectedFiles.clear();
            }
        } else if (viewId == R.id.local_file_back) {
            // Going up always drops the selection, because its keys are positions in the folder
            // being left.
            isAllSelected = false;
            selectedFiles.clear();
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            // At the storage root, or when nothing was ever listed, back closes the screen;
            // otherwise it moves to the parent, so /sd/DCIM/Camera becomes /sd/DCIM.
            if (currentPath == null || root.equals(currentPath)) {
                finish();
                overridePendingTransition(0, 0);
            } else {
                File file = new File(currentPath);
                String parentDir = file.getParent();
                currentPath = parentDir;
                fileNames = listFileNames(currentPath);
                // Unlike a folder click, this path shows the list even when the parent folder is
                // empty.
                showFileList(fileNames, currentPath);
            }
        } else if (viewId == R.id.local_file_backup) {
            if (selectedFiles.size() > 0) {
                //遍历集合，将文件路径赋值给数组并计算文件总大小,单位为byte b
                double allSize = 0;
                final ArrayList<String> filePaths = new ArrayList<>();
                for (Map.Entry<Integer, File> entry : selectedFiles.entrySet()) {
                    File file = entry.getValue();
                    long fileSize = file.length();
                    allSize = allSize + fileSize;
                    filePaths.add(file.getAbsolutePath());
                }
                //判断网盘剩余空间是否大于计算文件总大小
                if ((this.allSize - this.usedSize) > CommonUtils.roundTo2Decimals(allSize / 1024 / 1024)) {
                    Intent intent = new Intent(this, LocalFileBackupActivity.class);
                    intent.putExtra("file", filePaths);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    filePaths.clear();
                } else {
                    Toasty.d(MyApplication.appContext, "所选文件大小超出可用空间").show();
                }
            } else {
                Toasty.d(MyApplication.appContext, "请选择文件").show();
            }
        }
    }

    /**
     * 文件点击监听
     */
    public class FileItemClickListener implements LocalFileAdapter.OnFileItemClickListener {
        /**
         * Any click clears the selection; a click on a regular file does nothing more, while a
         * directory becomes the new currentPath.
         */
        @Override
        public void onItemClick(int position) {
            //点击后清除之前的已选记录
            isAllSelected = false;
            selectedFiles.clear();
            localFileAllSelect.setText("全选");
            String filePath = fileNames.get(position);
            File file = new File(currentPath + "/" + filePath);
            if (file.isDirectory()) {
                currentPath = file.getAbsolutePath();
                fileNames = listFileNames(file.getAbsolutePath());
                // For an empty folder, currentPath and fileNames are already updated but the old
                // adapter stays, hidden behind the error view, so back still returns to the
                // parent.
                if (fileNames.size() > 0) {
                    showFileList(fileNames, currentPath);
                } else {
                    localFolderError.setVisibility(View.VISIBLE);
                    localFileRv.setVisibility(View.GONE);
                }
            }
        }
    }
}
