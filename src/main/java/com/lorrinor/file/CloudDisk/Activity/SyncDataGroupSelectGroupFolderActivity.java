/*
 * Lets the user browse a share group's folders and pick one, either to report the choice back or
 * to move a file there. onCreate needs a groupID extra, then asks the server for the group's root
 * folder; each later listing fetches the children of parentId. folderStack records the ids of
 * folders entered, so tapping a folder pushes its id and Back pops one level. Commit sends
 * parentId either as an event or as the target of a move request, depending on whether a fileID
 * extra was given. Callbacks and listeners elsewhere reach the activity's state through its static
 * getters and setters.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.listener.SyncGroupFileRestoreCallback;
import app.cloud.listener.SyncGroupFolderCreateCallback;
import app.cloud.listener.SyncGroupFolderListCallback;
import app.cloud.listener.SyncGroupRefreshListener;
import app.cloud.adapter.FolderListAdapter;
import app.cloud.event.StringPairHolder;
import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncDataGroupSelectGroupFolderActivity extends AppCompatActivity {
    @BindView(R.id.file_backup_select_group_folder_rv)
    public RecyclerView fileBackupSelectGroupFolderRv;
    @BindView(R.id.file_backup_select_group_folder_error)
    public LinearLayout fileBackupSelectGroupFolderError;
    @BindView(R.id.file_backup_select_group_folder_refreshLayout)
    public SmartRefreshLayout fileBackupSelectGroupFolderRefreshLayout;

    /**
     * groupId and fileId come from intent extras, with -1 meaning absent; parentId is the folder
     * whose contents are listed and the one that commit sends.
     */
    public int groupId, parentId, fileId;
    /**
     * Name of the last folder tapped; null until a folder is tapped.
     */
    public String folderName;

    public FolderListAdapter folderAdapter;
    /**
     * Current listing; the click handler reads entries by position and expects an "id" int and a
     * "folder_name" string in each.
     */
    public JSONArray folderArray;
    /**
     * Ids of the folders entered, oldest first; the last element is the current folder and the one
     * before it is where Back goes.
     */
    public ArrayList<Integer> folderStack = new ArrayList<>();

    public static void reload(SyncDataGroupSelectGroupFolderActivity activity) {
        activity.requestFolders();
    }

    public static int getParentId(SyncDataGroupSelectGroupFolderActivity activity) {
        return activity.parentId;
    }

    public static ArrayList getFolderStack(SyncDataGroupSelectGroupFolderActivity activity) {
        return activity.folderStack;
    }

    public static JSONArray getFolderArray(SyncDataGroupSelectGroupFolderActivity activity) {
        return activity.folderArray;
    }

    /**
     * Builds a vertical list whose adapter is given the folderArray held at this moment, and
     * routes item taps to FolderClickHandler.
     */
    public static void initRecyclerView(SyncDataGroupSelectGroupFolderActivity activity) {
        activity.fileBackupSelectGroupFolderRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        activity.folderAdapter = new FolderListAdapter(activity, activity.folderArray);
        activity.fileBackupSelectGroupFolderRv.setAdapter(activity.folderAdapter);
        activity.folderAdapter.setListener(activity.new FolderClickHandler());
    }

    public final void requestFolders() {
        String url = MyApplication.baseUrl + MyApplication.groupFolderListPath;
        // Lists the children of parentId in groupId; SyncGroupFolderListCallback gets this
        // activity to handle the reply.
        PostRequest postRequest = OkGo.<String>post(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("groupID", groupId)
                .params("parentID", parentId);
        postRequest.execute(new SyncGroupFolderListCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.b.a.a.a_2.a(this, R.layout.activity_sync_data_group_select_group_folder, this, this, true);
        fileBackupSelectGroupFolderRv.setVisibility(View.GONE);
        fileBackupSelectGroupFolderError.setVisibility(View.GONE);
        fileBackupSelectGroupFolderRefreshLayout.e(false);
        fileBackupSelectGroupFolderRefreshLayout.a(new SyncGroupRefreshListener(this));

        // -1 is the default when an extra is missing: for groupID it ends the screen below, for
        // fileID it switches commit to event mode.
        groupId = getIntent().getIntExtra("groupID", -1);
        fileId = getIntent().getIntExtra("fileID", -1);

        if (groupId != -1) {
            // Navigation starts from an empty stack before the group's root folder is requested.
            folderStack.clear();
            String url = MyApplication.baseUrl + MyApplication.groupRootFolderPath;
            PostRequest postRequest = OkGo.<String>post(url)
                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                    .params("groupID", groupId);
            postRequest.execute(new SyncGroupFolderCreateCallback(this));
        } else {
            Toasty.a(MyApplication.context, "共享组数据异常请重试").show();
            finish();
        }
    }

    @OnClick({R.id.file_backup_select_group_folder_back, R.id.file_backup_select_group_folder_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.file_backup_select_group_folder_back:
                // Go up one folder level, or close when already at the top
                if (folderStack.size() > 1) {
                    // Example: stack [3, 8, 15] gives parentId 8, leaves [3, 8], then lists folder
                    // 8's contents. With one entry or none there is no level to go back to, so the
                    // screen closes.
                    parentId = folderStack.get(folderStack.size() - 2);
                    folderStack.remove(folderStack.size() - 1);
                    requestFolders();
                } else {
                    finish();
                }
                break;
            case R.id.file_backup_select_group_folder_commit:
                // Without a fileID the choice is posted as parentId and folderName joined by a
                // hyphen; for example, 9 and Docs become "9-Docs".
                if (fileId == -1) {
                    //选中后返回
                    EventBus.getDefault().post(new StringPairHolder(parentId + "-" + folderName));
                } else {
                    String url = MyApplication.baseUrl + MyApplication.moveGroupFilePath;
                    PostRequest postRequest = OkGo.<String>post(url)
                            .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                            .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                            .params("groupID", groupId)
                            .params("fileID", fileId)
                            .params("folderID", parentId);
                    postRequest.execute(new SyncGroupFileRestoreCallback(this));
                }
                // finish runs right after the move request is started, without waiting for its
                // reply.
                finish();
                break;
            default:
                break;
        }
    }

    // Opens the tapped folder and pushes it onto the navigation stack
    class FolderClickHandler implements FolderListAdapter.OnFolderClickListener {

        @Override
        public void onItemClick(int position) {
            // A missing key or an out-of-range position raises JSONException, which is printed,
            // and the remaining steps are skipped; parentId may already have changed by then
            // without a matching push.
            try {
                JSONObject item = getFolderArray(SyncDataGroupSelectGroupFolderActivity.this).getJSONObject(position);
                setParentId(SyncDataGroupSelectGroupFolderActivity.this, item.getInt("id"));
                setFolderName(SyncDataGroupSelectGroupFolderActivity.this, item.getString("folder_name"));
                // Pushes the new parentId so Back can return to the level above it.
                getFolderStack(SyncDataGroupSelectGroupFolderActivity.this).add(getParentId(SyncDataGroupSelectGroupFolderActivity.this));
                reload(SyncDataGroupSelectGroupFolderActivity.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each setter stores the value on the activity and returns it unchanged.
     */
    public static int setParentId(SyncDataGroupSelectGroupFolderActivity activity, int parentId) {
        activity.parentId = parentId;
        return parentId;
    }

    public static JSONArray setFolderArray(SyncDataGroupSelectGroupFolderActivity activity, JSONArray folderArray) {
        activity.folderArray = folderArray;
        return folderArray;
    }

    public static String setFolderName(SyncDataGroupSelectGroupFolderActivity activity, String folderName) {
        activity.folderName = folderName;
        return folderName;
    }
}
