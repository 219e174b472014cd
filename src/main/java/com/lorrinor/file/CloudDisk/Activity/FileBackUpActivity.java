package com.lorrinor.file.CloudDisk.Activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.listener.BackupFirstOptionSwitchListener;
import app.cloud.listener.BackupModeSwitchListener;
import app.cloud.listener.BackupSecondOptionSwitchListener;
import app.cloud.listener.BackupThirdOptionSwitchListener;
import app.cloud.listener.FileBackUpCancelCallback;
import app.cloud.listener.FileBackUpCheckCallback;
import app.cloud.listener.FileBackUpFilesCallback;
import app.cloud.listener.FileBackUpFoldersCallback;
import app.cloud.listener.FileBackUpHandler;
import app.cloud.listener.FileBackUpInitThread;
import app.cloud.listener.FileBackUpListCallback;
import app.cloud.listener.FileBackUpPathCallback;
import app.cloud.listener.FileBackUpResumeCallback;
import app.cloud.listener.FileBackUpRetryCallback;
import app.cloud.listener.FileBackUpRetryCallback2;
import app.cloud.listener.FileBackUpSwitchListener;
import app.cloud.listener.FileBackUpThread;
import app.cloud.listener.FileBackUpUploadCallback;
import app.cloud.listener.FileBackUpUploadCallback2;
import app.cloud.listener.FileBackupSwitchListener1;
import app.cloud.listener.FileBackupSwitchListener2;
import app.cloud.listener.FileBackupSwitchListener3;
import app.cloud.listener.FileBackupSwitchListener4;
import app.cloud.listener.MediaScanCompletedListener;
import app.cloud.popup.LoadingPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.cchao.switchbutton.SwitchButton;

import java.io.File;
import java.util.ArrayList;

/**
 * 一键备份：扫描手机中的照片、视频、压缩包、安装包、文档、PPT、表格、文本、通讯录和短信，
 * 按开关选择后上传到云端，形成一条备份记录（同一个备份时间 time）。
 * <p>
 * File categories are indexed 0..7 = pic, video, zip, apk, doc, ppt, xlsx, txt (the order of the
 * switches 1..8 and of the handler messages 101..108). Contacts are switch 9, SMS switch 10.
 * Sizes are kept in bytes while scanning and in whole MB once FileBackUpHandler has shown them.
 * <p>
 * Upload chain, one category after the other (CHAIN): each category's file list is first
 * registered with the server (backupFilePath); on "200" its callback uploads the files to OSS
 * (invokeUploadX), and that registers the next category. Contacts and SMS go in parallel. Whichever
 * part ends last (no flag left set) sends the record summary (backupRecordPath).
 */
public class FileBackUpActivity extends AppCompatActivity {

