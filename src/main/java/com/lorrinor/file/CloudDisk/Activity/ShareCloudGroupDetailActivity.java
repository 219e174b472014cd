/*
 * Shows the settings screen for one share group, filled from a JSON string passed in the launching
 * Intent under "data", with a "type" extra kept for later reads. onCreate parses the group fields
 * into the header views and compares the group's manager_id with the stored user id: the manager
 * gets the delete row and a lock or unlock row, and anyone else gets the exit row. Clicks arrive
 * in onViewClicked, and destructive actions first open a confirmation dialog whose positive-button
 * listener receives this activity. Each request method posts token, userID and groupID to a server
 * URL and hands the response to a callback object built from this activity. groupId and managerId
 * are set only by the parse in onCreate, and every request and some click branches read them.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.listener.ShareGroupLockCallback;
import app.cloud.listener.ShareGroupDeleteCallback;
import app.cloud.listener.ShareGroupOperationCallback;
import app.cloud.listener.ShareGroupRefreshListener;
import app.cloud.listener.ShareGroupDetailCallback;
import app.cloud.listener.ShareGroupDeleteDialogListener;
import app.cloud.listener.ShareGroupDialogOkListener;
import app.cloud.listener.ShareGroupDialogCancelListener;
import app.cloud.listener.ShareGroupDialogDeleteListener;
import app.cloud.listener.ShareGroupSettingCallback;
import app.cloud.listener.ShareGroupUnlockCallback;
import app.cloud.listener.ShareGroupExitCallback;
import app.cloud.adapter.MemberAdapter;
import app.cloud.share.popup.SharePermissionPopup;
import app.cloud.share.popup.InvitePopup;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共享组详情
 */
public class ShareCloudGroupDetailActivity extends AppCompatActivity {

    @BindView(R.id.share_cloud_group_name)
    public TextView shareCloudGroupName;
    @BindView(R.id.share_cloud_group_detail_name)
    public TextView shareCloudGroupDetailName;
    @BindView(R.id.share_cloud_group_detail_manage)
    public TextView shareCloudGroupDetailManage;
    @BindView(R.id.share_cloud_group_detail_time)
    public TextView shareCloudGroupDetailTime;
    @BindView(R.id.share_cloud_group_detail_count)
    public TextView shareCloudGroupDetailCount;
    @BindView(R.id.share_cloud_group_delete)
    public LinearLayout shareCloudGroupDelete;
    @BindView(R.id.share_cloud_group_lock)
    public LinearLayout shareCloudGroupLock;
    @BindView(R.id.share_cloud_group_out)
    public LinearLayout shareCloudGroupOut;
    @BindView(R.id.share_cloud_group_detail_rv)
    public RecyclerView shareCloudGroupDetailRv;
    @BindView(R.id.share_cloud_group_detail_refreshLayout)
    public SmartRefreshLayout shareCloudGroupDetailRefreshLayout;
    @BindView(R.id.share_cloud_group_detail_error)
    public LinearLayout shareCloudGroupDetailError;
    @BindView(R.id.share_cloud_group_open)
    public LinearLayout shareCloudGroupOpen;

    /**
     * Popup from the most recent showOptionsPopup call; each call replaces it with a new instance.
     */
    public SharePermissionPopup optionsPopup;
    /**
     * Value of the JSON "id" field, sent as groupID in every request and parsed as an int for the
     * default-group check and the invite popup.
     */
    public String groupId;
    /**
     * Value of the JSON "manager_id" field, compared with the stored "id" setting to tell the
     * manager from a member.
     */
    public String managerId;
    /**
     * Adapter stored by setGroupData and read by getGroupData; nothing in this class creates it.
     */
    public MemberAdapter groupData;

    //接收到的数据
    public String type;

