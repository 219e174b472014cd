/*
 * Takes the local file paths passed in the launching Intent and backs them up either to a folder
 * in the user's personal space or to a folder inside a share group. The destination is built up
 * asynchronously: folder and group-folder choices arrive as EventBus events from other screens,
 * while responses for the share-group list, folder info, group sync check and uploads go to
 * listener and callback classes that reach back into this activity through the static helpers. The
 * commit click checks which files still exist, builds a remote storage path for each one (plus one
 * for a video thumbnail), and posts the lists to the server. The -2 values in the fields mean "not
 * chosen yet", and every commit check tests for them.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.listener.LocalFileBackupCallback;
import app.cloud.listener.LocalFileBackupFolderClickListener;
import app.cloud.listener.LocalFileBackupFolderInfoCallback;
import app.cloud.listener.LocalFileBackupPasswordClickListener;
import app.cloud.listener.LocalFileBackupSwitchListener;
import app.cloud.listener.LocalFileRetryUploadCallback;
import app.cloud.listener.LocalFileUploadCallback;
import app.cloud.listener.SyncGroupCheckCallback;
import app.cloud.adapter.GroupAdapter2;
import app.cloud.share.popup.DualButtonPopup;
import app.cloud.popup.LoadingPopup;
import app.cloud.event.StringHolder;
import app.cloud.event.StringPairHolder;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

import org.cchao.switchbutton.SwitchButton;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileBackupActivity extends AppCompatActivity {

    @BindView(R.id.local_file_up_folder_name)
    public TextView localFileUpFolderName;

    @BindView(R.id.local_file_up_share_group_sb)
    public SwitchButton localFileUpShareGroupSb;
    @BindView(R.id.local_file_up_ll)
    public LinearLayout localFileUpLl;
    @BindView(R.id.local_file_up_share_group_rv)
    public RecyclerView localFileUpShareGroupRv;
    @BindView(R.id.local_file_up_error)
    public LinearLayout localFileUpError;
    @BindView(R.id.local_file_up_commit)
    public Button localFileUpCommit;
    @BindView(R.id.local_file_upshare_group_tv)
    public TextView localFileupShareGroupTv;
    @BindView(R.id.select_backup_show_ll)
    public LinearLayout selectBackupShowLl;
    @BindView(R.id.select_share_group_name)
    public TextView selectShareGroupName;
    @BindView(R.id.select_share_group_folder_name)
    public TextView selectShareGroupFolderName;

    //--------------------------上传公用-------------//
    public ArrayList<CharSequence> file;
    /**
     * Stays -2 until a folder event arrives; a personal-space commit is refused while it is still
     * -2.
     */
    public int folderID = -2;  //文件夹ID
    /**
     * A personal-space commit shows the password popup only when this is 1; any other value
     * uploads straight away with an empty password.
     */
    public int folderPermission = -2;  //文件夹权限
    /**
     * A personal-space commit goes ahead only when this is 0 or -1; any other value, including the
     * -2 default, shows a "folder unavailable" message.
     */
    public int folderState = -2;   //文件夹状态
    public GroupAdapter2 groupAdapter;
    public JSONArray groupJson;
    /**
     * Set when a share group row is tapped; a share-group commit needs both this and groupFolderID
     * to differ from -2.
     */
    public int groupID = -2;  //所选分享组ID
    public int groupFolderID = -2;//分享组中文件夹id

    /**
     * Placeholder labels, replaced once the user picks a group or a folder.
     */
    public String groupName = "请选择共享组";
    public String folderName = "请选择文件夹";
    /**
     * Set to 1 when a share group folder is picked, and sent as "isSync" by
     * uploadFilesWithPassword.
     */
    public int syncState = 0;//是否是回传操作

    //上传类型:0表示上传到个人分享组（群组）,1表示上传到个人空间
    public int backupType = -2;
    /**
     * Thumbnail paths for video files; remote path i pairs with local path i.
     */
    public ArrayList<String> pendingLocalPaths;
    public ArrayList<String> pendingRemotePaths;
    /**
     * One entry per existing file chosen for upload; remote path i pairs with local path i. The
     * commit click rebuilds all four lists.
     */
    public ArrayList<String> backupLocalPaths;
    public ArrayList<String> backupRemotePaths;
    /**
     * Holds only the byte length of the last file measured during a commit; each loop pass
     * overwrites it.
     */
    public double fileSize;

    /**
     * Static helpers used by the listener and callback classes to reach this activity's state.
     * Each setter stores the value and returns it.
     */
    public static void callLoadShareGroups(LocalFileBackupActivity activity) {
        activity.loadShareGroups();
    }

    public static int getFolderID(LocalFileBackupActivity activity) {
        return activity.folderID;
    }

    public static int setFolderState(LocalFileBackupActivity activity, int folderState) {
        activity.folderState = folderState;
        return folderState;
    }

    public static GroupAdapter2 getGroupAdapter(LocalFileBackupActivity activity) {
        return activity.groupAdapter;
    }

    public static LoadingPopup getLoadingPopup(LocalFileBackupActivity activity) {
        return activity.loadingPopup;
    }

    /**
     * Starts an async upload for every backed-up file, then for every video thumbnail. The lists
     * are created only by the commit click, so that click must have happened before this is
     * called.
     */
    public static void copyPendingFiles(LocalFileBackupActivity activity) {
        for (int i = 0; i < activity.backupRemotePaths.size(); i++) {
            CommonUtils.uploadFileAsync(activity.backupRemotePaths.get(i), activity.backupLocalPaths.get(i));
        }

        for (int i = 0; i < activity.pendingRemotePaths.size(); i++) {
            CommonUtils.uploadFileAsync(activity.pendingRemotePaths.get(i), activity.pendingLocalPaths.get(i));
        }
    }

    public static int getGroupID(LocalFileBackupActivity activity) {
        return activity.groupID;
    }

    public static DualButtonPopup getUploadPopup(LocalFileBackupActivity activity) {
        return activity.uploadPopup;
    }

    public static void callUploadFilesWithPassword(LocalFileBackupActivity activity,
            ArrayList<String> paths,
            ArrayList<String> fileNames,
            ArrayList<String> videoImages,
            ArrayList<String> fileSizes,
            double totalSize,
            String password) {
        activity.uploadFilesWithPassword(paths, fileNames, videoImages, fileSizes, totalSize, password);
    }

    public static int setFolderPermission(LocalFileBackupActivity activity, int folderPermission) {
        activity.folderPermission = folderPermission;
        return folderPermission;
    }

    public static JSONArray getGroupJson(LocalFileBackupActivity activity) {
        return activity.groupJson;
    }

    public static int setGroupID(LocalFileBackupActivity activity, int groupID) {
        activity.groupID = groupID;
        return groupID;
    }

    public static int setSyncState(LocalFileBackupActivity activity, int syncState) {
        activity.syncState = syncState;
        return syncState;
    }

    public static JSONArray setGroupJson(LocalFileBackupActivity activity, JSONArray groupJson) {
        activity.groupJson = groupJson;
        return groupJson;
    }

    public static GroupAdapter2 setGroupAdapter(LocalFileBackupActivity activity, GroupAdapter2 groupAdapter) {
        activity.groupAdapter = groupAdapter;
        return groupAdapter;
    }

    public static void callShowUploadPopup(LocalFileBackupActivity activity,
            ArrayList<String> backupRemotePaths,
            ArrayList<String> fileNames,
            ArrayList<String> videoImages,
            ArrayList<String> fileSizes,
            double totalSize) {
        activity.showUploadPopup(backupRemotePaths, fileNames, videoImages, fileSizes, totalSize);
    }

    public static String setGroupName(LocalFileBackupActivity activity, String groupName) {
        activity.groupName = groupName;
        return groupName;
    }

    public LoadingPopup loadingPopup;

    /**
     * Each call builds a new LoadingPopup and replaces the stored one. The inflated layout copy is
     * never attached; it only serves as the anchor for showAtLocation.
     */
    public final void showLoadingPopup() {
        loadingPopup = new LoadingPopup(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_local_file_backup, null);
        loadingPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_file_backup);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // The registration is paired with the unregister call in onDestroy, so events stop
        // reaching this activity once it is destroyed.
        EventBus.getDefault().register(this);

        // Adds 5 dp of spacing between the share group rows.
        localFileUpShareGroupRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        localFileUpShareGroupSb.setOnSwitchChangeListener(new LocalFileBackupSwitchListener(this));

        //file-data：所有上传的的路径，type-group：共享组，type-personal个人空间
        file = getIntent().getCharSequenceArrayListExtra("file");
        String type = getIntent().getStringExtra("type");

        // "group" hides the personal-folder row, sets backupType 0 and fetches the share groups.
        // "personal" sets backupType 1 and hides the group-folder summary. Any other value leaves
        // backupType at -2, so the commit click shows an error and closes the screen.
        if (type.equals("group")) {
            localFileUpLl.setVisibility(View.GONE);
            localFileupShareGroupTv.setVisibility(View.VISIBLE);
            backupType = 0;
            loadShareGroups();
        } else if (type.equals("personal")) {
            localFileUpLl.setVisibility(View.VISIBLE);
            localFileupShareGroupTv.setVisibility(View.GONE);
            backupType = 1;
            selectBackupShowLl.setVisibility(View.GONE);
        }

        // The count covers every path passed in, even ones that no longer exist, which the commit
        // click skips. For example, three paths give "确定(3个文件)".
        localFileUpCommit.setText("确定(" + file.size() + "个文件)");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainGroupFolderID(StringPairHolder stringPairHolder) {
        String holder = stringPairHolder.first;
        String[] str = holder.split("-");
        groupFolderID = Integer.valueOf(str[0]);
        folderName = str[1];
        selectBackupShowLl.setVisibility(View.VISIBLE);
        syncState = 1;
        selectShareGroupName.setText(groupName + "/");
        // The literal text "null" as the name means there is no folder name, so the group name is
        // shown in its place.
        if (folderName.equals("null")) {
            selectShareGroupFolderName.setText(groupName);
        } else {
            selectShareGroupFolderName.setText(folderName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringHolder stringHolder) {
        folderID = Integer.valueOf(stringHolder.value);  //文件夹ID
        String url = MyApplication.baseUrl + MyApplication.folderInfoPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("folderID", folderID)
                .execute(new LocalFileBackupFolderInfoCallback(this));
    }

    @OnClick({R.id.local_file_up_back, R.id.local_file_up_select_folder, R.id.local_file_up_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.local_file_up_back:
                finish();
                break;
            case R.id.local_file_up_select_folder:
                startActivity(new Intent(this, LocalFileBackUpSelectFolderActivity.class));
                break;
            case R.id.local_file_up_commit:
                // All lists are rebuilt on every commit tap, so a second tap does not add to the
                // lists from the first.
                backupRemotePaths = new ArrayList<>();
                ArrayList<String> fileNames = new ArrayList<>();
                ArrayList<String> videoImages = new ArrayList<>();
                ArrayList<String> fileSizes = new ArrayList<>();
                double totalSize = 0;
                backupLocalPaths = new ArrayList<>();
                pendingRemotePaths = new ArrayList<>();
                pendingLocalPaths = new ArrayList<>();

                // Paths whose file no longer exists are skipped entirely. Every list gets exactly
                // one entry per existing file, which keeps fileNames, videoImages, fileSizes and
                // backupRemotePaths aligned by index.
                for (CharSequence path : file) {
                    String s = path.toString();
                    File f = new File(s);
                    if (f.exists()) {

                        // Video files are detected by extension only, and the match is
                        // case-sensitive, so "clip.MP4" is treated as a normal file.
                        if (s.endsWith(".avi")
                                || s.endsWith(".wma")
                                || s.endsWith(".rmvb")
                                || s.endsWith(".mp4")
                                || s.endsWith(".3gp")) {

                            // Saves a thumbnail locally and returns its path. The thumbnail is
                            // then given a remote path under the same prefix as the uploads.
                            String s1 = CommonUtils.saveVideoThumbnail(s, f.getName());
                            //视频缩略图oss上传路径
                            String videoPath = null;
                            if (backupType == 1) {
                                videoPath = CommonUtils.buildOssPath(
                                        new File(s1),
                                        "personal/" + CommonUtils.getStringSetting(MyApplication.context, "id")
                                );

                            } else if (backupType == 0) {
                                videoPath = CommonUtils.buildOssPath(
                                        new File(s1),
                                        "shareGroupFile/" + CommonUtils.getStringSetting(MyApplication.context, "id")
                                );

                            }
                            videoImages.add(videoPath);
                            // Thumbnails go into the pending lists, separate from the backup
                            // lists, so copyPendingFiles uploads them after the files.
                            pendingRemotePaths.add(videoPath);
                            pendingLocalPaths.add(s1);


                        } else {
                            // An empty string keeps videoImages the same length as fileNames for
                            // non-video files.
                            videoImages.add("");
                        }

                        fileSize = f.length();
                        // The size is sent as a string in megabytes. For example, 3145728 bytes /
                        // 1024 / 1024 = "3.0".
                        fileSizes.add(String.valueOf(fileSize / 1024.0 / 1024.0));

                        // totalSize is the sum in bytes and is sent as "size".
                        totalSize += fileSize;
                        String ossPath = null;
                        // Personal uploads go under "personal/<user id>", share-group uploads
                        // under "shareGroupFile/<user id>".
                        if (backupType == 1) {
                            ossPath = CommonUtils.buildOssPath(
                                    f,
                                    "personal/" + CommonUtils.getStringSetting(MyApplication.context, "id")
                            );

                        } else if (backupType == 0) {
                            ossPath = CommonUtils.buildOssPath(
                                    f,
                                    "shareGroupFile/" + CommonUtils.getStringSetting(MyApplication.context, "id")
                            );

                        }
                        backupLocalPaths.add(s);
                        fileNames.add(f.getName());
                        backupRemotePaths.add(ossPath);

                    }
                }

                // Personal-space path: a folder must be chosen and usable. Permission 1 asks for a
                // password first; otherwise the upload is sent with an empty password, which is
                // still hashed before sending.
                if (backupType == 1) {
                    if (folderID != -2) {
                        if (folderState == 0 || folderState == -1) {
                            if (folderPermission == 1) {
                                showUploadPopup(
                                        backupRemotePaths,
                                        fileNames,
                                        videoImages,
                                        fileSizes,
                                        totalSize
                                );

                            } else {
                                uploadFilesWithPassword(
                                        backupRemotePaths,
                                        fileNames,
                                        videoImages,
                                        fileSizes,
                                        totalSize,
                                        ""
                                );
                            }
                        } else {
                            Toasty.a(MyApplication.context, "文件夹不可用请选择其他文件夹").show();
                        }
                    } else {
                        Toasty.a(MyApplication.context, "请选择文件夹").show();
                    }
                } else if (backupType == 0) {
                    // Share-group path: there is no password step. The lists are posted directly,
                    // and LocalFileUploadCallback handles the response.
                    if (groupID != -2 && groupFolderID != -2) {
                        ArrayList<String> paths = backupRemotePaths;
                        showLoadingPopup();
                        String url = MyApplication.baseUrl + MyApplication.shareGroupUploadPath;
                        new PostRequest<String>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                .params("groupID", groupID)
                                .params("groupFolderID", groupFolderID)
                                .addUrlParams("files", paths)
                                .addUrlParams("fileName", fileNames)
                                .addUrlParams("videoImg", videoImages)
                                .addUrlParams("fileSize", fileSizes)
                                .params("size", totalSize)
                                .execute(new LocalFileUploadCallback(this));
                    } else {
                        Toasty.a(MyApplication.context, "请选择共享组文件夹").show();
                    }
                } else {
                    // Reached only when the "type" extra was neither "group" nor "personal". The
                    // screen closes with no transition animation.
                    Toasty.a(MyApplication.context, "数据异常请重试").show();
                    finish();
                    overridePendingTransition(0, 0);
                }
                break;
        }
    }

    /**
     * Called from onCreate in group mode and through callLoadShareGroups. LocalFileBackupCallback
     * receives the response together with this activity.
     */
    public final void loadShareGroups() {
        String url = MyApplication.baseUrl + MyApplication.shareGroupListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .execute(new LocalFileBackupCallback(this));
    }

    public DualButtonPopup uploadPopup;

    public final void showUploadPopup(
            ArrayList<String> backupRemotePaths,
            ArrayList<String> fileNames,
            ArrayList<String> videoImages,
            ArrayList<String> fileSizes,
            double totalSize
    ) {
        // The first listener holds the prepared lists and total size, so the popup can start the
        // upload itself. The second listener gets only the activity.
        uploadPopup = new DualButtonPopup(
                this,
                new LocalFileBackupPasswordClickListener(
                        this,
                        backupRemotePaths,
                        fileNames,
                        videoImages,
                        fileSizes,
                        totalSize
                ),
                new LocalFileBackupFolderClickListener(this)
        );
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_local_file_backup, null);
        uploadPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    public final void uploadFilesWithPassword(
            ArrayList<String> paths,
            ArrayList<String> fileNames,
            ArrayList<String> videoImages,
            ArrayList<String> fileSizes,
            double totalSize,
            String password
    ) {
        // Both the personal-space branch and the password popup route end here. The password goes
        // through CommonUtils.md5 before sending, and the folder, sync and group IDs are all sent
        // together.
        showLoadingPopup();
        String url = MyApplication.baseUrl + MyApplication.fileUploadPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .addUrlParams("filePath", paths)
                .addUrlParams("fileName", fileNames)
                .addUrlParams("imgPath", videoImages)
                .addUrlParams("fileSize", fileSizes)
                .params("password", CommonUtils.md5(password))
                .params("folderID", folderID)
                .params("isSync", syncState)
                .params("groupID", groupID)
                .params("groupFolderID", groupFolderID)
                .params("size", totalSize)
                .execute(new LocalFileRetryUploadCallback(
                                this,
                                paths,
                                fileNames,
                                videoImages,
                                fileSizes,
                                totalSize
                        )
                );
    }

    /**
     * Handles a tap on a share group row by reading the group at that position from groupJson.
     * groupID and groupName are set before the server answers. Type 2 is sent to the sync check,
     * and SyncGroupCheckCallback receives the group object. A JSON error is only printed.
     */
    public class GroupSelectListener implements GroupAdapter2.OnItemClickListener {
        /**
         * Refers to the enclosing activity instance.
         */
        public final LocalFileBackupActivity activity = LocalFileBackupActivity.this;

        @Override
        public void onItemClick(int position) {
            try {
                JSONObject group = groupJson.getJSONObject(position);
                groupID = group.getInt("id");
                groupName = group.getString("group_name");
                String url = MyApplication.baseUrl + MyApplication.syncGroupCheckPath;
                new PostRequest<String>(url)
                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                        .params("groupID", groupID)
                        .params("type", 2)
                        .execute(new SyncGroupCheckCallback(this, group));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
