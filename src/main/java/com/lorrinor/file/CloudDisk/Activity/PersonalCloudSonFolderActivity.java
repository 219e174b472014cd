/*
 * Shows one level of the user's personal cloud folder tree and lets the user go into sub-folders,
 * go back up, open or preview files, and create or delete entries. The first listing arrives as a
 * JSON string in the launching Intent. Navigation state is held in three structures that change
 * together: parentIdStack and folderNameStack grow when a folder is entered and shrink on back,
 * and passwordMap keeps a password for each id on the stack so that going up can request that
 * folder's listing again. Create, delete and list requests are POSTs that carry the saved token
 * and user id, and each is executed with a callback object constructed with this activity. The
 * public static call, get and set helpers let those outside listener and callback classes reach
 * the activity's state and methods.
 */
package com.lorrinor.file.CloudDisk.Activity;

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

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import lib.download.DownloadTask;
import lib.download.Downloader;
import app.cloud.listener.CreateFolderClickListener;
import app.cloud.listener.PersonalFolderCallback;
import app.cloud.listener.PersonalFolderRefreshListener;
import app.cloud.listener.PersonalFolderDismissClickListener;
import app.cloud.listener.PersonalLocalFileClickListener;
import app.cloud.listener.FolderSortClickListener;
import app.cloud.listener.PersonalFolderRefreshCallback;
import app.cloud.listener.PersonalFileOpenListener;
import app.cloud.listener.PersonalFolderLoadCallback;
import app.cloud.listener.PersonalFolderPasswordConfirmListener;
import app.cloud.listener.PersonalFolderForgetPasswordListener;
import app.cloud.adapter.FileGridAdapter;
import app.cloud.share.popup.PhotoPopup;
import app.cloud.share.popup.DeletePopup;
import app.cloud.share.popup.InputPopup;
import app.cloud.share.popup.DualButtonPopup;
import app.cloud.share.popup.ActionSheetPopup;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudSonFolderActivity extends AppCompatActivity {

    @BindView(R.id.personal_cloud_sonfolder_name_tv)
    public TextView personalCloudSonfolderNameTv;
    @BindView(R.id.personal_cloud_sonfolder_list_iv)
    public ImageView perCloudFileListIv;
    @BindView(R.id.personal_cloud_sonfolder_error)
    public LinearLayout personalCloudSonfolderError;
    @BindView(R.id.personal_cloud_sonfolder_pro)
    public LinearLayout personalCloudSonfolderPro;
    @BindView(R.id.personal_cloud_sonfolder_rv)
    public RecyclerView personalCloudSonfolderRv;
    @BindView(R.id.personal_cloud_sonfolder_refreshLayout)
    public SmartRefreshLayout personalCloudSonfolderRefreshLayout;

    /**
     * Persisted under the "perListShow" setting. When true, the RecyclerView uses the three-column
     * grid and adapter viewMode 0. When false, it uses the vertical list and viewMode 1.
     */
    public boolean listMode = false;
    /**
     * Both layout managers are built once in onCreate and swapped on the RecyclerView by the view
     * toggle, so toggling never recreates them.
     */
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;

    /**
     * The adapter's items hold the same JSONArray reference as fileList, so an adapter position p
     * indexes fileList directly in the click listeners.
     */
    public FileGridAdapter fileAdapter;
    /**
     * These popup fields are rebuilt each time their show method runs. They are kept on the
     * activity so that the static getters can hand them to listener classes.
     */
    public InputPopup createFolderPopup;
    public DualButtonPopup folderLockPopup;
    public DeletePopup passwordPopup;
    public ActionSheetPopup morePopup;

    /**
     * Created in onCreate and read elsewhere only through getRxPermissions.
     */
    public RxPermissions rxPermissions;

    /**
     * 子文件夹所有文件列表
     */
    public JSONArray fileList;

    /**
     * 当前子文件夹父级栈
     */
    public ArrayList<Integer> parentIdStack = new ArrayList<>();

    /**
     * Runs in parallel with parentIdStack: index i holds the display name of the folder whose id
     * is at index i.
     */
    public ArrayList<String> folderNameStack = new ArrayList<>();

    /**
     * 记录子文件夹父级栈文件夹密码
     */
    public HashMap<Integer, Object> passwordMap = new HashMap<>();

    /**
     * 当前文件夹父级文件夹id
     */
    public int parentId;

    /**
     * 当前子文件夹名字
     */
    public String folderName;

    /**
     * 子文件夹名字
     */
    public String currentFolderName;

    /**
     * 子文件夹密码
     */
    public String folderPassword;

    /**
     * 所有文件列表数据
     */
    public String listData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout resource is inflated again later as the anchor view for several popups.
        setContentView(2131492942);

        // Must run after setContentView so the views exist. It fills the @BindView fields and
        // attaches the click listeners through PersonalCloudSonFolderActivity_ViewBinding.
        ButterKnife.bind(this);

        //状态栏设置
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();

        rxPermissions = new RxPermissions(this);

        // The 5 dp spacing is converted to pixels once. The decoration stays on the RecyclerView
        // when layout managers are swapped, so it applies in both grid and list mode.
        personalCloudSonfolderRv.addItemDecoration(
                new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5)));

        //实例化RecyclerView布局管理器
        gridLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //读取保存的显示方式
        listMode = CommonUtils.getBooleanSetting(MyApplication.context, "perListShow");

        // The adapter is created before the listing is parsed, so the view toggle always has an
        // adapter, even when the list is empty or parsing fails.
        fileAdapter = new FileGridAdapter(PersonalCloudSonFolderActivity.this);

        if (listMode) {
            perCloudFileListIv.setImageResource(2131624092);
            //设置为宫格显示，3列
            personalCloudSonfolderRv.setLayoutManager(gridLayoutManager);
        } else {
            perCloudFileListIv.setImageResource(2131624093);
            //设置为线性显示，竖列
            personalCloudSonfolderRv.setLayoutManager(linearLayoutManager);
        }

        // Initial state: only the progress view is visible until the listing below is parsed. If
        // parsing throws, nothing changes this, and the progress view stays visible.
        personalCloudSonfolderError.setVisibility(View.GONE);
        personalCloudSonfolderPro.setVisibility(View.VISIBLE);
        personalCloudSonfolderRv.setVisibility(View.GONE);
        personalCloudSonfolderRefreshLayout.e(false);
        personalCloudSonfolderRefreshLayout.a(new PersonalFolderRefreshListener(PersonalCloudSonFolderActivity.this));

        //getIntent()方法获取传值
        parentId = getIntent().getIntExtra("parentID", -1);
        folderName = getIntent().getStringExtra("folderName");
        folderPassword = getIntent().getStringExtra("password");
        // A JSON array string. Each entry carries "isfile" and "id". Folder entries also have
        // "folder_name" and "islock", and file entries have "path" and "filename", as read by the
        // click listeners below.
        listData = getIntent().getStringExtra("data");

        personalCloudSonfolderNameTv.setText(folderName + "/");

        //初始化时存放传过来的父级文件夹id
        parentIdStack.add(parentId);
        // Seeds both stacks and the password map with the folder this activity was opened on. A
        // stack size of 1 therefore means the user is at that starting folder, which is when back
        // closes the activity.
        folderNameStack.add(folderName);
        //设置当前文件夹名称
        personalCloudSonfolderNameTv.setText(folderName);
        //初始化时记录父级文件夹passwordMap
        passwordMap.put(parentId, folderPassword);


        // A null or malformed "data" extra raises JSONException. It is only printed, so the screen
        // stays in its loading state.
        try {
            fileList = new JSONArray(listData);

            // An empty array shows the error view instead of the list.
            if (fileList.length() > 0) {
                if (fileAdapter == null) {
                    fileAdapter = new FileGridAdapter(PersonalCloudSonFolderActivity.this);
                }

                // 0 为宫格显示，1 为列表显示
                if (listMode) {

                    fileAdapter.viewMode = 0;
                } else {
                    fileAdapter.viewMode = 1;
                }

                // Items are assigned before setAdapter so the first layout pass binds the parsed
                // entries.
                fileAdapter.items = fileList;
                personalCloudSonfolderRv.setAdapter(fileAdapter);
                fileAdapter.clickListener = new FileClickListener();
                fileAdapter.longClickListener = new FileLongClickListener();

                personalCloudSonfolderError.setVisibility(View.GONE);
                personalCloudSonfolderPro.setVisibility(View.GONE);
                personalCloudSonfolderRv.setVisibility(View.VISIBLE);
            } else {
                personalCloudSonfolderError.setVisibility(View.VISIBLE);
                personalCloudSonfolderPro.setVisibility(View.GONE);
                personalCloudSonfolderRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Click targets are wired by the generated binding class. This method tells them apart by view
     * id.
     */
    @OnClick({R.id.personal_cloud_sonfolder_back, R.id.personal_cloud_sonfolder_more, R.id.personal_cloud_sonfolder_list_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_cloud_sonfolder_back:
                // Goes up one level instead of closing while the stack holds more than the
                // starting folder. For example, with stack [10, 42, 57], folder 42 is requested
                // again with passwordMap.get(42). Then 57 is removed from the map, and the last
                // entry of both stacks is removed, leaving [10, 42].
                if (parentIdStack.size() != 1) {
                    //获取父级文件夹id
                    parentId = parentIdStack.get(parentIdStack.size() - 2);
                    //返回时获取父级文件夹password
                    folderPassword = "" + passwordMap.get(parentIdStack.get(parentIdStack.size() - 2));
                    //请求父级文件夹下文件列表
                    verifyFolderPassword(
                            parentIdStack.get(parentIdStack.size() - 2),
                            "" + passwordMap.get(parentIdStack.get(parentIdStack.size() - 2)),
                            "",
                            0);

                    // The request only starts the network call. The title and the stacks are
                    // updated right away, before the parent listing comes back.
                    personalCloudSonfolderNameTv.setText(folderNameStack.get(folderNameStack.size() - 2) + "/");

                    folderNameStack.remove(parentIdStack.size() - 1);
                    //删除栈中最后一个父级文件夹信息
                    passwordMap.remove(parentIdStack.get(parentIdStack.size() - 1));

                    parentIdStack.remove(parentIdStack.size() - 1);
                } else {
                    // At the starting folder, back closes the activity with no exit animation.
                    finish();
                    overridePendingTransition(0, 0);
                }

                break;

            case R.id.personal_cloud_sonfolder_list_iv:
                // Flips the mode, saves it so the next launch uses it, swaps the layout manager
                // and sets the matching adapter viewMode. notifyDataSetChanged is needed so that
                // existing rows are rebound with the new item layout.
                if (listMode) {
                    perCloudFileListIv.setImageResource(2131624093);
                    listMode = false;
                    CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
                    //设置为线性显示，竖列
                    personalCloudSonfolderRv.setLayoutManager(linearLayoutManager);
                    fileAdapter.viewMode = 1;
                    fileAdapter.notifyDataSetChanged();
                } else {
                    perCloudFileListIv.setImageResource(2131624092);
                    listMode = true;
                    CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", true);
                    //设置为宫格显示，3列
                    personalCloudSonfolderRv.setLayoutManager(gridLayoutManager);
                    fileAdapter.viewMode = 0;
                    fileAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.personal_cloud_sonfolder_more:
                // The action sheet is rebuilt on every tap. One listener handles dismissal and the
                // other handles the local-file action. It is anchored at the top of a freshly
                // inflated copy of the activity layout.
                morePopup = new ActionSheetPopup(PersonalCloudSonFolderActivity.this, new PersonalFolderDismissClickListener(PersonalCloudSonFolderActivity.this), new PersonalLocalFileClickListener(PersonalCloudSonFolderActivity.this));
                View showPersonalFolderActionSheetView = LayoutInflater.from(PersonalCloudSonFolderActivity.this).inflate(2131492942, null);
                morePopup.showAtLocation(showPersonalFolderActionSheetView, Gravity.TOP, 0, 0);
                break;
        }
    }

    /**
     * 显示创建文件夹弹窗
     */
    public final void showCreateFolderPopup() {
        // The create-folder popup gets a CreateFolderClickListener built with this activity. The
        // field lets getCreateFolderPopup return the open popup.
        createFolderPopup = new InputPopup(PersonalCloudSonFolderActivity.this, new CreateFolderClickListener(PersonalCloudSonFolderActivity.this), 0);
        View showCreateFolderView = LayoutInflater.from(PersonalCloudSonFolderActivity.this).inflate(2131492942, null);
        createFolderPopup.showAtLocation(showCreateFolderView, Gravity.TOP, 0, 0);
    }

    /**
     * 把网络文件下载到本地缓存
     */
    public final void downloadFile(String filePath, String path) {
        // The download URL is fileBaseUrl plus the entry's relative path, and the file is saved
        // under the given directory. Downloader.init must run first; the only caller here calls it
        // just before. The open listener is registered before start so it is attached before the
        // task begins.
        DownloadTask task = (DownloadTask) Downloader.getInstance().request(MyApplication.fileBaseUrl + filePath);
        task.setSavePath(path, true);
        task.register(new PersonalFileOpenListener(PersonalCloudSonFolderActivity.this));
        task.start();
    }

    /**
     * 在当前文件夹下创建文件夹
     */
    public final void createFolder(String password, String name) {
        // The new folder is created under the current parentId, so it appears in the folder now
        // being viewed. Here the password is sent as passed in, while verifyFolderPassword sends
        // an md5 hash.
        String url = MyApplication.apiBaseUrl + MyApplication.createFolderUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("folderName", name)
                .params("parentID", parentId)
                .params("password", password)
                .execute(new PersonalFolderCallback(PersonalCloudSonFolderActivity.this));
    }

    /**
     * 显示文件或文件夹操作弹窗
     */
    public final void showPasswordPopup(int type, int id, String name) {
        // The popup and its FolderSortClickListener both get the entry's type and id. On devices
        // that report a navigation bar, the popup switches to resize-on-keyboard mode and is shown
        // through ActivityHelper. Otherwise it is shown directly at the bottom.
        passwordPopup = new DeletePopup(PersonalCloudSonFolderActivity.this, type, name, new FolderSortClickListener(PersonalCloudSonFolderActivity.this, type, id));
        View showPasswordView = LayoutInflater.from(PersonalCloudSonFolderActivity.this).inflate(2131493100, null);
        if (CommonUtils.hasNavigationBar(PersonalCloudSonFolderActivity.this)) {
            passwordPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.show(PersonalCloudSonFolderActivity.this, passwordPopup, showPasswordView, Gravity.BOTTOM, 0);
        } else {
            passwordPopup.showAtLocation(showPasswordView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 删除文件或文件夹
     */
    public final void deleteFile(int type, int id) {
        // type uses the same values as the entry's "isfile" field (1 for a folder, 0 for a file),
        // and deleteID is the entry's "id".
        String url =
                MyApplication.apiBaseUrl + MyApplication.deleteUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("deleteID", id)
                .params("type", type)
                .execute(new PersonalFolderRefreshCallback(PersonalCloudSonFolderActivity.this));
    }

    /**
     * 用系统打开已下载完成的本地文件
     */
    public final void openFile(String fileName) {
        //根据路径加载文件
        File file = new File(fileName);
        // A path that does not exist shows a toast and returns before any Intent is built.
        if (!file.exists()) {
            Toasty.a(MyApplication.context, "文件打开失败").show();
            return;
        }
        // The extension is the text after the last dot, lowercased in the default locale. For
        // example, "Report.PDF" gives "pdf". A name with no dot gives lastIndexOf -1, so the whole
        // name is used.
        String fileEnds = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());
        switch (fileEnds) {
            case "apk":
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "application/vnd.android.package-archive"));
                break;
            case "ppt":
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "application/vnd.ms-powerpoint"));
                break;
            case "xls":
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "application/vnd.ms-excel"));
                break;
            case "doc":
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "application/msword"));
                break;
            case "pdf":
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "application/pdf"));
                break;
            case "txt":
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "text/plain"));
                break;
            // Any other extension, including newer Office ones such as "docx", gets the wildcard
            // MIME type.
            default:
                startActivity(CommonUtils.buildOpenFileIntent(fileName, "*/*"));
                break;
        }
    }

    /**
     * 显示图片详情弹窗
     */
    public final void showDetailPopup(String path, String fileName) {
        // Previews an image in a centered popup instead of downloading it.
        PhotoPopup popup = new PhotoPopup(PersonalCloudSonFolderActivity.this, path, fileName);
        View photoDetailPopupView = LayoutInflater.from(PersonalCloudSonFolderActivity.this).inflate(2131493105, null);
        popup.showAtLocation(photoDetailPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * 验证用户文件夹密码
     */
    public final void verifyFolderPassword(int parentId, String password, String name, int position) {
        // Also serves as the folder-listing request: it posts parentID with the md5 of the
        // password. The callback receives the position, name, parentId and the unhashed password.
        String url = MyApplication.apiBaseUrl + MyApplication.folderListUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("parentID", parentId)
                .params("folderPasswrod", CommonUtils.md5(password))
                .execute(new PersonalFolderLoadCallback(PersonalCloudSonFolderActivity.this, position, name, parentId, password));
    }

    /**
     * 显示文件夹加密弹窗
     */
    public final void showFolderLockPopup(int parentId, String name) {
        // The confirm listener gets the folder id and name. The forget-password listener gets only
        // the id.
        folderLockPopup = new DualButtonPopup(PersonalCloudSonFolderActivity.this, new PersonalFolderPasswordConfirmListener(PersonalCloudSonFolderActivity.this, parentId, name),
                new PersonalFolderForgetPasswordListener(PersonalCloudSonFolderActivity.this, parentId));
        View showFolderLockView = LayoutInflater.from(PersonalCloudSonFolderActivity.this).inflate(2131492942, null);
        folderLockPopup.showAtLocation(showFolderLockView, Gravity.TOP, 0, 0);
    }

    /**
     * The static helpers forward to the instance methods and fields. The getters return the live
     * stacks, map and list, not copies, so a caller that changes them changes the activity's
     * navigation state.
     */
    public static void callCreateFolder(PersonalCloudSonFolderActivity a, String password, String name) { a.createFolder(password, name); }
    public static void callDeleteFile(PersonalCloudSonFolderActivity a, int type, int id) { a.deleteFile(type, id); }
    public static void callOpenFile(PersonalCloudSonFolderActivity a, String path) { a.openFile(path); }
    public static void callShowCreateFolderPopup(PersonalCloudSonFolderActivity a) { a.showCreateFolderPopup(); }
    public static void callVerifyFolderPassword(PersonalCloudSonFolderActivity a, int parentId, String password, String name, int position) { a.verifyFolderPassword(parentId, password, name, position); }
    /**
     * Does the same as callVerifyFolderPassword. It can share a name with the instance method
     * because its parameter list begins with the activity.
     */
    public static void verifyFolderPassword(PersonalCloudSonFolderActivity a, int parentId, String password, String name, int position) { a.verifyFolderPassword(parentId, password, name, position); }
    public static InputPopup getCreateFolderPopup(PersonalCloudSonFolderActivity a) { return a.createFolderPopup; }
    public static DualButtonPopup getFolderLockPopup(PersonalCloudSonFolderActivity a) { return a.folderLockPopup; }
    public static DeletePopup getPasswordPopup(PersonalCloudSonFolderActivity a) { return a.passwordPopup; }
    public static ActionSheetPopup getMorePopup(PersonalCloudSonFolderActivity a) { return a.morePopup; }
    public static RxPermissions getRxPermissions(PersonalCloudSonFolderActivity a) { return a.rxPermissions; }
    public static FileGridAdapter getFileAdapter(PersonalCloudSonFolderActivity a) { return a.fileAdapter; }
    public static void setFileAdapter(PersonalCloudSonFolderActivity a, FileGridAdapter adapter) { a.fileAdapter = adapter; }
    public static JSONArray getFileList(PersonalCloudSonFolderActivity a) { return a.fileList; }
    /**
     * Only replaces fileList. The adapter keeps its own items reference, so a caller that changes
     * the list must also update the adapter for clicks to match the rows shown.
     */
    public static void setFileList(PersonalCloudSonFolderActivity a, JSONArray list) { a.fileList = list; }
    public static ArrayList<Integer> getParentIdStack(PersonalCloudSonFolderActivity a) { return a.parentIdStack; }
    public static ArrayList<String> getFolderNameStack(PersonalCloudSonFolderActivity a) { return a.folderNameStack; }
    public static HashMap<Integer, Object> getPasswordMap(PersonalCloudSonFolderActivity a) { return a.passwordMap; }
    public static int getParentId(PersonalCloudSonFolderActivity a) { return a.parentId; }
    public static String getFolderName(PersonalCloudSonFolderActivity a) { return a.folderName; }
    public static String getFolderPassword(PersonalCloudSonFolderActivity a) { return a.folderPassword; }
    public static boolean isListMode(PersonalCloudSonFolderActivity a) { return a.listMode; }

    /**
     * 根据文件类型区分点击事件
     */
    public class FileClickListener implements FileGridAdapter.ItemClickCallback {
        @Override
        public void onItemClick(int p) {
            try {
                JSONObject obj = fileList.getJSONObject(p);
                int type;
                type = obj.getInt("isfile");
                if (type == 1) {
                    //获取点击的文件夹名字
                    currentFolderName = obj.getString("folder_name");
                    // The title is changed before the lock check, so it already shows the tapped
                    // folder while the password popup is open.
                    personalCloudSonfolderNameTv.setText(currentFolderName + "/");

                    int lock = obj.getInt("islock");

                    // An unlocked folder is pushed onto both stacks and its listing is requested
                    // right away. For a locked folder, this method only shows the password popup
                    // and does not push anything.
                    switch (lock) {
                        case 0:
                            parentId = obj.getInt("id");

                            parentIdStack.add(parentId);
                            folderNameStack.add(currentFolderName);

                            verifyFolderPassword(parentId, currentFolderName, "", 0);
                            break;

                        case 1:
                            //弹出文件夹密码弹窗
                            showFolderLockPopup(obj.getInt("id"), currentFolderName);
                            break;
                    }

                } else if (type == 0) {
                    //获取文件路径
                    String path = obj.getString("path");
                    String filename = obj.getString("filename");
                    // 7 为视频，6 为图片
                    int fileType = CommonUtils.getFileType(path);
                    if (fileType == 7) {
                        Intent playIntent = new Intent(PersonalCloudSonFolderActivity.this, VideoPlayerActivity.class);
                        playIntent.putExtra("videoPath", path);
                        playIntent.putExtra("videoName", filename);
                        startActivity(playIntent);
                    } else if (fileType == 6) {
                        showDetailPopup(path, filename);
                    } else {
                        // Any type other than video or image is downloaded into the external cache
                        // directory, and the registered listener opens it after the download.
                        String cachedPath = getExternalCacheDir().getAbsolutePath();
                        // Called on every tap so the downloader is ready before downloadFile calls
                        // getInstance.
                        Downloader.init(PersonalCloudSonFolderActivity.this);
                        downloadFile(path, cachedPath);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 文件夹与文件长按事件
     */
    public class FileLongClickListener implements FileGridAdapter.ItemLongClickCallback {
        @Override
        public void onItemLongClick(int p) {
            try {
                JSONObject obj = fileList.getJSONObject(p);

                int type = obj.getInt("isfile");
                int id = obj.getInt("id");
                // name stays null when "isfile" is neither 0 nor 1, and it is passed on as null.
                String name = null;
                if (type == 1) {
                    name = obj.getString("folder_name");
                } else if (type == 0) {
                    name = obj.getString("filename");
                }
                showPasswordPopup(type, id, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