    @BindView(R.id.file_tv_tips)
    public TextView fileTvTips;
    @BindView(R.id.file_loading_tv_1)
    public TextView fileLoadingTv1;
    @BindView(R.id.file_switch_button_1)
    public SwitchButton fileSwitchButton1;
    @BindView(R.id.file_loading_rl_1)
    public LinearLayout fileLoadingRl1;
    @BindView(R.id.file_loading_tv_2)
    public TextView fileLoadingTv2;
    @BindView(R.id.file_switch_button_2)
    public SwitchButton fileSwitchButton2;
    @BindView(R.id.file_loading_rl_2)
    public LinearLayout fileLoadingRl2;
    @BindView(R.id.file_loading_tv_3)
    public TextView fileLoadingTv3;
    @BindView(R.id.file_switch_button_3)
    public SwitchButton fileSwitchButton3;
    @BindView(R.id.file_loading_rl_3)
    public LinearLayout fileLoadingRl3;
    @BindView(R.id.file_loading_tv_4)
    public TextView fileLoadingTv4;
    @BindView(R.id.file_switch_button_4)
    public SwitchButton fileSwitchButton4;
    @BindView(R.id.file_loading_rl_4)
    public LinearLayout fileLoadingRl4;
    @BindView(R.id.file_loading_tv_5)
    public TextView fileLoadingTv5;
    @BindView(R.id.file_switch_button_5)
    public SwitchButton fileSwitchButton5;
    @BindView(R.id.file_loading_rl_5)
    public LinearLayout fileLoadingRl5;
    @BindView(R.id.file_loading_tv_6)
    public TextView fileLoadingTv6;
    @BindView(R.id.file_switch_button_6)
    public SwitchButton fileSwitchButton6;
    @BindView(R.id.file_loading_rl_6)
    public LinearLayout fileLoadingRl6;
    @BindView(R.id.file_loading_tv_7)
    public TextView fileLoadingTv7;
    @BindView(R.id.file_switch_button_7)
    public SwitchButton fileSwitchButton7;
    @BindView(R.id.file_loading_rl_7)
    public LinearLayout fileLoadingRl7;
    @BindView(R.id.file_loading_tv_8)
    public TextView fileLoadingTv8;
    @BindView(R.id.file_switch_button_8)
    public SwitchButton fileSwitchButton8;
    @BindView(R.id.file_loading_rl_8)
    public LinearLayout fileLoadingRl8;
    @BindView(R.id.file_loading_tv_9)
    public TextView fileLoadingTv9;
    @BindView(R.id.file_switch_button_9)
    public SwitchButton fileSwitchButton9;
    @BindView(R.id.file_loading_rl_9)
    public LinearLayout fileLoadingRl9;
    @BindView(R.id.file_loading_tv_10)
    public TextView fileLoadingTv10;
    @BindView(R.id.file_switch_button_10)
    public SwitchButton fileSwitchButton10;
    @BindView(R.id.file_loading_rl_10)
    public LinearLayout fileLoadingRl10;
    @BindView(R.id.file_start_ll)
    public LinearLayout fileStartLl;
    @BindView(R.id.file_loading_start_btn)
    public Button fileLoadingStartBtn;
    @BindView(R.id.file_upload_start_btn)
    public Button fileUploadStartBtn;
    @BindView(R.id.file_backup_all)
    public SwitchButton fileBackupAll;
    @BindView(R.id.main_rl_allfile)
    public RelativeLayout mainRlAllfile;
    @BindView(R.id.file_size_tv1)
    public TextView fileSizeTv1;
    @BindView(R.id.file_size_tv2)
    public TextView fileSizeTv2;
    @BindView(R.id.file_size_tv3)
    public TextView fileSizeTv3;
    @BindView(R.id.file_size_tv4)
    public TextView fileSizeTv4;
    @BindView(R.id.file_size_tv5)
    public TextView fileSizeTv5;
    @BindView(R.id.file_size_tv6)
    public TextView fileSizeTv6;
    @BindView(R.id.file_size_tv7)
    public TextView fileSizeTv7;
    @BindView(R.id.file_size_tv8)
    public TextView fileSizeTv8;
    @BindView(R.id.file_backup_filesize_tv)
    public TextView fileBackupFilesizeTv;
    @BindView(R.id.quanxuan_swbtn_ll)
    public LinearLayout quanxuan_swbtn_ll;

    /** Category names sent as "type", by category index. */
    public static final String[] TYPES = {"pic", "video", "zip", "apk", "doc", "ppt", "xlsx", "txt"};
    /** CommonUtils.getFileType codes of the categories 2..7 (zip, apk, doc, ppt, xlsx, txt). */
    public static final int[] FILE_TYPES = {-1, -1, 4, 3, 0, 2, 1, 5};
    /** Order of the upload chain, as category indexes. */
    public static final int[] CHAIN = {0, 1, 4, 5, 6, 2, 3, 7};

    public ArrayList<String>[] categoryFiles = new ArrayList[8];
    public double[] categorySizes = new double[8];
    public boolean[] categoryChecked = new boolean[8];
    /** Contacts as {name, phonenum}; SMS as {person, address, smsdate, body}. */
    public ArrayList<String[]> contactList = new ArrayList<>();
    public ArrayList<String[]> smsList = new ArrayList<>();
    public boolean contactChecked;
    public boolean smsChecked;
    /** Local video thumbnails and their OSS keys, filled when the videos are registered. */
    public ArrayList<String> videoThumbs = new ArrayList<>();
    public ArrayList<String> videoCopies = new ArrayList<>();
    /** Size of the checked categories in MB, shown in fileBackupFilesizeTv. */
    public double pendingSize;
    /** 0 when "select all" was used, 1 for a partial choice; sent with the record. */
    public int category = 1;
    public double usedSize;
    public double totalSize;
    public LoadingPopup progressPopup;
    public Handler handler = new FileBackUpHandler(this);
    public ContentResolver contentResolver;

