/*
 * Lists the device's video files from the media store as a selectable four-column thumbnail grid,
 * then starts LocalFileBackupActivity with the chosen paths when they fit in the remaining space.
 * After the permission callback reports true, a worker thread fills videoFiles and thumbnails in
 * step and posts message 102 to handler. initVideoList builds the adapter from those two lists,
 * and showLoadState switches between the grid and the error view. Selections come from IntPairBox
 * events on the main thread or from the select-all row, both keyed by list index in selectedFiles,
 * and commit is enabled only while that map is non-empty.
 */
package com.lorrinor.file.Add.Activity;

import android.Manifest;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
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

import app.file.picker.adapters.VideoAdapter;
import app.file.backup.listeners.VideoUpdateHandler;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.cloud.event.IntPairBox;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class VideoUpdateActivity extends AppCompatActivity {

    /**
     * Videos found by the scan, in title order; a position in this list is the key used in
     * selectedFiles, in thumbnails and in incoming events.
     */
    public ArrayList<File> videoFiles;

    public ContentResolver contentResolver;

    public RxPermissions rxPermissions;

    public VideoAdapter videoAdapter;

    /**
     * Chosen videos keyed by their index in videoFiles; putting an index twice keeps one entry,
     * and iteration order is not list order.
     */
    public HashMap<Integer, File> selectedFiles = new HashMap<>();

    /**
     * Rebuilt from selectedFiles on each commit and sent as the "file" extra.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Same length and order as videoFiles, so index i in both lists refers to one video.
     */
    public ArrayList<Bitmap> thumbnails;

    /**
     * Sum of the scanned files' sizes in bytes; each += narrows the long length to int, so a sum
     * above Integer.MAX_VALUE wraps around.
     */
    public int totalSize;

    //所有权选定标记
    public static boolean allSelected = false;

    /**
     * Parsed from the "usesize" and "allsize" settings in onCreate; commit accepts a selection
     * only while its size in megabytes is below allSize minus usedSize.
     */
    public double usedSize;
    public double allSize;

    /**
     * Created while the activity is constructed on the main thread, so messages sent from the scan
     * thread are handled on the main thread, where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new VideoUpdateHandler(this);

    @BindView(R.id.video_local_number)
    public TextView videoLocalNumber;

    @BindView(R.id.video_local_rv)
    public RecyclerView videoLocalRv;

    @BindView(R.id.video_local_error)
    public LinearLayout videoLocalError;

    @BindView(R.id.video_local_commit_btn)
    public Button videoLocalCommitBtn;

    @BindView(R.id.add_video_load)
    public LinearLayout addVideoLoad;
    //全选按钮
    @BindView(R.id.video_checkbox)
    public CheckBox video_checkbox;

    @BindView(R.id.video_nonumer_tv)
    public TextView video_nonumer_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initActivity(this, R.layout.activity_video_update, this,this,true);

        //取反即是全不选状态
        allSelected = false;

        //注册EventBus
        EventBus.getDefault().register(this);

        // Adds 2 dp of spacing, converted to pixels, between grid cells.
        videoLocalRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.appContext, 2.0F)));

        contentResolver = getContentResolver();

        // 动态申请读写权限
        rxPermissions = new RxPermissions(this);

        // 开启权限
        rxPermissions.b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(aBoolean -> {
                    // The media store is scanned only when the callback gets true; otherwise a
                    // toast is shown and the screen closes.
                    if (aBoolean) {

                        // Scanning and thumbnail decoding run off the main thread; the lists are
                        // assigned here and should be read by the UI only after the message below
                        // is handled.
                        new Thread(() -> {
                        totalSize = 0;
                        Cursor cursor = null;
                        videoFiles = new ArrayList<>();
                        thumbnails = new ArrayList<>();
                        try {
                            // A null projection and selection return all columns for all external
                            // videos, sorted by title.
                            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
                            while(cursor.moveToNext()) {
                                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                                // Paths for which getExistingFile returns null are skipped before
                                // any thumbnail is made, which keeps thumbnails and videoFiles
                                // aligned.
                                File file = CommonUtils.getExistingFile(filePath);
                                if(file == null) {
                                    continue;
                                }
                                // The micro thumbnail is cropped and scaled to 200 x 200 px;
                                // OPTIONS_RECYCLE_INPUT frees the intermediate bitmap.
                                Bitmap bitmap = ThumbnailUtils.extractThumbnail(
                                        ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND), 200, 200,
                                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                                thumbnails.add(bitmap);
                                totalSize += file.length();
                                videoFiles.add(file);
                            }
                        } catch (Exception e) {
                            // Any failure, including a null cursor, ends the scan early but keeps
                            // what was found, and the message below is still sent.
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        //在异步线程中不能更新UI
                        Message message = new Message();
                        // The message is sent even when no video was found, so the handler also
                        // runs for an empty result.
                        message.what = 102;
                        //发送消息到消息队列
                        handler.sendMessage(message);
                        }).start();
                    } else {
                        Toasty.d(MyApplication.appContext, "拒绝授权该功能无法使用").show();
                        finish();
                    }
                });

        // Double.parseDouble throws if either setting does not hold a number, so both must be
        // stored before this screen opens.
        usedSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.appContext, "usesize"));
        allSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.appContext, "allsize"));
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // IntPairBox events.
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收到分发的事件
     *
     * @param event
     *                  voucher-选择的是谁的照片
     *                  flag-0表示撤销选择，1表示选择
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoMessage(IntPairBox event) {

        // event.first is used as an index into videoFiles, so an event must not arrive before the
        // scan has filled that list.
        int voucher = event.first;
        int flag = event.second;

        // Removing an index that is not selected, or adding one twice, leaves the map unchanged;
        // any other flag only refreshes the counter and button.
        switch (flag) {
            case 0:
                selectedFiles.remove(voucher);
                break;
            case 1:
                selectedFiles.put(voucher, videoFiles.get(voucher));
                break;
            default:
                break;
        }

        // For example, 3 chosen of 12 shows "3/12" and enables commit; at zero the text is cleared
        // and commit is disabled.
        if (selectedFiles.size() > 0) {
            videoLocalNumber.setText(selectedFiles.size() + "/" + videoFiles.size());
            videoLocalCommitBtn.setBackgroundResource(R.drawable.button_normal);
            videoLocalCommitBtn.setEnabled(true);
        } else {
            videoLocalNumber.setText("");
            videoLocalCommitBtn.setBackgroundResource(R.drawable.button_disenabled);
            videoLocalCommitBtn.setEnabled(false);
        }
    }


    @OnClick({R.id.video_local_back, R.id.video_local_commit_btn,R.id.video_bottom_ll_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_local_back:
                finish();
                break;
            case R.id.video_local_commit_btn:
                if (selectedFiles.size() > 0) {
                    // Sums the byte lengths of the chosen files only, then converts to megabytes:
                    // 5,242,880 bytes / 1024 / 1024 = 5.0.
                    double attachMentTotalSize = 0;
                    // 只提交当前选中的文件
                    selectedPaths.clear();
                    Set<Map.Entry<Integer, File>> entrySet = selectedFiles.entrySet();
                    for (Map.Entry<Integer, File> entry : entrySet) {
                        File file = entry.getValue();
                        attachMentTotalSize = attachMentTotalSize + file.length();
                        String filePath = file.getAbsolutePath();
                        selectedPaths.add(filePath);
                    }
                    double size =((double) attachMentTotalSize / 1024 / 1024);
                    // The comparison is strict and uses the size rounded to two decimals: with
                    // allSize 100 and usedSize 95, a 5.00 MB selection is rejected and only
                    // smaller ones go through.
                    if (allSize-usedSize > CommonUtils.roundTo2Decimals(size)) {
                        // On success the paths go to LocalFileBackupActivity with type "personal",
                        // and this screen closes.
                        Intent intent = new Intent(VideoUpdateActivity.this, LocalFileBackupActivity.class);
                        intent.putExtra("file", selectedPaths);
                        intent.putExtra("type", "personal");
                        startActivity(intent);
                        finish();
                    } else {
                        Toasty.d(MyApplication.appContext, "所选文件大小超出可用空间").show();
                    }
                } else {
                    Toasty.d(MyApplication.appContext, "").show();
                }
                break;
            case R.id.video_bottom_ll_checkbox:
                // The box's state is read before it is toggled: a checked box means everything is
                // selected, so the click clears the selection, and an unchecked box selects every
                // index.
                if(video_checkbox.isChecked()){
                    selectedFiles.clear();
                    video_checkbox.setChecked(false);
                    allSelected = false;
                    // allSelected is static, so all instances share it; it is set before the
                    // adapter redraws.
                    videoAdapter.notifyDataSetChanged();
                    video_nonumer_tv.setText("");
                    videoLocalNumber.setText("");
                    videoLocalCommitBtn.setBackgroundResource(R.drawable.button_disenabled);
                    videoLocalCommitBtn.setEnabled(false);
                }else {
                    // The map is cleared first so the loop leaves exactly one entry for each index
                    // 0..n-1.
                    selectedFiles.clear();
                    video_checkbox.setChecked(true);
                    allSelected = true;
                    videoAdapter.notifyDataSetChanged();
                    for (int i = 0; i < videoFiles.size(); i++) {
                        selectedFiles.put(i,videoFiles.get(i));
                    }
                    video_nonumer_tv.setText("");
                    videoLocalNumber.setText(selectedFiles.size() + "/" + videoFiles.size());
                    videoLocalCommitBtn.setBackgroundResource(R.drawable.button_normal);
                    videoLocalCommitBtn.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs videoFiles and thumbnails already filled, because it reads videoFiles.size() and hands
     * both lists to the adapter; an empty list shows the error view instead of a grid.
     */
    public static void initVideoList(VideoUpdateActivity videoUpdateActivity) {
        if (videoUpdateActivity.videoFiles.size() > 0) {
            videoUpdateActivity.videoLocalRv.setLayoutManager(new GridLayoutManager(videoUpdateActivity, 4));
            videoUpdateActivity.videoAdapter = new VideoAdapter(videoUpdateActivity, videoUpdateActivity.videoFiles, videoUpdateActivity.thumbnails);
            videoUpdateActivity.videoLocalRv.setAdapter(videoUpdateActivity.videoAdapter);
            videoUpdateActivity.showLoadState(true);
        } else {
            videoUpdateActivity.showLoadState(false);
        }
    }

    /**
     * The loading view is hidden in both cases; hasData chooses between the grid and the error
     * view.
     */
    public final void showLoadState(boolean hasData) {
        if (hasData) {
            addVideoLoad.setVisibility(View.GONE);
            videoLocalRv.setVisibility(View.VISIBLE);
            videoLocalError.setVisibility(View.GONE);
        } else {
            videoLocalRv.setVisibility(View.GONE);
            addVideoLoad.setVisibility(View.GONE);
            videoLocalError.setVisibility(View.VISIBLE);
        }
    }
}
