/*
 * Shows the user's personal cloud folder as a pull-to-refresh list of folders and files, and
 * reacts to taps and long presses on its entries. loadPersonalCloud posts to the list endpoint and
 * PersonalCloudLoadCallback receives the reply. folderList and adapter are the shared state that
 * the click listeners index by position. A tap verifies a folder's password, plays a video,
 * previews a photo or downloads another file type; a long press opens a delete popup whose choice
 * can lead to deleteItem. EventBus events switch between grid and list layout, trigger a reload or
 * show the error panel, and the subscription lasts from onCreateView to onDestroyView.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.FileGridAdapter;
import app.cloud.file.listener.DeleteFolderCallback;
import app.cloud.file.listener.FolderOptionClickListener;
import app.cloud.file.listener.ForgetPasswordClickListener;
import app.cloud.file.listener.PasswordConfirmClickListener;
import app.cloud.file.listener.PasswordVerifyCallback;
import app.cloud.file.listener.PersonalCloudLoadCallback;
import app.cloud.file.listener.PersonalCloudRefreshListener;
import app.cloud.file.listener.PersonalCloudTaskListener;
import app.cloud.share.popup.DeletePopup;
import app.cloud.share.popup.DualButtonPopup;
import app.cloud.share.popup.PhotoPopup;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.cloud.event.IntHolder;
import app.cloud.event.SingleIntHolder;
import e.b.a.a.a_2;
import e.n.a.e_2;
import e.p.a.u;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalColudFragment extends Fragment {

    @BindView(R.id.personal_cloud_folder_rv)
    public RecyclerView personalCloudFolderRv;
    @BindView(R.id.personal_cloud_refresh_layout)
    public SmartRefreshLayout personalCloudRefreshLayout;
    @BindView(R.id.personal_cloud_folder_error)
    public LinearLayout personalCloudFolderError;

    /**
     * Both layout managers are created once per view and reused, so switching view mode does not
     * rebuild them.
     */
    public StaggeredGridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Both click listeners read entries by adapter position, so this array must stay in the same
     * order as the adapter's data.
     */
    public JSONArray folderList;
    public FileGridAdapter adapter;
    /**
     * Refreshed from settings at the start of every load, so a changed preference applies at the
     * next refresh.
     */
    public boolean perListShow;
    public static int lastSelectedType = -1;
    public static int parentId;

    /**
     * Each show call replaces the stored popup, so the getters always return the most recently
     * created one.
     */
    public DeletePopup deletePopup;
    public DualButtonPopup passwordPopup;

    /**
     * The static helpers below only forward to instance members for classes that hold a fragment
     * reference. getAdapter and getFolderAdapter read the same field, and setAdapter and
     * setFolderAdapter write it.
     */
    public static void callLoadPersonalCloud(PersonalColudFragment fragment) {
        fragment.loadPersonalCloud();
    }

    public static JSONArray getFolderList(PersonalColudFragment fragment) {
        return fragment.folderList;
    }

    public static DeletePopup getDeletePopup(PersonalColudFragment fragment) {
        return fragment.deletePopup;
    }

    public static DualButtonPopup getPasswordPopup(PersonalColudFragment fragment) {
        return fragment.passwordPopup;
    }

    public static FileGridAdapter getAdapter(PersonalColudFragment fragment) {
        return fragment.adapter;
    }
    public static FileGridAdapter getFolderAdapter(PersonalColudFragment fragment) { return fragment.adapter; }
    public static void setFolderAdapter(PersonalColudFragment fragment, FileGridAdapter adapter) { fragment.adapter = adapter; }

    public static boolean isPerListShow(PersonalColudFragment fragment) {
        return fragment.perListShow;
    }

    public static StaggeredGridLayoutManager getGridLayoutManager(PersonalColudFragment fragment) {
        return fragment.gridLayoutManager;
    }

    public static LinearLayoutManager getLinearLayoutManager(PersonalColudFragment fragment) {
        return fragment.linearLayoutManager;
    }

    public static void callOpenFile(PersonalColudFragment fragment, String path) {
        fragment.openFile(path);
    }

    public static void callDownloadFile(PersonalColudFragment fragment, String path, String saveDir) {
        fragment.downloadFile(path, saveDir);
    }

    public static JSONArray setFolderList(PersonalColudFragment fragment, JSONArray folderList) {
        fragment.folderList = folderList;
        return folderList;
    }

    public static void callShowDeletePopup(PersonalColudFragment fragment, int isFile, int id, String fileName) {
        fragment.showDeletePopup(isFile, id, fileName);
    }

    public static void callDeleteItem(PersonalColudFragment fragment, int isFile, int deleteID) {
        fragment.deleteItem(isFile, deleteID);
    }

    public static FileGridAdapter setAdapter(PersonalColudFragment fragment, FileGridAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static void callVerifyFolderPassword(PersonalColudFragment fragment, int folderId, String InputText, String folderName) {
        fragment.verifyFolderPassword(folderId, InputText, folderName);
    }

    public static void callShowPasswordPopup(PersonalColudFragment fragment, int id, String folderName) {
        fragment.showPasswordPopup(id, folderName);
    }

    public static void callShowPhotoPopup(PersonalColudFragment fragment, String path, String fileName) {
        fragment.showPhotoPopup(path, fileName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.personal_cloud_folder_list, container, false);

        // Every bound field is null until this call, so it must precede all view access below.
        ButterKnife.bind(this, view);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        /**
         * 下面是创建本类订阅EventBus
         */
        EventBus.getDefault().register(this);
        new RxPermissions(this);

        // The grid has three vertical columns. Neither manager is attached here;
        // onEventPerFolderListshow picks one when a view-mode event arrives.
        gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new FileGridAdapter(getActivity());

        // The list and the error panel both start hidden; resData shows the error panel when an
        // event with value 0 arrives.
        personalCloudFolderRv.setVisibility(View.GONE);
        personalCloudFolderError.setVisibility(View.GONE);
        personalCloudFolderRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5.0F)));

        personalCloudRefreshLayout.e(false);
        PersonalCloudRefreshListener personalCloudRefreshListener = new PersonalCloudRefreshListener(this);
        personalCloudRefreshLayout.a(personalCloudRefreshListener);

        personalCloudRefreshLayout.a();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView. EventBus rejects registering a
        // subscriber twice, so a recreated view can register again only because this unregisters
        // first.
        EventBus.getDefault().unregister(this);
    }

    /**
     * perListShow is updated before the request starts, so it already reflects the setting when
     * the reply is handled. The list type parameter is always 0 here.
     */
    public final void loadPersonalCloud(){
        perListShow = CommonUtils.getBooleanSetting(MyApplication.context, "perListShow");
        String url = MyApplication.baseUrl + MyApplication.personalCloudListPath;
        new PostRequest(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("type",0)
                .execute(new PersonalCloudLoadCallback(PersonalColudFragment.this));
    }

    /**
     * Turns a tap at position p into an action chosen by the entry's isfile flag. Entries with any
     * other isfile value do nothing.
     */
    public class ItemClickListener implements FileGridAdapter.ItemClickCallback {
        @Override
        public void onItemClick(int p) {
            try {
                JSONObject jsonObject = folderList.getJSONObject(p);
                int isFile = jsonObject.getInt("isfile");
                String path, fileName;
                int id = jsonObject.getInt("id");
                if (isFile == 1) {
                    //当前点击项是文件夹项
                    String folderName = jsonObject.getString("folder_name");
                    int islock = jsonObject.getInt("islock");
                    // An unlocked folder goes through the same verification request with empty
                    // input text instead of a separate path. islock values other than 0 or 1 are
                    // ignored.
                    if (islock == 0) {
                        //文件夹未加密
                        verifyFolderPassword(id, "", folderName);
                    } else if (islock == 1) {
                        //文件夹已加密
                        //弹出密码输入框
                        showPasswordPopup(id, folderName);
                    }
                } else if (isFile == 0) {
                    path = jsonObject.getString("path");
                    fileName = jsonObject.getString("filename");
                    //当前点击项是文件项
                    int type = CommonUtils.getFileType(path);
                    // Routing comes only from CommonUtils.getFileType: 7 opens VideoPlayerActivity
                    // with the path and name, 6 opens the photo popup, and every other value
                    // downloads the file.
                    if (type == 7) {
                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        intent.putExtra("videoPath", path);
                        intent.putExtra("videoName", fileName);
                        startActivity(intent);
                    } else if (type == 6) {
                        showPhotoPopup(path, fileName);
                    } else {
                        // Downloads land in the app's external cache directory, which is passed to
                        // downloadFile as the save directory.
                        String savePath = getActivity().getExternalCacheDir().getAbsolutePath();
                        u.a(getActivity());
                        downloadFile(path, savePath);
                    }

                }
            } catch (JSONException e) {
                // A missing or mistyped key ends the handler here, so the tap has no visible
                // effect.
                e.printStackTrace();
            }
        }
    }

    /**
     * Entries whose state is -1 or -2 do not respond to a long press at all. Every other entry
     * opens the delete popup with its id, isfile flag and display name.
     */
    public class ItemMoreClickListener implements FileGridAdapter.ItemLongClickCallback {
        @Override
        public void onItemLongClick(int p) {
            try {
                JSONObject jsonObject = folderList.getJSONObject(p);
                int id, isFile, state;
                String fileName = null;
                state = jsonObject.getInt("state");
                //跳过state为-1或-2的项
                if (state != -1 && state != -2) {
                    isFile = jsonObject.getInt("isfile");
                    id = jsonObject.getInt("id");
                    if (isFile == 1) {
                        //当前长按的是文件夹项
                        fileName = jsonObject.getString("folder_name");
                    } else if (isFile == 0) {
                        // The name comes from folder_name for folders and from filename for files.
                        // For any other isfile value it stays null and is still passed to
                        // showDeletePopup.
                        fileName = jsonObject.getString("filename");
                    }
                    showDeletePopup(isFile, id, fileName);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    下面是各种命令的实现方法
     */
    public final void showPasswordPopup(int id, String folderName) {
        // The confirm listener receives the folder id and name so it can send the typed password
        // for verification. The forget listener receives only the id.
        passwordPopup = new DualButtonPopup(getActivity(),
                new PasswordConfirmClickListener(PersonalColudFragment.this, id, folderName), new ForgetPasswordClickListener(PersonalColudFragment.this, id));
        View parent = a_2.a(PersonalColudFragment.this, R.layout.personal_cloud_folder_list, null);
        passwordPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public final void showPhotoPopup(String path, String fileName) {
        PhotoPopup photoPopup = new PhotoPopup(getActivity(), path, fileName);
        View v = a_2.a(PersonalColudFragment.this, R.layout.activity_file_browser, null);
        photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public final void showDeletePopup(int isFile, int id, String fileName) {
        deletePopup = new DeletePopup(getActivity(), isFile, fileName,
                new FolderOptionClickListener(PersonalColudFragment.this, isFile, id));
        View parent = a_2.a(PersonalColudFragment.this, R.layout.personal_cloud_folder_list, null);
        // When a navigation bar is present, the popup is raised by that bar's height and resizes
        // for the soft keyboard, so the bar does not cover it.
        if (CommonUtils.hasNavigationBar(getActivity())) {
            deletePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            deletePopup.showAtLocation(parent, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
        } else {
            deletePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public final void downloadFile(String path, String saveDir) {
        // The download URL is fileBaseUrl joined directly with the server-relative path from the
        // list entry. The task reports to a PersonalCloudTaskListener that holds this fragment.
        e.p.a.d_2 task = (e.p.a.d_2) u.b().a(MyApplication.fileBaseUrl+path);
        task.a(saveDir, true);
        task.a(new PersonalCloudTaskListener(PersonalColudFragment.this));
        task.g();
    }

    public final void openFile(String path) {
        File mFile = new File(path);
        // 获取文件的后缀名
        if (!mFile.exists()) {
            Toasty.a(MyApplication.context, "文件打开失败").show();
            return;
        }
        // The extension is everything after the last dot, lower-cased. "Report.PDF" gives "pdf". A
        // name without a dot gives lastIndexOf = -1, so the start index is 0 and the whole name is
        // used.
        String end = mFile
                .getName()
                .substring(mFile.getName().lastIndexOf(".") + 1,
                        mFile.getName().length()).toLowerCase(Locale.getDefault());
        // 依次判断文件的类型并打开
        Intent intent;
        if (end.equals("apk")) {
            intent = CommonUtils.buildOpenFileIntent(path, "application/vnd.android.package-archive");
        } else if (end.equals("ppt")) {
            intent = CommonUtils.buildOpenFileIntent(path,"application/vnd.ms-powerpoint");
        } else if (end.equals("xls")) {
            intent = CommonUtils.buildOpenFileIntent(path,"application/vnd.ms-excel");
        } else if (end.equals("doc")) {
            intent = CommonUtils.buildOpenFileIntent(path,"application/msword");
        } else if (end.equals("pdf")) {
            intent = CommonUtils.buildOpenFileIntent(path, "application/pdf");
        } else if (end.equals("txt")) {
            intent = CommonUtils.buildOpenFileIntent(path,"text/plain");
        } else {
            // Any extension not listed above, including a whole dot-less name, gets the wildcard
            // MIME type, so the system decides which app can open it.
            intent = CommonUtils.buildOpenFileIntent(path,"*/*");
        }
        startActivity(intent);
    }

    /**
     * type carries the same isfile flag as the list entry, so one endpoint serves both folders and
     * files. DeleteFolderCallback handles the reply.
     */
    public final void deleteItem(int isFile, int deleteID) {
        String url = MyApplication.baseUrl + MyApplication.deleteItemPath;
        new PostRequest(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("deleteID",deleteID)
                .params("type", isFile)
                .execute(new DeleteFolderCallback(this));
    }

    /*
    验证文件夹密码
     */
    public final void verifyFolderPassword(int folderId, String InputText, String folderName) {
        // Only the MD5 of the input is posted. The raw input, folder id and name go to
        // PasswordVerifyCallback, which handles the reply.
        String url = MyApplication.baseUrl + MyApplication.folderPasswordPath;
        new PostRequest(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("parentID",folderId)
                .params("folderPasswrod", CommonUtils.md5(InputText))
                .execute(new PasswordVerifyCallback(this, InputText, folderId, folderName));
    }

    /**
     * Both SingleIntHolder subscribers receive every such event, so the values are split between
     * them: 1 selects the linear manager with viewMode 1, 2 selects the grid with viewMode 0, and
     * 0 is left to onEventPerCreateFolder. POSTING delivers the event on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventPerFolderListshow(SingleIntHolder event) {
        if (event.value == 1) { //列表模式
            personalCloudFolderRv.setLayoutManager(linearLayoutManager);
            adapter.viewMode = 1;
            adapter.notifyDataSetChanged();
        } else if (event.value == 2) { //网格模式
            personalCloudFolderRv.setLayoutManager(gridLayoutManager);
            adapter.viewMode = 0;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventPerCreateFolder(SingleIntHolder event) {
        if (event.value == 0) {
            loadPersonalCloud();
        }
    }

    /**
     * Delivered on the main thread. Value 0 hides the list and shows the error panel; every other
     * value leaves the views unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resData(IntHolder event) {
        if (event.value == 0){
            personalCloudFolderRv.setVisibility(View.GONE);
            personalCloudFolderError.setVisibility(View.VISIBLE);
        }
    }
}
