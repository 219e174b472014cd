/*
 * Lets the user pick local images and send their paths to the backup screen. When the window first
 * gains focus, a permission callback scans the MediaStore image table, keeps each path that is an
 * existing regular file in fileList, and posts message 100 to PictureUpdateHandler.
 * setupRecyclerView shows fileList in a four-column grid. Selections live in selectedFiles, keyed
 * by list position, and change through IntPairHolder events from the event bus and through the
 * select-all row. Commit adds up the chosen files in MB and starts LocalFileBackupActivity only if
 * that total is below the remaining quota read from settings in onCreate.
 */
package com.lorrinor.file.Add.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.file.picker.adapters.PictureAdapter;
import app.file.backup.listeners.PictureUpdateHandler;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.cloud.event.IntPairHolder;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class PictrueUpDateActivity extends AppCompatActivity {
    /**
     * Sum of the scanned files' lengths in bytes, with each length cast to int before it is added.
     * It is reset to 0 at the start of every granted scan.
     */
    public int totalSize;
    @BindView(R.id.pictrue_local_rv)
    public RecyclerView pictrueLocalRv;
    @BindView(R.id.pictrue_local_error)
    public LinearLayout pictrueLocalError;

    @BindView(R.id.pictrue_local_number)
    public TextView pictrueLocalNumber;
    @BindView(R.id.pictrue_local_commit_btn)
    public Button pictrueLocalCommitBtn;
    @BindView(R.id.addPic_load)
    public LinearLayout addPicLoad;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.nonumer_tv)
    public TextView nonumer_tv;
    /**
     * Parsed from the "usesize" and "allsize" settings. Commit compares allSize minus usedSize
     * with a selection size in MB, so the check is only meaningful if these settings hold MB too.
     */
    public double usedSize,allSize;
    public RxPermissions permissions;
    /**
     * Cleared only after a granted scan finishes, so later focus changes do not rescan. A denied
     * request finishes the activity instead.
     */
    public boolean firstLoad = true;
    public ArrayList<File> fileList;

    public ContentResolver resolver;
    public PictureAdapter adapter;
    /**
     * Static, so its value is shared by every instance of this screen. onCreate resets it, and the
     * select-all row sets it.
     */
    public static boolean checkedAll;


    // Paths of the selected files, handed to the backup screen
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Keyed by position in fileList, so selecting the same position twice still leaves one entry.
     * These keys stay valid only while fileList keeps its order.
     */
    public HashMap<Integer, File> selectedFiles = new HashMap<>();
    public File currentFile;

    @SuppressLint("HandlerLeak")
    public Handler handler = new PictureUpdateHandler(this);
    public static ArrayList getFileList(PictrueUpDateActivity picTure) {
        return picTure.fileList;
    }

    /**
     * Builds the adapter on fileList, so it should run after the scan has filled that list. Before
     * the scan, fileList is still null.
     */
    public static void setupRecyclerView(PictrueUpDateActivity picTure) {
        picTure.pictrueLocalRv.setLayoutManager(new GridLayoutManager(picTure, 4));
        picTure.adapter = new PictureAdapter(picTure, picTure.fileList);
        picTure.pictrueLocalRv.setAdapter(picTure.adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setup(this, 2131492948, this, this, true);
        checkedAll=false;
        EventBus.getDefault().register(this);

        // Item spacing of 2 dp, converted to pixels for the grid.
        pictrueLocalRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 2.0F)));

        resolver = this.getContentResolver();
        permissions = new RxPermissions(this);
        // Double.parseDouble throws if either setting is missing or is not a number, which would
        // stop onCreate here.
        usedSize=Double.parseDouble(CommonUtils.getStringSetting(MyApplication.context,"usesize"));
        allSize=Double.parseDouble(CommonUtils.getStringSetting(MyApplication.context,"allsize"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate. Without it, the bus would keep delivering
        // IntPairHolder events to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.pictrue_local_back, R.id.pictrue_local_commit_btn, R.id.bottom_ll_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pictrue_local_back:
                finish();
                break;
            case R.id.pictrue_local_commit_btn:
                if (selectedFiles.size() > 0) {
                    // Paths are rebuilt from scratch on each commit, so an earlier attempt leaves
                    // no stale entries.
                    selectedPaths.clear();
                    double selectedFileSize = 0.0;
                    for (Map.Entry<Integer, File> integerFileEntry : selectedFiles.entrySet()) {
                        File value = integerFileEntry.getValue();
                        selectedFileSize += value.length();
                        selectedPaths.add(value.getAbsolutePath());
                    }
                    // Converts bytes to MB. For example, 3,145,728 bytes divided by 1024 twice
                    // gives 3.0 before it is passed to roundTo2Decimals.
                    selectedFileSize = CommonUtils.roundTo2Decimals(selectedFileSize/1024/1024);
                    double myuSeSize=allSize-usedSize;
                    // The comparison is strict: with 5.0 MB remaining, a 5.0 MB selection is
                    // refused and the toast appears instead.
                    if(myuSeSize>selectedFileSize){
                        Intent intent = new Intent(this, LocalFileBackupActivity.class);
                        // The paths go to LocalFileBackupActivity as an ArrayList extra under
                        // "file", marked with type "personal".
                        intent.putExtra("file",selectedPaths);
                        intent.putExtra("type","personal");
                        startActivity(intent);
                        // Finishing here means pressing back on the backup screen does not return
                        // to this picker.
                        finish();
                    }else {
                        Toasty.d(MyApplication.context,"\u6240\u9009\u6587\u4ef6\u5927\u5c0f\u8d85\u51fa\u53ef\u7528\u7a7a\u95f4").show();
                    }

                } else {
                    Toasty.d(MyApplication.context,"").show();
                }
                break;
            case R.id.bottom_ll_checkbox:
                // The row handles the click, so the check box state is flipped by hand here. Its
                // current state decides whether this click clears everything or selects
                // everything.
                if (checkbox.isChecked()) {
                    selectedFiles.clear();
                    checkbox.setChecked(false);
                    checkedAll = false;
                    adapter.notifyDataSetChanged();
                    pictrueLocalNumber.setText("");
                    nonumer_tv.setText("");
                    pictrueLocalCommitBtn.setBackgroundResource(2131230998);
                    pictrueLocalCommitBtn.setEnabled(false);
                } else {
                    // Clearing first makes select-all replace earlier single picks instead of
                    // merging with them.
                    selectedFiles.clear();
                    checkbox.setChecked(true);
                    checkedAll = true;
                    adapter.notifyDataSetChanged();
                    // Keys are list positions, the same keys pictrueFile uses, so a later single
                    // uncheck removes the matching entry. For example, 12 images give the label
                    // "12/12".
                    for (int i = 0; i < fileList.size(); i++) {
                        File file = fileList.get(i);
                        selectedFiles.put(i, file);
                    }
                    nonumer_tv.setText("");
                    pictrueLocalNumber.setText(new StringBuilder().append("").append(selectedFiles.size()).append("/").append(fileList.size()).toString());
                    pictrueLocalCommitBtn.setBackgroundResource(2131230916);
                    pictrueLocalCommitBtn.setEnabled(true);
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstLoad) {
            // The lambda receives a boolean. When it is true, the lambda rebuilds fileList and
            // totalSize from scratch.
            permissions.b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).a(granted -> {
                if (granted) {
                    fileList = new ArrayList<>();
                    totalSize = 0;
                    // A null projection and null selection return every column of every external
                    // image row.
                    Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                    while (cursor.moveToNext()) {
                        byte[] data = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        // the stored path ends with a trailing NUL byte
                        currentFile = new File(new String(data, 0, data.length - 1));
                        // Rows whose path no longer exists or points to a directory are skipped,
                        // so fileList positions count only kept files.
                        if (currentFile.exists() && currentFile.isFile()) {
                            fileList.add(currentFile);
                            totalSize += (int) currentFile.length();
                        }
                    }
                    cursor.close();
                    // what = 100 is the code this activity posts to PictureUpdateHandler once
                    // fileList is complete.
                    Message message = new Message();
                    message.what = 100;
                    handler.sendMessage(message);
                    // Set only on the granted path, inside the callback.
                    firstLoad =false;
                } else {
                    Toasty.d(MyApplication.context,"\u62d2\u7edd\u6388\u6743\u8be5\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528").show();
                    finish();
                }

            });
        }
    }

    // Updates the selection when a picture is unchecked (0) or checked (1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pictrueFile(IntPairHolder event) {

        // first is a position in fileList and second is the action code. For code 1 the position
        // must be a valid index, or fileList.get throws.
        int position = event.first;
        int type = event.second;
        switch (type) {
            case 0:
                // Removing a position that is not selected leaves the map unchanged.
                selectedFiles.remove(position);
                break;
            case 1:
                selectedFiles.put(position, fileList.get(position));
        }
        // The counter and button always follow the map size. For example, 3 picks out of 20 show
        // "3/20" and enable commit, while 0 picks clear the label and disable it.
        if (selectedFiles.size() > 0) {
            pictrueLocalNumber.setText(new StringBuilder().append("").append(selectedFiles.size()).append("/").append(fileList.size()).toString());
            pictrueLocalCommitBtn.setBackgroundResource(2131230916);
            pictrueLocalCommitBtn.setEnabled(true);
        } else {
            pictrueLocalNumber.setText("");
            pictrueLocalCommitBtn.setBackgroundResource(2131230998);
            pictrueLocalCommitBtn.setEnabled(false);
        }

    }


}
