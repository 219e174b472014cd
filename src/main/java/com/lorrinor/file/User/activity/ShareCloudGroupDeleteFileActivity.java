/*
 * Shows a group's recycle-bin file list and lets the user open, preview, download or act on each
 * entry. onCreate reads the group id and name from the intent, starts in a loading state and hands
 * refreshing to a ShareCloudGroupRefreshListener. loadGroupFiles posts the group id and passes the
 * reply to ShareCloudGroupDeleteFileCallback. The shared fields fileList, fileAdapter, groupId and
 * operationPopup are reachable through static accessors that take the activity. The two inner
 * listeners index fileList by adapter position, so it has to be set through setFileList before
 * either fires. A tap plays, previews or downloads a file, and a long press opens an action sheet
 * whose sync and delete listeners carry that file's id.
 */
package com.lorrinor.file.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.cloud.adapter.TrashAdapter;
import app.cloud.share.popup.PhotoPopup;
import app.user.listener.ShareCloudGroupDeleteFileCallback;
import app.user.listener.ShareCloudGroupDeleteFileListener;
import app.user.listener.ShareCloudGroupRefreshListener;
import app.user.listener.ShareGroupFileDeleteCallback;
import app.user.listener.ShareGroupFileDeleteClickListener;
import app.user.listener.ShareGroupFileSyncClickListener;
import app.popup2.ActionSheetPopupWindow;
import app.util.CommonUtils;
import e.n.a.e_2;
import e.p.a.d_2;
import e.p.a.u;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareCloudGroupDeleteFileActivity extends AppCompatActivity {

    /**
     * Group id from the "groupID" extra, or -1 when the extra is absent; it is sent as groupID
     * with both the list request and the delete request.
     */
    public int groupId;
    /**
     * Action sheet built anew on each long press, replacing the previous one; getOperationPopup
     * returns the latest.
     */
    public ActionSheetPopupWindow operationPopup;

    /**
     * Array of file objects read by the keys "path", "filename" and "id"; it stays null until
     * setFileList assigns it.
     */
    public JSONArray fileList;
    /**
     * Adapter for the list, assigned only through setFileAdapter.
     */
    public TrashAdapter fileAdapter;

    @BindView(R.id.user_group_delete_grade_title)
    public TextView userGroupDeleteGradeTitle;
    @BindView(R.id.user_group_delete_grade_rv)
    public RecyclerView userGroupDeleteGradeRv;
    @BindView(R.id.user_group_delete_grade_load)
    public LinearLayout userGroupDeleteGradeLoad;
    @BindView(R.id.user_group_delete_grade_error)
    public LinearLayout userGroupDeleteGradeError;
    @BindView(R.id.user_group_delete_grade_refresh_layout)
    public SmartRefreshLayout userGroupDeleteGradeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_cloud_group_delete_file);
        // Binding must follow setContentView so the annotated view fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        // -1 doubles as the "no group" marker checked just below.
        groupId = getIntent().getIntExtra("groupID", -1);
        String groupName = getIntent().getStringExtra("groupName");
        userGroupDeleteGradeTitle.setText(groupName + "-回收站");
        // A missing id closes the screen and shows the error toast through the application context
        // rather than this activity.
        if (groupId == -1) {
            finish();
            Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
        }

        // Starts with only the loading panel visible; the list and the error panel stay hidden
        // until something changes them.
        userGroupDeleteGradeRv.setVisibility(View.GONE);
        userGroupDeleteGradeLoad.setVisibility(View.VISIBLE);
        userGroupDeleteGradeError.setVisibility(View.GONE);
        userGroupDeleteGradeRefreshLayout.e(false);
        // The refresh listener keeps a reference to this activity.
        userGroupDeleteGradeRefreshLayout.a(new ShareCloudGroupRefreshListener(this));
        userGroupDeleteGradeRefreshLayout.a();
    }

    @OnClick({R.id.user_group_delete_grade_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.user_group_delete_grade_back) {
            finish();
        }
    }

    public final void loadGroupFiles() {
        String downloadUrl = MyApplication.baseUrl + MyApplication.groupFilesUrl;
        // Credentials come from stored settings: "token" and "id" go out as token and userID.
        PostRequest<String> downloadRequest = new PostRequest<String>(downloadUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("groupID", groupId);
        // The response is handled by the callback, which holds this activity.
        downloadRequest.execute(new ShareCloudGroupDeleteFileCallback(this));
    }

    /**
     * Sends the same credentials as the list request plus fileID; the reply goes to
     * ShareGroupFileDeleteCallback.
     */
    public final void deleteFile(int fileId) {
        String downloadUrl = MyApplication.baseUrl + MyApplication.deleteFileUrl;
        PostRequest<String> downloadRequest = new PostRequest<String>(downloadUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("groupID", groupId)
                .params("fileID", fileId);
        downloadRequest.execute(new ShareGroupFileDeleteCallback(this));
    }

    /**
     * Both listeners capture fileId, so whichever action the user picks applies to the entry that
     * was long-pressed.
     */
    public final void showOperationPopup(int fileId) {
        ShareGroupFileSyncClickListener syncClickListener =
                new ShareGroupFileSyncClickListener(this, fileId);
        ShareGroupFileDeleteClickListener deleteClickListener =
                new ShareGroupFileDeleteClickListener(this, fileId);
        operationPopup = new ActionSheetPopupWindow(ShareCloudGroupDeleteFileActivity.this,
                syncClickListener, deleteClickListener);

        // The inflated view is only the anchor argument for showing the popup; it is not added to
        // this screen.
        View parent = LayoutInflater.from(this).inflate(R.layout.popup_group_file_operation, null);
        // With a navigation bar, the sheet switches to resize input mode and ActivityHelper places
        // it; otherwise it is shown at the bottom with zero offsets.
        if (CommonUtils.hasNavigationBar(this)) {
            operationPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.showPopupAtLocation(this, operationPopup, parent, Gravity.BOTTOM, 0);
        } else {
            operationPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Centres a PhotoPopup for the given image path and file name, anchored the same way as the
     * action sheet.
     */
    public final void showInfoPopup(String imagePath, String fileName) {
        PhotoPopup popup = new PhotoPopup(this, imagePath, fileName);
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_share_cloud_group_delete_file_content, null);
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public final void openFile(String filePath) {
        File file = new File(filePath);
        // A missing local file only raises a toast; no intent is built.
        if (!file.exists()) {
            Toasty.a(MyApplication.context, "文件打开失败").show();
            return;
        }

        // The extension is the text after the last dot, lower-cased: "Report.PDF" gives
        // lastIndexOf 6, start 7 and "pdf". A name with no dot gives start 0, so the whole name is
        // compared.
        int start = file.getName().lastIndexOf(".") + 1;
        int end = file.getName().length();
        String extension = file.getName().substring(start, end)
                .toLowerCase(Locale.getDefault());

        Intent intent;
        if (extension.equals("apk")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.android.package-archive");
        } else if (extension.equals("ppt")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.ms-powerpoint");
        } else if (extension.equals("xls")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.ms-excel");
        } else if (extension.equals("doc")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/msword");
        } else if (extension.equals("pdf")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/pdf");
        } else if (extension.equals("txt")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "text/plain");
        } else {
            intent = CommonUtils.buildOpenFileIntent(filePath, "*/*");
        }

        startActivity(intent);
    }

    /**
     * The remote URL is downloadBaseUrl followed directly by the entry's path; the task gets the
     * target directory and a ShareCloudGroupDeleteFileListener that holds this activity.
     */
    public final void downloadFile(String path, String externalCacheDir) {
        String downloadUrl = MyApplication.downloadBaseUrl + path;
        d_2 task = (d_2) u.b().a(downloadUrl);

        task.a(externalCacheDir, false);
        task.a(new ShareCloudGroupDeleteFileListener(this));
        task.g();
    }

    /**
     * The static pass-throughs from here on let code holding an activity reference reload the
     * list, read or replace its fields, or start its actions.
     */
    public static void refreshGroupFiles(ShareCloudGroupDeleteFileActivity activity) {
        activity.loadGroupFiles();
    }

    public static JSONArray getFileList(ShareCloudGroupDeleteFileActivity activity) {
        return activity.fileList;
    }

    public static TrashAdapter getFileAdapter(ShareCloudGroupDeleteFileActivity activity) {
        return activity.fileAdapter;
    }

    public static int getGroupId(ShareCloudGroupDeleteFileActivity activity) {
        return activity.groupId;
    }

    public static ActionSheetPopupWindow getOperationPopup(ShareCloudGroupDeleteFileActivity activity) {
        return activity.operationPopup;
    }

    /**
     * Setters return the value they stored.
     */
    public static JSONArray setFileList(ShareCloudGroupDeleteFileActivity activity, JSONArray fileList) {
        activity.fileList = fileList;
        return fileList;
    }

    public static TrashAdapter setFileAdapter(ShareCloudGroupDeleteFileActivity activity, TrashAdapter fileAdapter) {
        activity.fileAdapter = fileAdapter;
        return fileAdapter;
    }

    public static void startDownload(ShareCloudGroupDeleteFileActivity activity, String path, String externalCacheDir) {
        activity.downloadFile(path, externalCacheDir);
    }

    public static void requestDeleteFile(ShareCloudGroupDeleteFileActivity activity, int fileId) {
        activity.deleteFile(fileId);
    }

    public static void showPhoto(ShareCloudGroupDeleteFileActivity activity, String imagePath, String fileName) {
        activity.showInfoPopup(imagePath, fileName);
    }

    public static void openLocalFile(ShareCloudGroupDeleteFileActivity activity, String filePath) {
        activity.openFile(filePath);
    }

    public static void showOperation(ShareCloudGroupDeleteFileActivity activity, int fileId) {
        activity.showOperationPopup(fileId);
    }

    /**
     * Non-static inner class, so fileList and the methods it calls belong to the enclosing
     * instance.
     */
    public class ItemClickListener implements TrashAdapter.TrashClickCallback {

        @Override
        public void onItemClick(int position) {
            try {
                JSONObject object = fileList.getJSONObject(position);
                String path = object.getString("path");
                String fileName = object.getString("filename");
                // Type codes other than 7 and 6 fall through to downloading the file.
                int fileType = CommonUtils.getFileType(path);
                if (fileType == 7) {
                    // 视频播放
                    Intent intent = new Intent(ShareCloudGroupDeleteFileActivity.this, VideoPlayerActivity.class);
                    // The video plays from the remote path as stored; nothing is downloaded first.
                    intent.putExtra("videoPath", path);
                    startActivity(intent);
                } else if (fileType == 6) {
                    // 图片显示
                    showInfoPopup(path, fileName);
                } else {
                    // 打开文件
                    String externalCacheDir = getExternalCacheDir().getAbsolutePath();
                    u.a(ShareCloudGroupDeleteFileActivity.this);
                    // The file is fetched into the app's external cache directory.
                    downloadFile(path, externalCacheDir);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A long press reads the entry's integer "id" and opens the action sheet for it; JSON errors
     * are only logged.
     */
    public class MoreClickListener implements TrashAdapter.TrashLongClickCallback {

        @Override
        public void onItemLongClick(int position) {
            try {
                JSONObject object = fileList.getJSONObject(position);
                int fileId = object.getInt("id");
                showOperationPopup(fileId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
