/*
 * Shows the files and folders of one shared group and lets the user browse, open, download and
 * manage them. onCreate reads the group ID from the intent, posts a group file detail request and
 * sets up the list; callback and listener objects built with this activity drive the later steps.
 * Opening a folder pushes its ID and name onto two parallel stacks and requests its contents, and
 * the back button pops both and reloads the parent, so the two stacks must always stay the same
 * length. Every server request posts the saved token and user ID along with a group ID and hands
 * the reply to a callback class. The static helpers near the end expose fields and requests to
 * code that holds an activity reference.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.FileListAdapter;
import app.cloud.listener.GroupFileDetailCallback;
import app.cloud.listener.GroupFileListCallback;
import app.cloud.listener.GroupLocalFileClickListener;
import app.cloud.listener.GroupLockClickListener;
import app.cloud.listener.GroupOperationCallback;
import app.cloud.listener.GroupOperationToastCallback;
import app.cloud.listener.GroupSortClickListener;
import app.cloud.listener.ShareFolderCreateClickListener;
import app.cloud.listener.ShareGroupCreateCallback;
import app.cloud.listener.ShareGroupCreateCallback2;
import app.cloud.listener.ShareGroupDownloadListener;
import app.cloud.listener.ShareGroupRefreshListener2;
import app.cloud.share.popup.ActionSheetPopup;
import app.cloud.share.popup.DeletePopup;
import app.cloud.share.popup.InputPopup;
import app.cloud.share.popup.PhotoPopup;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import common.helper.ActivityHelper;

import e.n.a.e_2;
import e.p.a.d_2;
import e.p.a.u;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareCloudGroupFileActivity extends AppCompatActivity {

    @BindView(R.id.share_cloud_group_name_tv)
    public TextView shareCloudGroupNameTv;
    @BindView(R.id.share_cloud_group_folder_name_tv)
    public TextView shareCloudGroupFolderNameTv;
    @BindView(R.id.share_cloud_group_file_folder_error)
    public LinearLayout shareCloudGroupFileFolderError;
    @BindView(R.id.share_cloud_group_file_folder_pro)
    public LinearLayout shareCloudGroupFileFolderPro;
    @BindView(R.id.share_cloud_group_file_folder_rv)
    public RecyclerView shareCloudGroupFileFolderRv;
    @BindView(R.id.share_cloud_group_detail_refresh_layout)
    public SmartRefreshLayout shareCloudGroupDetailRefreshLayout;
    @BindView(R.id.list_show_ib)
    public ImageView listShowIb;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public ActionSheetPopup moreMenuPopup;
    /**
     * ID of the folder whose contents were last requested from a click or back step;
     * requestCreateFolder uses it as the new folder's parent, so it must match the folder on
     * screen.
     */
    public int parentId;
    /**
     * Folder IDs on the path to the current folder, with the current folder last; kept index for
     * index with folderNameStack.
     */
    public ArrayList<Integer> folderIdStack = new ArrayList<>();
    /**
     * Display names matching folderIdStack entry for entry; item clicks push them with a trailing
     * "/".
     */
    public ArrayList<String> folderNameStack = new ArrayList<>();
    public RxPermissions rxPermissions;
    public int groupId;
    /**
     * Operation popup, rebuilt on every long click.
     */
    public DeletePopup inputPopup;
    /**
     * Folder-creation popup, rebuilt each time showFileMenuPopup runs.
     */
    public InputPopup fileMenuPopup;
    /**
     * Current folder's entries; click listeners read it by adapter position, so its order must
     * match the rows shown.
     */
    public JSONArray fileList;
    public String folderName;
    public String currentFolderName;
    public FileListAdapter fileAdapter;
    /**
     * true shows the 3-column grid, false the vertical list; the value is saved under
     * "groupListShow" and restored in onCreate.
     */
    public boolean listShow;
    /**
     * Written only through the static identity helper.
     */
    public String managerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_cloud_group_file);
        ButterKnife.bind(this);
        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();
        rxPermissions = new RxPermissions(this);

        // -1 is the fallback for a missing "groupID" extra and sends the activity down the finish
        // branch.
        groupId = getIntent().getIntExtra("groupID", -1);
        if (groupId != -1) {
            String detailUrl = MyApplication.baseUrl + MyApplication.groupFileDetailPath;
            // Loads the group's file detail; the reply goes to GroupFileDetailCallback, which
            // receives this activity.
            OkGo.<String>post(detailUrl)
                    .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                    .params("groupID",groupId)
                    .execute(new GroupFileDetailCallback(this));
        } else {
            // finish() does not return from onCreate, so the view setup below still runs before
            // the activity closes.
            finish();
            Toasty.a(MyApplication.appContext, "数据异常请重试").show();
        }

        //初始化文件列表
        gridLayoutManager = new GridLayoutManager(this, 3);
        // Both layout managers are built once and kept, so the view toggle can swap between them
        // without rebuilding.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //初始化
        listShow = CommonUtils.getBooleanSetting(MyApplication.appContext, "groupListShow");
        // The saved preference picks the starting layout: true gives the grid with the list_show
        // icon, false the list with list_hide.
        if (listShow) {
            listShowIb.setImageResource(R.drawable.list_show);
            shareCloudGroupFileFolderRv.setLayoutManager(gridLayoutManager);
        } else {
            listShowIb.setImageResource(R.drawable.list_hide);
            shareCloudGroupFileFolderRv.setLayoutManager(linearLayoutManager);
        }
        //设置加载并隐藏其他展示
        shareCloudGroupFileFolderError.setVisibility(View.GONE);
        // Starts in a loading state: progress shown, list and error panels hidden.
        shareCloudGroupFileFolderPro.setVisibility(View.VISIBLE);
        shareCloudGroupFileFolderRv.setVisibility(View.GONE);
        //刷新布局设置
        shareCloudGroupDetailRefreshLayout.e(false);
        // The refresh listener gets this activity so it can call back into it.
        shareCloudGroupDetailRefreshLayout.a(new ShareGroupRefreshListener2(this));
        //设置rv item之间间距
        shareCloudGroupFileFolderRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.appContext,5)));
    }

    @OnClick({R.id.share_cloud_group_file_back, R.id.include_more, R.id.list_show_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_cloud_group_file_back:
                // Back climbs one level only while at least two folders are stacked; with one or
                // none it closes the activity. Example: a stack of [0, 12, 40] sets parentId to
                // 12, requests folder 12's files, leaves [0, 12] and shows the name stored at
                // index 1.
                if (folderIdStack.size() > 1) {
                    //注意栈文件序列一致性
                    parentId = folderIdStack.get(folderIdStack.size() - 2);
                    // The request is asynchronous, so both stacks are already popped before the
                    // reply arrives.
                    requestFolderFiles(parentId);
                    folderIdStack.remove(folderIdStack.size()-1);
                    // The title is read from the name stack before its top entry is removed, the
                    // same order used for the ID stack.
                    shareCloudGroupFolderNameTv.setText(folderNameStack.get(folderNameStack.size()- 2));
                    folderNameStack.remove(folderNameStack.size()-1) ;
                } else {
                    finish();
                }
                break;
            case R.id.include_more:
                moreMenuPopup = new ActionSheetPopup(this, new GroupLockClickListener(this), new GroupLocalFileClickListener(this));
                // A fresh copy of this layout is inflated only to serve as the popup's anchor
                // view.
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_share_cloud_group_file, null);
                //设置PopupWindow显示的位置
                moreMenuPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
                break;
            case R.id.list_show_ib:
                // The toggle flips listShow, saves it, swaps the layout manager and sets the
                // adapter's viewMode to 1 for the list or 0 for the grid; the adapter is skipped
                // when no list has loaded yet.
                if (listShow) {
                    listShowIb.setImageResource(R.drawable.list_hide);
                    listShow = false;
                    CommonUtils.putBooleanSetting(MyApplication.appContext, "groupListShow", false);
                    shareCloudGroupFileFolderRv.setLayoutManager(linearLayoutManager);
                    if (fileAdapter != null) {
                        fileAdapter.viewMode = 1;
                        fileAdapter.notifyDataSetChanged();
                    }
                } else {
                    listShowIb.setImageResource(R.drawable.list_show);
                    listShow = true;
                    CommonUtils.putBooleanSetting(MyApplication.appContext, "groupListShow", true);
                    shareCloudGroupFileFolderRv.setLayoutManager(gridLayoutManager);
                    if (fileAdapter != null) {
                        fileAdapter.viewMode = 0;
                        fileAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 链接加载条目资源
     */
    public final void requestFolderFiles(int parentId) {
        // Posts the group and folder IDs; the reply goes to GroupFileListCallback. The parameter
        // shadows the parentId field, so neither the field nor the stacks change here, and callers
        // update them.
        String folderFilesUrl = MyApplication.baseUrl + MyApplication.groupFolderFilesPath;
        OkGo.<String>post(folderFilesUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("groupID",groupId)
                .params("parentID",parentId)
                .execute(new GroupFileListCallback(this));
    }

    /**
     * 群聊详情刷新
     */
    public final void requestGroupDetail() {
        // Posts the group ID with type 2, and the reply goes to ShareGroupCreateCallback.
        String createdGroupDetailUrl = MyApplication.baseUrl + MyApplication.groupDetailPath;
        OkGo.<String>post(createdGroupDetailUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("groupID",groupId)
                .params("type",2)
                .execute(new ShareGroupCreateCallback(this));
    }

    /**
     * 文件夹创建
     */
    public final void showFileMenuPopup() {

        // Builds a popup in mode 1 whose ShareFolderCreateClickListener is tied to this activity,
        // then shows it at the top of a freshly inflated copy of this layout.
        fileMenuPopup = new InputPopup(this, new ShareFolderCreateClickListener(this),1);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_share_cloud_group_file, null);
        //设置PopupWindow显示的位置
        fileMenuPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * 请求创建分享群内文件夹
     */
    public final void requestCreateFolder(String password, String folderName) {
        // The new folder is placed under the parentId field, meaning the folder last opened or
        // returned to, and the reply goes to ShareGroupCreateCallback2.
        String createFolderUrl = MyApplication.baseUrl + MyApplication.createGroupFolderPath;
        OkGo.<String>post(createFolderUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("folderName",folderName)
                .params("groupID",groupId)
                .params("parentID",parentId)
                .params("password",password)
                .execute(new ShareGroupCreateCallback2(this));
    }

    /**
     * 分享内文件操作弹窗
     */
    public final void showFileOperationPopup(int isFolder, int itemId, String itemName) {

        // The GroupSortClickListener carries the item's folder flag and ID, so the actions chosen
        // in the popup know which entry they apply to.
        inputPopup = new DeletePopup(this, isFolder, itemName, new GroupSortClickListener(this, isFolder, itemId));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_share_cloud_group_file, null);
        // 虚拟导航键是否显示
        if (CommonUtils.hasNavigationBar(this)) {
            inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.showPopup(this, inputPopup, rootView, Gravity.BOTTOM, 0);
        } else {
            //设置PopupWindow显示的位置
            inputPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 请求分享内文件操作
     */
    public final void requestFileAction(int fileGroupId, int fileId) {
        // The group ID comes from the fileGroupId argument rather than the groupId field, and the
        // reply goes to GroupOperationToastCallback.
        String fileActionUrl = MyApplication.baseUrl + MyApplication.groupFileActionPath;
        OkGo.<String>post(fileActionUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("groupID",fileGroupId)
                .params("fileID",fileId)
                .execute(new GroupOperationToastCallback(this));
    }

    /**
     * 显示文件弹窗
     */
    public final void showRenameDialog(String filePath, String fileName) {
        // Shows the file in a PhotoPopup centred on a freshly inflated activity_cloud_folder
        // layout.
        PhotoPopup photoPopup = new PhotoPopup(ShareCloudGroupFileActivity.this, filePath, fileName);
        //设置PopupWindow显示的位置
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_cloud_folder, null);
        photoPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 请求某个文件夹详情
     */
    public final void requestFolderDetail(int folderId) {
        // Posts the group and folder IDs; the reply goes to GroupOperationCallback.
        String folderDetailUrl = MyApplication.baseUrl + MyApplication.groupFolderDetailPath;
        OkGo.<String>post(folderDetailUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("groupID",groupId)
                .params("folderID",folderId)
                .execute(new GroupOperationCallback(this));
    }

    /**
     * 下载文件
     */
    public final void downloadFile(String downloadUrl, String savePath) {
        // The server returns a relative path, so the full URL is MyApplication.fileBaseUrl
        // followed by downloadUrl. The save path and a ShareGroupDownloadListener bound to this
        // activity are passed to the task before its final call.
        d_2 wordTask = (d_2) u.b().a(MyApplication.fileBaseUrl + downloadUrl);
        wordTask.a(savePath, true);

        ShareGroupDownloadListener listener = new ShareGroupDownloadListener(this);
        wordTask.a(listener);
        wordTask.g();
    }

    /**
     * open文件
     */
    public final void openFile(String filePath) {
        //创建该文件对象
        File file = new File(filePath);
        //判断文件是否存在
        if (!file.exists()) {
            // A missing local file ends here with a toast, and no intent is built.
            Toasty.a(MyApplication.appContext, "文件打开失败").show();
            return;
        }
        //得到文件扩展名
        String fileExtension = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());
        Intent intent;
        if (fileExtension.equals("apk")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.android.package-archive");
        } else if (fileExtension.equals("ppt")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.ms-powerpoint");
        } else if (fileExtension.equals("xls")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.ms-excel");
        } else if (fileExtension.equals("doc")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/msword");
        } else if (fileExtension.equals("pdf")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/pdf");
        } else if (fileExtension.equals("txt")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "text/plain");
        } else {
            intent = CommonUtils.buildOpenFileIntent(filePath, "*/*");
        }
        // Starts whatever activity the built intent resolves to; that activity opens the file.
        startActivity(intent);
    }

    /**
     * Static entry points that let listener and callback classes run requests and read or change
     * this activity's fields; invokeLoadFolderFiles and loadFolderFiles do the same thing.
     */
    public static void invokeCreateFolder(ShareCloudGroupFileActivity a, String password, String name) { a.requestCreateFolder(password, name); }
    public static void invokeFileAction(ShareCloudGroupFileActivity a, int fileGroupId, int fileId) { a.requestFileAction(fileGroupId, fileId); }
    public static void invokeLoadFolderFiles(ShareCloudGroupFileActivity a, int parentId) { a.requestFolderFiles(parentId); }
    public static void loadFolderFiles(ShareCloudGroupFileActivity a, int parentId) { a.requestFolderFiles(parentId); }
    public static void invokeOpenFile(ShareCloudGroupFileActivity a, String path) { a.openFile(path); }
    public static void refreshFolderDetail(ShareCloudGroupFileActivity a, int folderId) { a.requestFolderDetail(folderId); }
    public static void refreshGroupDetail(ShareCloudGroupFileActivity a) { a.requestGroupDetail(); }
    public static void showFileMenu(ShareCloudGroupFileActivity a) { a.showFileMenuPopup(); }
    public static void identity(ShareCloudGroupFileActivity a, String managerId) { a.managerId = managerId; }
    public static FileListAdapter getFileAdapter(ShareCloudGroupFileActivity a) { return a.fileAdapter; }
    public static void setFileAdapter(ShareCloudGroupFileActivity a, FileListAdapter adapter) { a.fileAdapter = adapter; }
    public static JSONArray getFileList(ShareCloudGroupFileActivity a) { return a.fileList; }
    public static void setFileList(ShareCloudGroupFileActivity a, JSONArray list) { a.fileList = list; }
    public static ArrayList<Integer> getFolderIdStack(ShareCloudGroupFileActivity a) { return a.folderIdStack; }
    public static ArrayList<String> getFolderNameStack(ShareCloudGroupFileActivity a) { return a.folderNameStack; }
    public static int getParentId(ShareCloudGroupFileActivity a) { return a.parentId; }
    public static void setParentId(ShareCloudGroupFileActivity a, int parentId) { a.parentId = parentId; }
    public static String getFolderName(ShareCloudGroupFileActivity a) { return a.folderName; }
    public static void setFolderName(ShareCloudGroupFileActivity a, String name) { a.folderName = name; }
    public static int getGroupId(ShareCloudGroupFileActivity a) { return a.groupId; }
    public static DeletePopup getInputPopup(ShareCloudGroupFileActivity a) { return a.inputPopup; }
    public static InputPopup getFileMenuPopup(ShareCloudGroupFileActivity a) { return a.fileMenuPopup; }
    public static ActionSheetPopup getMoreMenuPopup(ShareCloudGroupFileActivity a) { return a.moreMenuPopup; }
    public static RxPermissions getRxPermissions(ShareCloudGroupFileActivity a) { return a.rxPermissions; }
    public static boolean isListShow(ShareCloudGroupFileActivity a) { return a.listShow; }

    /**
     * 条目事件监听
     */
    public class FileItemClickListener implements FileListAdapter.OnItemClickListener {
        /**
         * Handles a tap on the entry at the given position in fileList.
         */
        @SuppressLint("CheckResult")
        @Override
        public void onFileItemClick(int position) {
            try {
                JSONObject eventObject = fileList.getJSONObject(position);
                int isFile = eventObject.getInt("isfile");
                // An entry with isfile equal to 1 is treated as a folder: its ID and name are
                // pushed onto both stacks and shown as the title before any request is made.
                if (isFile == 1) {
                    //进层显示子文件
                    parentId = eventObject.getInt("id");
                    currentFolderName = eventObject.getString("folder_name");
                    folderIdStack.add(parentId);
                    folderNameStack.add(currentFolderName + "/") ;
                    shareCloudGroupFolderNameTv.setText(currentFolderName + "/");
                    int isLock = eventObject.getInt("islock");
                    // A locked folder (islock not 0) still changes the stacks and title, but no
                    // file request is posted here.
                    if (isLock == 0) {
                        requestFolderFiles(parentId);
                    }
                } else {
                    //视频用播放器打开，其余按类型处理
                    String filePath = eventObject.getString("path");
                    String fileName = eventObject.getString("filename");
                    // CommonUtils.getFileType chooses the branch: 7 opens VideoPlayerActivity with
                    // the path and name as extras, 6 shows the PhotoPopup, and any other value
                    // downloads after the storage permissions are requested.
                    int type = CommonUtils.getFileType(filePath);
                    if (type == 7){
                        Intent intent = new Intent(ShareCloudGroupFileActivity.this, VideoPlayerActivity.class);
                        intent.putExtra("videoPath", filePath);
                        intent.putExtra("videoName", fileName);
                        startActivity(intent);
                    } else if (type == 6) {
                        showRenameDialog(filePath,fileName);
                    } else {
                        rxPermissions
                                .b(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .a(granted -> {
                                    if (granted) {
                                        // The app's external cache directory is used as the
                                        // download's save path.
                                        String fileCacheDir = MyApplication.appContext.getExternalCacheDir().getAbsolutePath();//设置文件缓存地址
                                        u.a(ShareCloudGroupFileActivity.this);
                                        downloadFile(filePath,fileCacheDir);
                                    } else {
                                        Toasty.a(MyApplication.appContext, "授权失败无法操作").show();
                                    }
                                });
                    }
                }
            } catch (JSONException e) {
                // A missing JSON key only logs the stack trace. If the key fails after the folder
                // push, the stacks keep the new entry.
                e.printStackTrace();
            }
        }
    }

    /**
     * 条目长按事件监听
     */
    public class FileItemLongClickListener implements FileListAdapter.OnItemLongClickListener {
        @Override
        public void onFileItemLongClick(int position) {
            try {
                JSONObject eventObject = fileList.getJSONObject(position);
                // isfile 1 takes the name from "folder_name" and 0 from "filename"; any other
                // value passes a null name to the popup.
                int type = eventObject.getInt("isfile");
                int id = eventObject.getInt("id");
                String fileId = null;
                if (type == 1) {
                    fileId = eventObject.getString("folder_name");
                } else if (type == 0) {
                    fileId = eventObject.getString("filename");
                }
                showFileOperationPopup(type, id, fileId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