    /**
     * Stores the adapter on the given activity and returns the same object, so a caller can assign
     * and use it in one expression.
     */
    public static MemberAdapter setGroupData(ShareCloudGroupDetailActivity activity,MemberAdapter data){
        activity.groupData = data;
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are read right after this call, so they must be assigned by the time it
        // returns and nothing below may move above it.
        ActivityHelper.setup(this, R.layout.activity_share_cloud_group_detail, this,this,
                true);

        shareCloudGroupDetailRefreshLayout.e(false);
        // The listener object receives this activity, so it can reach the static helpers below.
        shareCloudGroupDetailRefreshLayout.a(new ShareGroupRefreshListener(this));

        //获取传递的参数
        Intent intent = getIntent();
        // A non-empty string is parsed as one group object; an empty string shows an error toast
        // and closes the screen.
        String data = intent.getStringExtra("data");
        type = intent.getStringExtra("type");
        if (!data.isEmpty()) {
            //说明有数据
            try {
                JSONObject group = new JSONObject(data);
                // The title is the group name plus a fixed suffix, so a group named "Team" shows
                // "Team-设置"; the count gets "人" appended, so 3 shows "3人".
                shareCloudGroupName.setText(group.getString("group_name")+"-设置");
                shareCloudGroupDetailName.setText(group.getString("group_name"));
                shareCloudGroupDetailManage.setText(group.getString("manager_name"));
                shareCloudGroupDetailTime.setText(group.getString("create_time"));
                shareCloudGroupDetailCount.setText(group.getString("user_count") + "人");
                managerId = group.getString("manager_id");
                // State 0 shows the lock row and hides the open row, state 1 does the reverse, and
                // any other value leaves both rows as the layout set them.
                int state = group.getInt("state");
                groupId = group.getString("id");
                // Same comparison as the add-member branch in onViewClicked: the stored user id
                // must equal manager_id exactly as strings.
                if (managerId.equals(CommonUtils.getStringSetting(MyApplication.context,"id"))) {
                    //是创建人
                    shareCloudGroupOut.setVisibility(View.GONE);
                    shareCloudGroupDelete.setVisibility(View.VISIBLE);
                    if (state == 0) {
                        shareCloudGroupLock.setVisibility(View.VISIBLE);
                        shareCloudGroupOpen.setVisibility(View.GONE);
                    } else if (state == 1) {
                        shareCloudGroupLock.setVisibility(View.GONE);
                        shareCloudGroupOpen.setVisibility(View.VISIBLE);
                    }
                } else {
                    shareCloudGroupLock.setVisibility(View.GONE);
                    shareCloudGroupOpen.setVisibility(View.GONE);
                    shareCloudGroupOut.setVisibility(View.VISIBLE);
                    shareCloudGroupDelete.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // A missing or mistyped key stops the parse at that field, so views and fields
                // after it keep their prior values while the screen stays open.
                e.printStackTrace();
            }
        } else {
            Toasty.a(MyApplication.context,"数据错误请重试！").show();
            // Closes the screen after the toast, since no group id is available to act on.
            finish();
        }
        //设置列表间距
        shareCloudGroupDetailRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));
        shareCloudGroupDetailRefreshLayout.a();
    }

    @OnClick({R.id.share_cloud_group_detail_back,
            R.id.share_cloud_group_setting_name,
            R.id.share_cloud_group_open,
            R.id.share_cloud_group_add,
            R.id.share_cloud_group_delete,
            R.id.share_cloud_group_lock,
            R.id.share_cloud_group_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_cloud_group_detail_back:
                //返回
                this.finish();
                break;
            case R.id.share_cloud_group_delete:
                //删除共享组
                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this);
                // The negative button has a null listener, so it only dismisses; only the positive
                // button's listener acts, and it receives this activity.
                deleteBuilder.setMessage("删除共享组数据将会清空,确认删除吗？")
                        .setPositiveButton("确定",new ShareGroupDeleteDialogListener(this))
                        .setNegativeButton("取消",null)
                        .create().show();
                break;
            case R.id.share_cloud_group_open:
                //解锁组成员
                AlertDialog.Builder deleteBuilder3 = new AlertDialog.Builder(this);
                deleteBuilder3.setMessage("解锁共享组组员即可操作文件,确认解锁吗？")
                        .setPositiveButton("确定",new ShareGroupDialogDeleteListener(this))
                        .setNegativeButton("取消",null)
                        .create().show();
                break;
            case R.id.share_cloud_group_lock:
                //锁定组成员
                AlertDialog.Builder deleteBuilder2 = new AlertDialog.Builder(this);
                deleteBuilder2.setMessage("锁定共享组组员将无法操作,确认锁定吗？")
                        .setPositiveButton("确定",new ShareGroupDialogOkListener(this))
                        .setNegativeButton("取消",null)
                        .create().show();
                break;
            case R.id.share_cloud_group_add:
                //管理员与普通成员传入不同的标识
                if (managerId.equals(CommonUtils.getStringSetting(MyApplication.context,"id"))) {
                    requestUpdateType(0, 0);
                } else {
                    requestUpdateType(0, 1);
                }
                break;
            case R.id.share_cloud_group_out:
                //退出共享组
                AlertDialog.Builder deleteBuilder4 = new AlertDialog.Builder(this);
                deleteBuilder4.setMessage("退出共享组将无法查看组文件,确认退出吗？")
                        .setPositiveButton("确定",new ShareGroupDialogCancelListener(this))
                        .setNegativeButton("取消",null)
                        .create().show();
                break;
            case R.id.share_cloud_group_setting_name:
                //与当前共享组不同时才向后台请求设置
                if (Integer.parseInt(CommonUtils.getStringSetting(MyApplication.context,"share_cloud_group"))!=Integer.parseInt(groupId)) {
                    requestUpdateDefault();
                } else {
                    Toasty.c(MyApplication.context, "设置成功").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static forwarders that let code holding an activity reference trigger its requests and
     * popups or read its fields.
     */
    public static void callExitGroup(ShareCloudGroupDetailActivity activity){
        activity.requestExitGroup();
    }

    public static MemberAdapter getGroupData(ShareCloudGroupDetailActivity activity) {
        return activity.groupData;
    }

    public static String getType(ShareCloudGroupDetailActivity activity) {
        return activity.type;
    }

    public static void callDeleteGroup(ShareCloudGroupDetailActivity activity) {
        activity.requestDeleteGroup();
    }

    public static void callRequestMembers(ShareCloudGroupDetailActivity activity) {
        activity.requestMembers();
    }

    public static void callOpenGroup(ShareCloudGroupDetailActivity activity){
        activity.requestOpenGroup();
    }

    public static void callLockGroup(ShareCloudGroupDetailActivity activity) {
        activity.requestLockGroup();
    }

    public static void callShowManagePopup(ShareCloudGroupDetailActivity activity){
        activity.showManagePopup();
    }

    /**
     * Passes the four ints and the string through unchanged to showOptionsPopup.
     */
    public static void callShowOptionsPopup(ShareCloudGroupDetailActivity activity,int a,int b,int c,int d,String s){
        activity.showOptionsPopup(a,b,c,d,s);
    }

    /**
     * action is sent as "type" and state as "isManager"; state is also passed to the callback
     * along with this activity.
     */
    public final void requestUpdateType(final int action, final int state) {
        String url = MyApplication.serverUrl + MyApplication.updateGroupTypeUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
                .params("type", action)
                .params("isManager", state)
        ;
        // The response is handled by the callback, not here, so this method returns before any
        // result arrives.
        request.execute(new ShareGroupOperationCallback(this,state));
    }

    //把当前组设置为所用的共享组
    public final void requestUpdateDefault() {
        // Reached from the setting-name click only when the stored default group differs from
        // groupId.
        String url = MyApplication.serverUrl + MyApplication.updateDefaultGroupUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
        ;
        request.execute(new ShareGroupSettingCallback(this));
    }

    /**
     * Fetches this group's members with the same three parameters as the other requests; the
     * callback gets this activity to update its views.
     */
    public final void requestMembers() {
        String url = MyApplication.serverUrl + MyApplication.groupMembersUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
        ;
        request.execute(new ShareGroupLockCallback(this));
    }

    /**
     * The lock, open, delete and exit requests share this shape and differ only in the URL and the
     * callback class given the activity.
     */
    public final void requestLockGroup() {
        //发送锁定指令
        String url = MyApplication.serverUrl + MyApplication.lockGroupUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
        ;
        request.execute(new ShareGroupUnlockCallback(this));
    }

    public final void requestOpenGroup() {
        //发送解锁命令
        String url = MyApplication.serverUrl + MyApplication.openGroupUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
        ;
        request.execute(new ShareGroupExitCallback(this));
    }

    /**
     * Reached after confirming the delete dialog; any cleanup after success happens in the
     * callback.
     */
    public final void requestDeleteGroup() {
        //发送删除命令
        String url = MyApplication.serverUrl + MyApplication.deleteGroupUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
        ;
        request.execute(new ShareGroupDeleteCallback(this));
    }

    /**
     * Reached after confirming the exit dialog; uses the same token, user id and group id as the
     * other requests.
     */
    public final void requestExitGroup() {
        //发送退出命令
        String url = MyApplication.serverUrl + MyApplication.exitGroupUrl;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("groupID", groupId)
        ;
        request.execute(new ShareGroupDetailCallback(this));
    }

    //底部弹出权限设置框
    public final void showOptionsPopup(int a, int b, int c, int d,String s) {
        // Builds a new popup from the four ints and the string on each call, replacing the
        // previous one.
        optionsPopup = new SharePermissionPopup(this, a, b, c, d,s);
        // A fresh, unattached copy of this screen's layout, used only as the anchor for showing
        // the popup; placement comes from the gravity and offsets.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_share_cloud_group_detail, null);
        //兼容带下面虚拟按键
        if (CommonUtils.hasNavigationBar(this)) {
            optionsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.showPopup(this, optionsPopup, rootView, Gravity.BOTTOM, 0);
        } else {
            optionsPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    //居中弹出邀请框
    public final void showManagePopup() {
        // groupId is parsed to an int for the popup, which is shown centered on an unattached copy
        // of the layout.
        InvitePopup invitePopup = new InvitePopup(this, Integer.parseInt(groupId));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_share_cloud_group_detail, null);
        invitePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
}
