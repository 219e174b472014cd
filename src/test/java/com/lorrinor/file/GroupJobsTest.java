package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import app.cloud.share.popup.InvitePopup;
import app.cloud.share.popup.PhotoPopup;
import app.util.CommonUtils;
import com.lorrinor.file.CloudDisk.Activity.CreateShareColudGroupActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareColudFragment;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupMessageShowFragment;
import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;
import com.lorrinor.file.User.Fragment.ShareCloudGroupRecycleFragment;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.RecycleBinActivity;
import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;
import server.Png;
import server.Store;

/** Share groups (create, invite, accept, members, permissions, folders, upload) and the recycle bins. */
public class GroupJobsTest extends AppTestBase {

    @Test
    public void createShareGroup() {
        Store.User me = signIn();
        CreateShareColudGroupActivity screen = Robolectric.buildActivity(CreateShareColudGroupActivity.class).setup().get();
        tap(screen.findViewById(R.id.commit_btn));
        screen.shareCloudGroupNameEt.setText("项目组");
        tap(screen.findViewById(R.id.commit_btn));
        waitFor(() -> "创建共享组<项目组>成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Group group = server.store.groups.values().iterator().next();
        assertEquals(me.id, group.managerId);
        // The first group becomes the one in use.
        assertEquals(String.valueOf(group.id), setting("share_cloud_group"));

        tap(screen.findViewById(R.id.commit_btn));
        waitFor(() -> "共享组已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.groups.size());
        // The empty name was refused before any request.
        assertEquals(2, server.answered.stream().filter("createShareGroupPath"::equals).count());
    }

    @Test
    public void listMyShareGroupsWhenThereAreNone() {
        signIn();
        server.store.addGroup(user("owner"), "别人的组");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap((View) main.navigationBar.tabTitles.get(2).getParent());
        FileBackUpFragment disk = (FileBackUpFragment) main.fragments.get(2);
        tap(disk.fileBackupTablayout.tabsContainer.getChildAt(1));
        ShareColudFragment share = (ShareColudFragment) disk.fragments.get(1);
        waitFor(() -> share.shareCloudFolderError.getVisibility() == View.VISIBLE);
        assertTrue(server.answered.contains("shareGroupPath"));
        assertNull(share.folderData);
    }

    @Test
    public void acceptOrDeclineGroupInvitation() {
        Store.User owner = user("owner");
        Store.User me = signIn();
        Store.Group design = server.store.addGroup(owner, "设计组");
        Store.Group finance = server.store.addGroup(owner, "财务组");
        Store.Member designInvite = member(design, me, false);
        member(finance, me, false);
        ShareColudGroupSettingActivity screen = Robolectric.buildActivity(ShareColudGroupSettingActivity.class).setup().get();
        screen.shareCloudGroupSettingTablayout.tabsContainer.getChildAt(2).performClick();
        ShareCloudGroupMessageShowFragment messages = (ShareCloudGroupMessageShowFragment) screen.fragments.get(2);
        waitFor(() -> messages.shareMessage != null);
        assertEquals(2, messages.shareMessage.getItemCount());
        View first = row(messages.shareCloudRoupMsgShowRv, 0);
        assertEquals("邀请您加入<设计组>共享组！", text(first, R.id.group_invite_message));
        assertEquals(owner.nickname, text(first, R.id.manager_name));

        // Accepting the first group makes it the one in use.
        first.findViewById(R.id.group_invite_accept).performClick();
        waitFor(() -> String.valueOf(design.id).equals(setting("share_cloud_group")));
        assertTrue(designInvite.accepted);
        assertEquals(design.id, me.defaultGroup);

        row(messages.shareCloudRoupMsgShowRv, 1).findViewById(R.id.group_invite_refuse).performClick();
        waitFor(() -> messages.shareMessage.getItemCount() == 1);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.member(finance, me.id));
    }

    @Test
    public void manageGroupMembersLockSetDefaultAndDelete() throws Exception {
        Store.User me = signIn();
        Store.User colleague = user("colleague");
        Store.Group group = server.store.addGroup(me, "研发组");
        member(group, colleague, true);
        member(group, user("pending"), false);
        ShareCloudGroupDetailActivity screen = detail(listed("createdGroupPath", "0").getJSONObject(0), "0");
        assertEquals("研发组-设置", screen.shareCloudGroupName.getText().toString());
        assertEquals("2人", screen.shareCloudGroupDetailCount.getText().toString());
        assertEquals(View.GONE, screen.shareCloudGroupOut.getVisibility());
        waitFor(() -> screen.groupData != null);
        assertEquals(1, screen.groupData.getItemCount());
        View memberRow = row(screen.shareCloudGroupDetailRv, 0);
        assertEquals(colleague.nickname, text(memberRow, R.id.memberName));
        // Tapping a member opens the permission sheet for that member.
        memberRow.performClick();
        assertTrue(screen.optionsPopup.isShowing());
        assertEquals(colleague.nickname, screen.optionsPopup.titleView.getText().toString());
        screen.optionsPopup.dismiss();

        screen.shareCloudGroupLock.performClick();
        confirm();
        waitFor(() -> screen.shareCloudGroupOpen.getVisibility() == View.VISIBLE);
        assertTrue(group.locked);
        assertEquals(View.GONE, screen.shareCloudGroupLock.getVisibility());
        screen.shareCloudGroupOpen.performClick();
        confirm();
        waitFor(() -> screen.shareCloudGroupLock.getVisibility() == View.VISIBLE);
        assertFalse(group.locked);

        screen.findViewById(R.id.share_cloud_group_setting_name).performClick();
        waitFor(() -> String.valueOf(group.id).equals(setting("share_cloud_group")));
        assertEquals(group.id, me.defaultGroup);

        screen.shareCloudGroupDelete.performClick();
        confirm();
        waitFor(screen::isFinishing);
        assertTrue(server.store.groups.isEmpty());
        assertEquals(0, me.defaultGroup);
    }

    @Test
    public void leaveGroupAsMember() throws Exception {
        Store.User owner = user("owner");
        Store.User me = signIn();
        Store.Group group = server.store.addGroup(owner, "市场组");
        member(group, me, true);
        ShareCloudGroupDetailActivity screen = detail(listed("groupListPath", "0").getJSONObject(0), "1");
        assertEquals(View.VISIBLE, screen.shareCloudGroupOut.getVisibility());
        assertEquals(View.GONE, screen.shareCloudGroupDelete.getVisibility());
        assertEquals(View.GONE, screen.shareCloudGroupLock.getVisibility());

        screen.shareCloudGroupOut.performClick();
        confirm();
        waitFor(screen::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.member(group, me.id));
    }

    @Test
    public void groupSettingsWithAnExpiredSessionGoToLogin() throws Exception {
        Store.User me = signIn();
        server.store.addGroup(me, "旧组");
        JSONObject item = listed("createdGroupPath", "0").getJSONObject(0);
        server.store.signIn(me);
        detail(item, "0");
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(CommonUtils.getBooleanSetting(MyApplication.context, "isLogin"));
    }

    @Test
    public void inviteMemberWithPermissions() throws Exception {
        Store.User me = signIn();
        Store.User friend = user("friend");
        Store.Group group = server.store.addGroup(me, "家庭组");
        ShareCloudGroupDetailActivity screen = detail(listed("createdGroupPath", "0").getJSONObject(0), "0");
        InvitePopup invite = openInvite(screen);
        View content = invite.getContentView();
        content.findViewById(R.id.invite_submit).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        InvitePopup.getAccountInput(invite).setText("nobody");
        content.findViewById(R.id.invite_submit).performClick();
        waitFor(() -> "该账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(invite.isShowing());

        InvitePopup.getAccountInput(invite).setText(friend.account);
        content.findViewById(R.id.invite_permission_2).performClick();
        content.findViewById(R.id.write_permission_1).performClick();
        content.findViewById(R.id.read_permission_1).performClick();
        content.findViewById(R.id.invite_submit).performClick();
        waitFor(() -> ("<" + friend.account + ">邀请成功").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(invite.isShowing());
        Store.Member invited = server.store.member(group, friend.id);
        assertFalse(invited.accepted);
        assertEquals(1, invited.invite);
        assertEquals(0, invited.write);
        assertEquals(0, invited.read);
    }

    @Test
    public void inviteMemberNeedsTheInvitePermission() throws Exception {
        Store.User owner = user("owner");
        Store.User me = signIn();
        Store.Group group = server.store.addGroup(owner, "销售组");
        member(group, me, true).invite = 1;
        ShareCloudGroupDetailActivity screen = detail(listed("groupListPath", "0").getJSONObject(0), "1");
        screen.findViewById(R.id.share_cloud_group_add).performClick();
        waitFor(() -> "未经授权操作无法完成".equals(ShadowToast.getTextOfLatestToast()));

        server.store.member(group, me.id).invite = 0;
        assertTrue(openInvite(screen).isShowing());
    }

    @Test
    public void browseGroupFilesRefusedToNonMember() {
        Store.Group group = server.store.addGroup(user("owner"), "外部组");
        signIn();
        ShareCloudGroupFileActivity screen = groupFiles(group);
        waitFor(() -> screen.shareCloudGroupFileFolderError.getVisibility() == View.VISIBLE);
        assertEquals("您不是该共享组成员", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.shareCloudGroupFileFolderPro.getVisibility());
    }

    @Test
    public void browseGroupFilesSwitchesBetweenListAndGrid() {
        Store.User me = signIn();
        Store.Group group = server.store.addGroup(me, "图库");
        server.store.addNode(me.id, group.id, group.rootId, false, "holiday.jpg", "g/holiday.jpg");
        ShareCloudGroupFileActivity screen = groupFiles(group);
        assertSame(screen.linearLayoutManager, screen.shareCloudGroupFileFolderRv.getLayoutManager());
        waitFor(() -> screen.shareCloudGroupFileFolderRv.getAdapter() != null);
        tap(screen.listShowIb);
        assertSame(screen.gridLayoutManager, screen.shareCloudGroupFileFolderRv.getLayoutManager());
        assertEquals("holida...", text(row(screen.shareCloudGroupFileFolderRv, 0), R.id.tv_filename));
        // The choice is kept for the next visit.
        ShareCloudGroupFileActivity again = groupFiles(group);
        assertSame(again.gridLayoutManager, again.shareCloudGroupFileFolderRv.getLayoutManager());
        tap(again.listShowIb);
        assertSame(again.linearLayoutManager, again.shareCloudGroupFileFolderRv.getLayoutManager());
        assertFalse(CommonUtils.getBooleanSetting(MyApplication.context, "groupListShow"));
    }

    @Test
    public void createGroupFolderChecksPermission() {
        Store.User owner = user("owner");
        Store.User me = signIn();
        Store.Group writable = server.store.addGroup(owner, "可写组");
        member(writable, me, true).write = 0;
        Store.Group readOnly = server.store.addGroup(owner, "只读组");
        member(readOnly, me, true);
        Store.Group locked = server.store.addGroup(owner, "锁定组");
        member(locked, me, true).write = 0;
        locked.locked = true;

        ShareCloudGroupFileActivity screen = groupFiles(writable);
        moreMenuFirstAction(screen);
        waitFor(() -> screen.fileMenuPopup != null && screen.fileMenuPopup.isShowing());
        tap(screen.fileMenuPopup.getContentView().findViewById(R.id.group_popup_confirm));
        assertTrue(ShadowToast.showedToast("请输入文件夹名称"));

        ShareCloudGroupFileActivity reader = groupFiles(readOnly);
        moreMenuFirstAction(reader);
        waitFor(() -> ShadowToast.showedToast("未经授权无法创建"));
        assertNull(reader.fileMenuPopup);

        ShareCloudGroupFileActivity lockedScreen = groupFiles(locked);
        moreMenuFirstAction(lockedScreen);
        assertTrue(ShadowToast.showedToast("共享组锁定无法完成操作"));
        assertNull(lockedScreen.fileMenuPopup);
    }

    @Test
    public void uploadLocalFilesIntoGroupFolder() throws Exception {
        Store.User me = signIn();
        Store.Group group = server.store.addGroup(me, "资料组");
        File local = new File(Environment.getExternalStorageDirectory(), "周报.txt");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), "本周完成".getBytes(StandardCharsets.UTF_8));
        LocalFileBackupActivity upload = localUpload(local);
        waitFor(() -> upload.groupAdapter != null);
        tap(row(upload.localFileUpShareGroupRv, 0));
        Intent pick = nextStarted();
        assertEquals(SyncDataGroupSelectGroupFolderActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(group.id, pick.getIntExtra("groupID", -1));
        SyncDataGroupSelectGroupFolderActivity folders = Robolectric.buildActivity(SyncDataGroupSelectGroupFolderActivity.class, pick).setup().get();
        waitForAnswer("groupFolderListPath");
        tap(folders.findViewById(R.id.file_backup_select_group_folder_commit));
        assertEquals("资料组", upload.selectShareGroupFolderName.getText().toString());

        tap(upload.findViewById(R.id.local_file_up_commit));
        waitFor(() -> "文件上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Node uploaded = server.store.children(me.id, group.id, group.rootId).get(0);
        assertEquals("周报.txt", uploaded.name);
        waitFor(() -> server.store.files.containsKey(uploaded.path));
        assertEquals("本周完成", new String(server.store.files.get(uploaded.path), StandardCharsets.UTF_8));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void uploadIntoGroupRefusedWhenLockedOrReadOnly() throws Exception {
        Store.User owner = user("owner");
        Store.User me = signIn();
        Store.Group readOnly = server.store.addGroup(owner, "只读组");
        member(readOnly, me, true);
        Store.Group locked = server.store.addGroup(owner, "锁定组");
        member(locked, me, true).write = 0;
        locked.locked = true;
        File local = new File(Environment.getExternalStorageDirectory(), "a.txt");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[]{1});
        LocalFileBackupActivity upload = localUpload(local);
        waitFor(() -> upload.groupAdapter != null);
        tap(row(upload.localFileUpShareGroupRv, 0));
        waitFor(() -> "未经授权无法创建".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("锁定", text(row(upload.localFileUpShareGroupRv, 1), R.id.tv_state));
        tap(row(upload.localFileUpShareGroupRv, 1));
        waitFor(() -> "共享组为锁定状态禁止上传文件".equals(ShadowToast.getTextOfLatestToast()));
        tap(upload.findViewById(R.id.local_file_up_commit));
        assertEquals("请选择共享组文件夹", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void viewDeletedPersonalFiles() {
        Store.User me = signIn();
        Store.Node photo = deleted(me.id, 0, 0, "海报.png");
        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        PersonalColudRecycleFragment personal = (PersonalColudRecycleFragment) RecycleBinActivity.fragments.get(0);
        waitFor(() -> personal.fileList != null);
        View item = row(personal.personalCloudDeleteFileRv, 0);
        assertEquals("海报.png", text(item, R.id.name_text));
        assertEquals(photo.deleteTime, text(item, R.id.delete_time_text));
        tap(item);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PhotoPopup);

        deleted(me.id, 0, 0, "旅行.mp4");
        deleted(me.id, 0, 0, "说明.txt");
        personal.personalCloudDeleteRefreshLayout.a();
        waitFor(() -> personal.fileList.length() == 3);
        tap(row(personal.personalCloudDeleteFileRv, 1));
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("files/旅行.mp4", play.getStringExtra("videoPath"));

        // Other files download into the cache folder under their own name and open from there.
        tap(row(personal.personalCloudDeleteFileRv, 2));
        Intent open = nextStarted();
        assertEquals("text/plain", open.getType());
        assertEquals("说明.txt", open.getData().getLastPathSegment());
    }

    @Test
    public void restoreDeletedPersonalFileIntoFolder() {
        Store.User me = signIn();
        Store.Node folder = server.store.addNode(me.id, 0, 0, true, "合同", null);
        Store.Node file = deleted(me.id, 0, 0, "合同.pdf");
        Robolectric.buildActivity(RecycleBinActivity.class).setup();
        PersonalColudRecycleFragment personal = (PersonalColudRecycleFragment) RecycleBinActivity.fragments.get(0);
        waitFor(() -> personal.fileList != null);
        row(personal.personalCloudDeleteFileRv, 0).performLongClick();
        tap(personal.optionsPopup.contentView.findViewById(R.id.btn_cancel_collect));
        Intent pick = nextStarted();
        assertEquals(file.id, pick.getIntExtra("id", -1));
        LocalFileBackUpSelectFolderActivity folders = Robolectric.buildActivity(LocalFileBackUpSelectFolderActivity.class, pick).setup().get();
        waitFor(() -> folders.folderAdapter != null);
        assertEquals("合同", text(row(folders.localFileBackupSelectFolderRv, 0), R.id.folder_item_name));
        tap(row(folders.localFileBackupSelectFolderRv, 0));
        waitFor(() -> folders.folderIdStack.size() == 2);
        tap(folders.findViewById(R.id.local_file_backup_select_folder_commit));
        waitFor(() -> "文件恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(file.deleted);
        assertEquals(folder.id, file.parentId);
    }

    @Test
    public void viewGroupDeletedFiles() {
        Store.User me = signIn();
        Store.Group group = server.store.addGroup(me, "相册组");
        deleted(me.id, group.id, group.rootId, "旧图.jpg");
        server.store.addNode(me.id, group.id, group.rootId, false, "新图.jpg", "g/new.jpg");
        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        tap(bin.userDeleteGradeTablayout.tabsContainer.getChildAt(1));
        ShareCloudGroupRecycleFragment groups = (ShareCloudGroupRecycleFragment) RecycleBinActivity.fragments.get(1);
        waitFor(() -> groups.adapter != null);
        View item = row(groups.shareCloudGroupDeleteRv, 0);
        assertEquals("相册组", text(item, R.id.tv_groupname));
        assertEquals("正常", text(item, R.id.tv_state));
        tap(item);
        ShareCloudGroupDeleteFileActivity files = Robolectric.buildActivity(ShareCloudGroupDeleteFileActivity.class, nextStarted()).setup().get();
        assertEquals("相册组-回收站", files.userGroupDeleteGradeTitle.getText().toString());
        waitFor(() -> files.fileAdapter != null);
        assertEquals(1, files.fileAdapter.getItemCount());
        assertEquals("旧图.jpg", text(row(files.userGroupDeleteGradeRv, 0), R.id.name_text));
    }

    @Test
    public void restoreOrDeleteGroupFileForGood() {
        Store.User me = signIn();
        Store.Group group = server.store.addGroup(me, "文档组");
        Store.Node keep = deleted(me.id, group.id, group.rootId, "方案.doc");
        Store.Node drop = deleted(me.id, group.id, group.rootId, "草稿.doc");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCloudGroupDeleteFileActivity.class)
                .putExtra("groupID", group.id).putExtra("groupName", group.name);
        ShareCloudGroupDeleteFileActivity files = Robolectric.buildActivity(ShareCloudGroupDeleteFileActivity.class, intent).setup().get();
        waitFor(() -> files.fileAdapter != null);
        row(files.userGroupDeleteGradeRv, 0).performLongClick();
        tap(files.operationPopup.contentView.findViewById(R.id.btn_cancel_collect));
        Intent pick = nextStarted();
        assertEquals(keep.id, pick.getIntExtra("fileID", -1));
        SyncDataGroupSelectGroupFolderActivity folders = Robolectric.buildActivity(SyncDataGroupSelectGroupFolderActivity.class, pick).setup().get();
        waitForAnswer("groupFolderListPath");
        tap(folders.findViewById(R.id.file_backup_select_group_folder_commit));
        waitFor(() -> "文件恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(keep.deleted);
        assertEquals(group.rootId, keep.parentId);

        row(files.userGroupDeleteGradeRv, 1).performLongClick();
        tap(files.operationPopup.contentView.findViewById(R.id.btn_collect));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.store.nodes.containsKey(drop.id));
    }

    // ---- helpers ----

    private Store.User user(String account) {
        return server.store.addUser(account, CommonUtils.md5("secret"), "1390000000" + server.store.usersById.size());
    }

    /** Adds the user to the group as an accepted member or a pending invitation (read only). */
    private Store.Member member(Store.Group group, Store.User user, boolean accepted) {
        Store.Member member = new Store.Member();
        member.id = server.store.newId();
        member.userId = user.id;
        member.accepted = accepted;
        group.members.add(member);
        return member;
    }

    /** A file in the recycle bin, its content in the file host. */
    private Store.Node deleted(int userId, int groupId, int parentId, String name) {
        Store.Node node = server.store.addNode(userId, groupId, parentId, false, name, "files/" + name);
        server.store.files.put(node.path, Png.solid(4, 4, 0x336699));
        node.deleted = true;
        node.deleteTime = Store.now().substring(0, 16);
        return node;
    }

    /** A group's files screen, opened as the group list opens it. */
    private ShareCloudGroupFileActivity groupFiles(Store.Group group) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCloudGroupFileActivity.class).putExtra("groupID", group.id);
        ShareCloudGroupFileActivity screen = Robolectric.buildActivity(ShareCloudGroupFileActivity.class, intent).setup().get();
        waitFor(() -> screen.folderName != null || screen.shareCloudGroupFileFolderError.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** "更多", then its first entry (new folder). */
    private static void moreMenuFirstAction(ShareCloudGroupFileActivity screen) {
        tap(screen.findViewById(R.id.include_more));
        tap(screen.moreMenuPopup.contentView.findViewById(R.id.rl_pop_action1));
    }

    /** The upload screen as the local file list opens it for a group: the chosen paths and the type. */
    private static LocalFileBackupActivity localUpload(File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalFileBackupActivity.class)
                .putExtra("file", paths).putExtra("type", "group");
        return Robolectric.buildActivity(LocalFileBackupActivity.class, intent).setup().get();
    }

    private static String setting(String key) {
        return CommonUtils.getStringSetting(MyApplication.context, key);
    }

    /** What the server lists for the signed-in user (the items the app's adapters hold). */
    private JSONArray listed(String route, String type) throws Exception {
        String form = "token=" + URLEncoder.encode(setting("token"), "UTF-8") + "&userID=" + setting("id") + "&type=" + type;
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port + "/api/" + route).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        return new JSONObject(body.toString("UTF-8")).getJSONArray("data");
    }

    /** The group settings screen, opened as the created/joined lists open it (the item and the list's type). */
    private ShareCloudGroupDetailActivity detail(JSONObject item, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCloudGroupDetailActivity.class)
                .putExtra("data", item.toString()).putExtra("type", type);
        return Robolectric.buildActivity(ShareCloudGroupDetailActivity.class, intent).setup().get();
    }

    private InvitePopup openInvite(ShareCloudGroupDetailActivity screen) {
        screen.findViewById(R.id.share_cloud_group_add).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) instanceof InvitePopup);
        return (InvitePopup) popup[0];
    }

    /** Taps the positive button of the confirmation dialog on screen. */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
