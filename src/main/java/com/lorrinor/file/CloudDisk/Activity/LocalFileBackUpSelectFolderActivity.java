/*
 * Lets the user walk a remote folder tree and pick a destination folder. Depending on the int
 * extra "id", the choice is then reported, used to move a file, or used to request a restore.
 * onCreate posts the token and user id to the folder-list endpoint, and loadFolders fetches the
 * children of currentFolderId; callback objects built with this activity handle the responses.
 * currentFolderId, folders and folderIdStack are shared between the click handlers and those
 * callbacks through public fields and accessors. Back pops one level of folderIdStack or closes
 * the screen, and commit acts on whichever folder is current.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.listener.LocalFolderRefreshListener;
import app.cloud.listener.LocalFolderListCallback;
import app.cloud.listener.LocalFileTransferCallback;
import app.cloud.listener.LocalFileRestoreCallback;
import app.cloud.listener.LocalFolderLoadCallback;
import app.cloud.adapter.FolderListAdapter;
import app.cloud.event.StringHolder;
import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileBackUpSelectFolderActivity extends AppCompatActivity {

    @BindView(R.id.local_file_backup_select_folder_rv)
    public RecyclerView localFileBackupSelectFolderRv;
    @BindView(R.id.local_file_backup_select_folder_error)
    public LinearLayout localFileBackupSelectFolderError;
    @BindView(R.id.local_file_backup_select_folder_refresh_layout)
    public SmartRefreshLayout localFileBackupSelectFolderRefreshLayout;

    /**
     * Id of the folder being browsed: loadFolders sends it as parentID and commit sends it as
     * folderID. It is 0 until a tap or an outside setter changes it.
     */
    public int currentFolderId;
    /**
     * Current listing; the adapter is built over it, and onItemClick reads the tapped entry from
     * it by adapter position.
     */
    public JSONArray folders;
    /**
     * Path of folder ids; the last element is the current level and the one before it is its
     * parent. This class only ever shrinks it, while others reach the live list through
     * getFolderIdStack.
     */
    public ArrayList<Integer> folderIdStack = new ArrayList<>();

    public FolderListAdapter folderAdapter;
    /**
     * Read and written only through the accessors below.
     */
    public int pageIndex;
    /**
     * Taken from the "id" extra, -1 if absent. -1 means a plain folder choice, 101 means transfer
     * the file in the "fileID" extra, and any other value is itself sent as fileID to the restore
     * endpoint.
     */
    public int sourceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_file_backup_select_folder);
        // Must follow setContentView so the @BindView fields are filled before the refresh layout
        // below is used.
        ButterKnife.bind(this);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        sourceType = this.getIntent().getIntExtra("id", -1);

        localFileBackupSelectFolderRefreshLayout.e(false);
        // The refresh listener gets this activity so it can act on the shared browsing state.
        localFileBackupSelectFolderRefreshLayout.a(new LocalFolderRefreshListener(this));

        // The first listing sends no parentID; its response goes to LocalFolderListCallback.
        String url = MyApplication.baseUrl + MyApplication.folderListPath;
        // Each params call returns the general request type, hence the repeated casts back to
        // PostRequest.
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"), new boolean[0])));
        postRequest.execute(new LocalFolderListCallback(this));
    }

    /**
     * Wraps the folders array that is current at call time, so folders should be set first. It is
     * private and is reached from outside through initRecyclerView or the static initRecycler.
     */
    private void initRecycler() {
        localFileBackupSelectFolderRv.setLayoutManager(new LinearLayoutManager(LocalFileBackUpSelectFolderActivity.this, RecyclerView.VERTICAL, false));
        folderAdapter = new FolderListAdapter(LocalFileBackUpSelectFolderActivity.this, folders);
        localFileBackupSelectFolderRv.setAdapter(folderAdapter);
        folderAdapter.setListener(new FolderClickListener());
    }

    /**
     * Descends into the tapped folder: its "id" becomes currentFolderId and loadFolders(1) asks
     * for its children. A bad position or a missing or non-int "id" throws JSONException, which is
     * only printed, and currentFolderId keeps its old value.
     */
    class FolderClickListener implements FolderListAdapter.OnFolderClickListener {
        @Override
        public void onItemClick(int position) {
            try {
                JSONObject folder = folders.getJSONObject(position);
                currentFolderId = folder.getInt("id");
                loadFolders(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * type goes unchanged to LocalFolderLoadCallback; this class passes 1 when descending and 0
     * when going back.
     */
    public final void loadFolders(int type) {
        String url = MyApplication.baseUrl + MyApplication.subFolderListPath;
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"), new boolean[0]))
                .params("parentID", currentFolderId, new boolean[0]));
        postRequest.execute(new LocalFolderLoadCallback(this, type));
    }

    @OnClick({R.id.local_file_backup_select_folder_back, R.id.local_file_backup_select_folder_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Example: with folderIdStack [0, 5, 9] the current folder is 9, so back sets
            // currentFolderId to 5, trims the stack to [0, 5] and reloads with type 0. With one
            // entry or none, the screen closes instead.
            case R.id.local_file_backup_select_folder_back:
                //返回上级文件夹
                if (folderIdStack.size() > 1) {
                    currentFolderId = folderIdStack.get(folderIdStack.size() - 2);
                    folderIdStack.remove(folderIdStack.size() - 1);
                    loadFolders(0);
                } else {
                    finish();
                }
                break;
            case R.id.local_file_backup_select_folder_commit:
                if (sourceType == -1) {
                    // Needs at least two stack entries, i.e. a folder below the first level;
                    // otherwise a toast is shown and the screen stays open.
                    if (folderIdStack.size() > 1) {
                        // Subscribers for StringHolder on the default EventBus receive the chosen
                        // id as a decimal string, e.g. "5".
                        EventBus.getDefault().post(new StringHolder(currentFolderId + ""));
                        finish();
                    } else {
                        Toasty.a(MyApplication.appContext, "请选择文件夹").show();
                        return;
                    }
                } else {
                    if (sourceType == 101) {
                        // -1 is the default when the caller passed no "fileID" extra; in that case
                        // no request is sent.
                        int fileId = this.getIntent().getIntExtra("fileID", -1);
                        if (fileId != -1) {
                            String url = MyApplication.baseUrl + MyApplication.fileTransferPath;
                            PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(url)
                                    .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0]))
                                    .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"), new boolean[0]))
                                    .params("fileID", fileId, new boolean[0])).params("folderID", currentFolderId, new boolean[0]));
                            postRequest.execute(new LocalFileTransferCallback(this));
                        }
                        // Finishes whether or not a request went out, and without waiting for its
                        // response.
                        finish();
                    } else {
                        // For any other sourceType, the value itself is sent as fileID and the
                        // current folder as folderID; the stack-depth check of the -1 case does
                        // not apply.
                        String url = MyApplication.baseUrl + MyApplication.fileRestorePath;
                        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0]))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"), new boolean[0]))
                                .params("fileID", sourceType, new boolean[0])).params("folderID", currentFolderId, new boolean[0]));
                        postRequest.execute(new LocalFileRestoreCallback(this));
                        finish();
                    }
                }
                break;
        }
    }

    public JSONArray getFolders() {
        return this.folders;
    }

    public void setFolders(JSONArray folders) {
        this.folders = folders;
    }

    public int getCurrentFolderId() {
        return this.currentFolderId;
    }

    public void setCurrentFolderId(int currentFolderId) {
        this.currentFolderId = currentFolderId;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change the
     * navigation path directly.
     */
    public ArrayList<Integer> getFolderIdStack() {
        return this.folderIdStack;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Static forms of the same accessors, taking the activity as an argument; initRecycler and
     * loadFoldersFor also give outside code a way to reach the private initRecycler and
     * loadFolders.
     */
    public static JSONArray getFolders(LocalFileBackUpSelectFolderActivity a) { return a.folders; }
    public static void setFolders(LocalFileBackUpSelectFolderActivity a, JSONArray folders) { a.folders = folders; }
    public static int getCurrentFolderId(LocalFileBackUpSelectFolderActivity a) { return a.currentFolderId; }
    public static void setCurrentFolderId(LocalFileBackUpSelectFolderActivity a, int id) { a.currentFolderId = id; }
    public static ArrayList<Integer> getFolderIdStack(LocalFileBackUpSelectFolderActivity a) { return a.folderIdStack; }
    public static int getPageIndex(LocalFileBackUpSelectFolderActivity a) { return a.pageIndex; }
    public static void setPageIndex(LocalFileBackUpSelectFolderActivity a, int pageIndex) { a.pageIndex = pageIndex; }
    public static void initRecycler(LocalFileBackUpSelectFolderActivity a) { a.initRecycler(); }
    public static void loadFoldersFor(LocalFileBackUpSelectFolderActivity a, int type) { a.loadFolders(type); }

    /**
     * Public instance entry point to the private initRecycler.
     */
    public void initRecyclerView() {
        initRecycler();
    }
}