    public static ArrayList<String> getPicFiles(FileBackUpActivity a) { return a.files(0); }
    public static ArrayList<String> getVideoFiles(FileBackUpActivity a) { return a.files(1); }
    public static ArrayList<String> getZipFiles(FileBackUpActivity a) { return a.files(2); }
    public static ArrayList<String> getApkFiles(FileBackUpActivity a) { return a.files(3); }
    public static ArrayList<String> getDocFiles(FileBackUpActivity a) { return a.files(4); }
    public static ArrayList<String> getPptFiles(FileBackUpActivity a) { return a.files(5); }
    public static ArrayList<String> getXlsxFiles(FileBackUpActivity a) { return a.files(6); }
    public static ArrayList<String> getTxtFiles(FileBackUpActivity a) { return a.files(7); }

    public static void setPicFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[0] = files; }
    public static void setZipFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[2] = files; }
    public static void setApkFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[3] = files; }
    public static void setDocFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[4] = files; }
    public static void setPptFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[5] = files; }
    public static void setXlsxFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[6] = files; }
    public static void setTxtFiles(FileBackUpActivity a, ArrayList files) { a.categoryFiles[7] = files; }

    public static double getPicSize(FileBackUpActivity a) { return a.categorySizes[0]; }
    public static double getVideoSize(FileBackUpActivity a) { return a.categorySizes[1]; }
    public static double getZipSize(FileBackUpActivity a) { return a.categorySizes[2]; }
    public static double getApkSize(FileBackUpActivity a) { return a.categorySizes[3]; }
    public static double getDocSize(FileBackUpActivity a) { return a.categorySizes[4]; }
    public static double getPptSize(FileBackUpActivity a) { return a.categorySizes[5]; }
    public static double getXlsxSize(FileBackUpActivity a) { return a.categorySizes[6]; }
    public static double getTxtSize(FileBackUpActivity a) { return a.categorySizes[7]; }

    public static void setPicSize(FileBackUpActivity a, double size) { a.categorySizes[0] = size; }
    public static void setVideoSize(FileBackUpActivity a, double size) { a.categorySizes[1] = size; }
    public static void setZipSize(FileBackUpActivity a, double size) { a.categorySizes[2] = size; }
    public static void setApkSize(FileBackUpActivity a, double size) { a.categorySizes[3] = size; }
    public static void setDocSize(FileBackUpActivity a, double size) { a.categorySizes[4] = size; }
    public static void setPptSize(FileBackUpActivity a, double size) { a.categorySizes[5] = size; }
    public static void setXlsxSize(FileBackUpActivity a, double size) { a.categorySizes[6] = size; }
    public static void setTxtSize(FileBackUpActivity a, double size) { a.categorySizes[7] = size; }

    public static boolean getPicChecked(FileBackUpActivity a) { return a.categoryChecked[0]; }
    public static boolean getVideoChecked(FileBackUpActivity a) { return a.categoryChecked[1]; }
    public static boolean getZipChecked(FileBackUpActivity a) { return a.categoryChecked[2]; }
    public static boolean getApkChecked(FileBackUpActivity a) { return a.categoryChecked[3]; }
    public static boolean getDocChecked(FileBackUpActivity a) { return a.categoryChecked[4]; }
    public static boolean getPptChecked(FileBackUpActivity a) { return a.categoryChecked[5]; }
    public static boolean getXlsxChecked(FileBackUpActivity a) { return a.categoryChecked[6]; }
    public static boolean getTxtChecked(FileBackUpActivity a) { return a.categoryChecked[7]; }
    public static void setPicChecked(FileBackUpActivity a, boolean checked) { a.categoryChecked[0] = checked; }
    public static boolean getContactChecked(FileBackUpActivity a) { return a.contactChecked; }
    public static void setContactChecked(FileBackUpActivity a, boolean checked) { a.contactChecked = checked; }
    public static boolean getSmsChecked(FileBackUpActivity a) { return a.smsChecked; }
    public static void setSmsChecked(FileBackUpActivity a, boolean checked) { a.smsChecked = checked; }

    public static ArrayList<String[]> getContactList(FileBackUpActivity a) { return a.contactList; }
    public static ArrayList<String[]> getSmsList(FileBackUpActivity a) { return a.smsList; }
    public static ArrayList<String> getVideoThumbs(FileBackUpActivity a) { return a.videoThumbs; }
    public static ArrayList<String> getVideoCopies(FileBackUpActivity a) { return a.videoCopies; }

    public static double getPendingSize(FileBackUpActivity a) { return a.pendingSize; }
    public static void addPendingSize(FileBackUpActivity a, double size) { a.pendingSize += size; }
    public static void subtractPendingSize(FileBackUpActivity a, double size) { a.pendingSize = Math.max(0, a.pendingSize - size); }
    public static LoadingPopup getProgressPopup(FileBackUpActivity a) { return a.progressPopup; }
    public static Handler getHandler(FileBackUpActivity a) { return a.handler; }
    public static void setCategory(FileBackUpActivity a, int category) { a.category = category; }

    public static void invokeScanImages(FileBackUpActivity a) { a.scanMedia(0, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); }
    public static void invokeScanVideos(FileBackUpActivity a) { a.scanMedia(1, MediaStore.Video.Media.EXTERNAL_CONTENT_URI); }
    public static void invokeQueryContacts(FileBackUpActivity a) { a.queryContacts(); }
    public static void loadZipFiles(FileBackUpActivity a) { a.scanFiles(2); }
    public static void loadApkFiles(FileBackUpActivity a) { a.scanFiles(3); }
    public static void loadDocFiles(FileBackUpActivity a) { a.scanFiles(4); }
    public static void loadPptFiles(FileBackUpActivity a) { a.scanFiles(5); }
    public static void loadXlsxFiles(FileBackUpActivity a) { a.scanFiles(6); }
    public static void loadTxtFiles(FileBackUpActivity a) { a.scanFiles(7); }

    public static void invokeUploadPics(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(0, files, folders, path); }
    public static void invokeUploadZip(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(2, files, folders, path); }
    public static void invokeUploadApk(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(3, files, folders, path); }
    public static void invokeUploadDoc(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(4, files, folders, path); }
    public static void invokeUploadPpt(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(5, files, folders, path); }
    public static void invokeUploadXlsx(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(6, files, folders, path); }
    public static void invokeUploadTxt(FileBackUpActivity a, ArrayList files, ArrayList folders, String path) { a.uploadCategory(7, files, folders, path); }

    /** Videos also upload their thumbnails (thumbs, local) to their keys (copies). */
    public static void invokeUploadVideo(FileBackUpActivity a, ArrayList files, ArrayList folders, ArrayList thumbs, ArrayList copies, String path) {
        ArrayList<String> allFiles = new ArrayList<>(files);
        ArrayList<String> allKeys = new ArrayList<>(folders);
        for (int i = 0; i < thumbs.size(); i++) {
            if (!thumbs.get(i).toString().isEmpty()) {
                allFiles.add(thumbs.get(i).toString());
                allKeys.add(copies.get(i).toString());
            }
        }
        a.uploadCategory(1, allFiles, allKeys, path);
    }

    public static boolean invokeHasAnyChecked(FileBackUpActivity a, boolean... flags) {
        for (boolean flag : flags) {
            if (flag) {
                return true;
            }
        }
        return false;
    }

    public static void invokeUploadSummary(FileBackUpActivity a, String path) { a.uploadSummary(path); }
    public static void uploadAllSelected(FileBackUpActivity a) { a.startUpload(); }

    /** Hooks the size switches (1..8) and "select all" once the scan is shown. */
    public static void initSwitchListeners(FileBackUpActivity a) {
        a.fileSwitchButton1.setOnSwitchChangeListener(new FileBackupSwitchListener1(a));
        a.fileSwitchButton2.setOnSwitchChangeListener(new FileBackupSwitchListener2(a));
        a.fileSwitchButton3.setOnSwitchChangeListener(new FileBackupSwitchListener3(a));
        a.fileSwitchButton4.setOnSwitchChangeListener(new FileBackupSwitchListener4(a));
        a.fileSwitchButton5.setOnSwitchChangeListener(new BackupFirstOptionSwitchListener(a));
        a.fileSwitchButton6.setOnSwitchChangeListener(new BackupSecondOptionSwitchListener(a));
        a.fileSwitchButton7.setOnSwitchChangeListener(new BackupThirdOptionSwitchListener(a));
        a.fileSwitchButton8.setOnSwitchChangeListener(new FileBackUpSwitchListener(a));
        a.fileBackupAll.setOnSwitchChangeListener(new BackupModeSwitchListener(a));
    }

    /**
     * Turns every shown switch on or off, then sums the checked sizes again, so the total is right
     * whether or not setChecked reports the change to the switch listeners.
     */
    public static void setAllSwitchesChecked(FileBackUpActivity a, boolean checked) {
        SwitchButton[] switches = a.switches();
        a.pendingSize = 0;
        for (int i = 0; i < switches.length; i++) {
            if (switches[i].getVisibility() == View.VISIBLE) {
                switches[i].setChecked(checked);
            }
        }
        for (int i = 0; i < 8; i++) {
            if (switches[i].getVisibility() == View.VISIBLE && switches[i].isChecked()) {
                a.pendingSize += a.categorySizes[i];
            }
        }
        a.fileBackupFilesizeTv.setText(String.valueOf(a.pendingSize));
    }

    /** Reads the stored storage figures again after a backup changed them. */
    public static void refreshStorageSizes(FileBackUpActivity a) {
        a.readStorageSizes();
        a.pendingSize = 0;
        a.fileBackupFilesizeTv.setText(String.valueOf(a.pendingSize));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_backup);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        contentResolver = getContentResolver();
        readStorageSizes();
        fileTvTips.setText("一键备份手机中的照片、视频、通讯录、短信和文档");
        fileUploadStartBtn.setVisibility(View.GONE);
        quanxuan_swbtn_ll.setVisibility(View.GONE);
        mainRlAllfile.setVisibility(View.GONE);
        fileStartLl.setVisibility(View.GONE);
        for (SwitchButton switchButton : switches()) {
            switchButton.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.file_loading_start_btn, R.id.file_upload_start_btn, R.id.file_tv_back_record, R.id.file_backup_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.file_loading_start_btn:
                startScan();
                break;
            case R.id.file_upload_start_btn:
                if (!CommonUtils.isLoggedIn()) {
                    Toasty.d(MyApplication.context, "请先登录").show();
                    return;
                }
                SwitchButton[] switches = switches();
                for (int i = 0; i < 8; i++) {
                    categoryChecked[i] = switches[i].isChecked() && files(i).size() > 0;
                }
                contactChecked = fileSwitchButton9.isChecked() && contactList.size() > 0;
                smsChecked = fileSwitchButton10.isChecked() && smsList.size() > 0;
                if (!invokeHasAnyChecked(this, categoryChecked[0], categoryChecked[1], categoryChecked[2], categoryChecked[3],
                        categoryChecked[4], categoryChecked[5], categoryChecked[6], categoryChecked[7], contactChecked, smsChecked)) {
                    Toasty.d(MyApplication.context, "请选择要备份的内容").show();
                    return;
                }
                fileUploadStartBtn.setEnabled(false);
                fileUploadStartBtn.setText("正在备份...");
                showProgressPopup();
                new FileBackUpThread(this).start();
                break;
            case R.id.file_tv_back_record:
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.file_backup_back:
                finish();
                break;
        }
    }

    /** Refreshes the media index, then scans every category on FileBackUpInitThread. */
    public final void startScan() {
        fileLoadingStartBtn.setVisibility(View.GONE);
        fileTvTips.setText("正在扫描手机文件...");
        mainRlAllfile.setVisibility(View.VISIBLE);
        fileStartLl.setVisibility(View.VISIBLE);
        pendingSize = 0;
        fileBackupFilesizeTv.setText(String.valueOf(pendingSize));
        showProgressPopup();
        MediaScannerConnection.scanFile(MyApplication.context, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScanCompletedListener(this));
        new FileBackUpInitThread(this).start();
    }

    public final void showProgressPopup() {
        progressPopup = new LoadingPopup(this);
        progressPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public final void readStorageSizes() {
        try {
            usedSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.context, "usesize"));
            totalSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.context, "allsize"));
        } catch (NumberFormatException e) {
            usedSize = 0;
            totalSize = 0;
        }
    }

    public final SwitchButton[] switches() {
        return new SwitchButton[]{fileSwitchButton1, fileSwitchButton2, fileSwitchButton3, fileSwitchButton4, fileSwitchButton5,
                fileSwitchButton6, fileSwitchButton7, fileSwitchButton8, fileSwitchButton9, fileSwitchButton10};
    }

    /** A category's list; lists cleared to null after a backup read as empty. */
    public final ArrayList<String> files(int index) {
        if (categoryFiles[index] == null) {
            categoryFiles[index] = new ArrayList<>();
        }
        return categoryFiles[index];
    }

    public final void sendWhat(int what) {
        Message message = new Message();
        message.what = what;
        handler.sendMessage(message);
    }

    /** Pictures (0) or videos (1) from the media index: paths of existing files, total bytes. */
    public final void scanMedia(int index, Uri uri) {
        ArrayList<String> found = new ArrayList<>();
        double size = 0;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                if (file.isFile()) {
                    found.add(file.getAbsolutePath());
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        categoryFiles[index] = found;
        categorySizes[index] = size;
        sendWhat(101 + index);
    }

    /** Documents of one category (2..7) from the external files index, as in SelectFileListActivity. */
    public final void scanFiles(int index) {
        ArrayList<String> found = new ArrayList<>();
        double size = 0;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || CommonUtils.getFileType(path) != FILE_TYPES[index]) {
                    continue;
                }
                File file = new File(path);
                if (file.isFile()) {
                    found.add(file.getAbsolutePath());
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        categoryFiles[index] = found;
        categorySizes[index] = size;
        sendWhat(101 + index);
    }

    public final void queryContacts() {
        ArrayList<String[]> found = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                found.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        contactList = found;
        sendWhat(109);
    }

    public void querySms() {
        ArrayList<String[]> found = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(Uri.parse("content://sms/"), new String[]{"person", "address", "date", "body"},
                    null, null, "date desc");
            while (cursor != null && cursor.moveToNext()) {
                found.add(new String[]{String.valueOf(cursor.getString(0)), cursor.getString(1),
                        String.valueOf(cursor.getLong(2)), cursor.getString(3)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        smsList = found;
        sendWhat(110);
    }

    /**
     * Runs on FileBackUpThread: refuses a choice larger than the free space (message 1024),
     * otherwise starts contacts, SMS and the file chain on the main thread under one backup time.
     */
    public final void startUpload() {
        if (pendingSize + usedSize > totalSize) {
            sendWhat(1024);
            return;
        }
        final String time = CommonUtils.formatDateTime(System.currentTimeMillis());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (contactChecked) {
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<String> numbers = new ArrayList<>();
                    for (String[] contact : contactList) {
                        names.add(contact[0]);
                        numbers.add(contact[1]);
                    }
                    post(MyApplication.backupContactPath, time)
                            .addUrlParams("name", names)
                            .addUrlParams("phonenum", numbers)
                            .execute(new FileBackUpCheckCallback(FileBackUpActivity.this, time));
                }
                if (smsChecked) {
                    ArrayList<String> persons = new ArrayList<>();
                    ArrayList<String> addresses = new ArrayList<>();
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> bodies = new ArrayList<>();
                    for (String[] sms : smsList) {
                        persons.add(sms[0]);
                        addresses.add(sms[1]);
                        dates.add(sms[2]);
                        bodies.add(sms[3]);
                    }
                    post(MyApplication.backupSmsPath, time)
                            .addUrlParams("person", persons)
                            .addUrlParams("address", addresses)
                            .addUrlParams("smsdate", dates)
                            .addUrlParams("body", bodies)
                            .execute(new FileBackUpRetryCallback(FileBackUpActivity.this, time));
                }
                registerStep(0, new ArrayList<String>(), new ArrayList<String>(), time);
            }
        });
    }

    public final PostRequest<String> post(String path, String time) {
        return new PostRequest<String>(MyApplication.baseUrl + path)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("time", time);
    }

    /**
     * Registers the first checked category from chain position step on: files (local paths) and
     * folders (their OSS keys) are refilled for it and handed to its callback. Past the end of
     * the chain, the summary goes out unless contacts or SMS are still running.
     */
    public final void registerStep(int step, final ArrayList<String> files, final ArrayList<String> folders, final String time) {
        for (; step < CHAIN.length; step++) {
            final int index = CHAIN[step];
            if (!categoryChecked[index]) {
                continue;
            }
            if (files(index).isEmpty()) {
                categoryChecked[index] = false;
                continue;
            }
            files.clear();
            folders.clear();
            final ArrayList<String> names = new ArrayList<>();
            final ArrayList<String> sizes = new ArrayList<>();
            final ArrayList<String> images = new ArrayList<>();
            if (index == 1) {
                videoThumbs.clear();
                videoCopies.clear();
            }
            final String dir = "backup/" + CommonUtils.getStringSetting(MyApplication.context, "id");
            new Thread() {
                @Override
                public void run() {
                    for (String path : files(index)) {
                        File file = new File(path);
                        files.add(path);
                        folders.add(CommonUtils.buildOssObjectKey(file, dir));
                        names.add(file.getName());
                        sizes.add(String.valueOf(file.length() / 1024.0 / 1024.0));
                        String thumbKey = "";
                        if (index == 1) {
                            String thumb = "";
                            try {
                                thumb = CommonUtils.saveVideoThumbnail(path, file.getName());
                                thumbKey = CommonUtils.buildOssObjectKey(new File(thumb), dir);
                            } catch (Exception e) {
                                thumb = "";
                            }
                            videoThumbs.add(thumb);
                            videoCopies.add(thumbKey);
                        }
                        images.add(thumbKey);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            post(MyApplication.backupFilePath, time)
                                    .params("type", TYPES[index])
                                    .addUrlParams("filePath", folders)
                                    .addUrlParams("fileName", names)
                                    .addUrlParams("fileSize", sizes)
                                    .addUrlParams("imgPath", images)
                                    .execute(stepCallback(index, files, folders, time));
                        }
                    });
                }
            }.start();
            return;
        }
        if (!contactChecked && !smsChecked) {
            uploadSummary(time);
        }
    }

    public final e.q.a.c.e_2 stepCallback(int index, ArrayList files, ArrayList folders, String time) {
        switch (index) {
            case 0:
                return new FileBackUpUploadCallback(this, files, folders, time);
            case 1:
                return new FileBackUpListCallback(this, files, folders, time);
            case 2:
                return new FileBackUpFilesCallback(this, files, folders, time);
            case 3:
                return new FileBackUpFoldersCallback(this, files, folders, time);
            case 4:
                return new FileBackUpPathCallback(this, files, folders, time);
            case 5:
                return new FileBackUpRetryCallback2(this, files, folders, time);
            case 6:
                return new FileBackUpCancelCallback(this, files, folders, time);
            default:
                return new FileBackUpResumeCallback(this, files, folders, time);
        }
    }

    /** Uploads files[i] to OSS key folders[i] off the main thread, then goes on with the chain. */
    public final void uploadCategory(final int index, final ArrayList files, final ArrayList folders, final String time) {
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < files.size(); i++) {
                    CommonUtils.uploadFileSync(folders.get(i).toString(), files.get(i).toString());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        categoryChecked[index] = false;
                        int step = 0;
                        while (CHAIN[step] != index) {
                            step++;
                        }
                        registerStep(step + 1, new ArrayList<String>(), new ArrayList<String>(), time);
                    }
                });
            }
        }.start();
    }

    /** Closes the backup record; FileBackUpUploadCallback2 resets the screen. */
    public final void uploadSummary(String time) {
        post(MyApplication.backupRecordPath, time)
                .params("allfilesize", String.valueOf(pendingSize))
                .params("category", category)
                .execute(new FileBackUpUploadCallback2(this));
    }
}
