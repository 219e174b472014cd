package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.cloud.share.popup.InputPopup;
import app.util.CommonUtils;

import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;
import com.lorrinor.file.Add.Activity.VideoUpdateActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;
import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudWordShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudZIPShowActivity;
import com.lorrinor.file.Home.Activity.SelectFileListActivity;
import com.lorrinor.file.Home.Fragment.HomeFragment;

import server.Png;
import server.Store;

/** The personal cloud disk: folders, files, passwords, search, uploads and the home file-type screens. */
public class DiskJobsTest extends AppTestBase {

    /** Opens the Disk tab of the main screen, as a person taps it, and returns the personal cloud page. */
    private PersonalColudFragment openDisk(MainActivity main) {
        ((View) main.navigationBar.tabTitles.get(2).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FileBackUpFragment disk = (FileBackUpFragment) main.fragments.get(2);
        return (PersonalColudFragment) disk.fragments.get(0);
    }

    /** Taps a view and lets the main thread run what the tap posted (ButterKnife lets the next tap through then). */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window (a popup's) now shown over the activity that holds a view of this id, else null. */
    private static View shownWindow(android.app.Activity activity, int id) {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(id) != null) {
                return window;
            }
        }
        return null;
    }

    /** Lets a second pass on the main thread's clock, as between a person's taps (animations end). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void browsePersonalCloud() {
        Store.User user = signIn();
        server.store.addNode(user.id, 0, 0, true, "工作资料", null);
        server.store.addNode(user.id, 0, 0, false, "合同.docx", "disk/1/合同.docx");
        server.store.addNode(user.id + 1, 0, 0, false, "other.txt", "disk/9/other.txt");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalColudFragment cloud = openDisk(main);
        waitFor(() -> cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);
        RecyclerView list = cloud.personalCloudFolderRv;
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        layout(list);
        assertEquals("工作资料", ((TextView) list.getChildAt(0).findViewById(R.id.file_list_name_text)).getText().toString());

        click(main.findViewById(R.id.file_backup_cloud_record));
        assertTrue(list.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertTrue(CommonUtils.getBooleanSetting(MyApplication.context, "perListShow"));

        user.token = "signed-in-elsewhere";
        settle();
        cloud.personalCloudRefreshLayout.a();
        waitFor(() -> cloud.personalCloudFolderError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("数据异常请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of the personal cloud list at this position. */
    private static void tapRow(RecyclerView list, int position) {
        layout(list);
        list.getChildAt(position).performClick();
    }

    @Test
    public void openFolder() {
        Store.User user = signIn();
        Store.Node open = server.store.addNode(user.id, 0, 0, true, "照片", null);
        Store.Node locked = server.store.addNode(user.id, 0, 0, true, "私密", null);
        locked.passwordMd5 = CommonUtils.md5("123456");
        Store.Node inner = server.store.addNode(user.id, 0, open.id, true, "2023", null);
        server.store.addNode(user.id, 0, open.id, false, "a.txt", "disk/a.txt");
        server.store.addNode(user.id, 0, inner.id, false, "b.txt", "disk/b.txt");
        Store.Node innerLocked = server.store.addNode(user.id, 0, open.id, true, "账本", null);
        innerLocked.passwordMd5 = CommonUtils.md5("888888");
        server.store.addNode(user.id, 0, innerLocked.id, false, "2024.xlsx", "disk/2024.xlsx");
        server.store.addNode(user.id, 0, innerLocked.id, false, "2025.xlsx", "disk/2025.xlsx");
        server.store.addNode(user.id, 0, locked.id, false, "secret.txt", "disk/secret.txt");
        PersonalColudFragment cloud = openDisk(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> cloud.personalCloudFolderRv.getAdapter() != null && cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);

        tapRow(cloud.personalCloudFolderRv, 0);
        Intent intent = nextStarted();
        PersonalCloudSonFolderActivity son = Robolectric.buildActivity(PersonalCloudSonFolderActivity.class, intent).setup().get();
        assertEquals("照片", son.personalCloudSonfolderNameTv.getText().toString());
        assertEquals(3, son.personalCloudSonfolderRv.getAdapter().getItemCount());
        tapRow(son.personalCloudSonfolderRv, 2);
        son.folderLockPopup.inputField.setText("888888");
        son.folderLockPopup.getContentView().findViewById(R.id.edit_confirm).performClick();
        waitFor(() -> son.fileList.length() == 2 && son.fileList.optJSONObject(0).optString("filename").equals("2024.xlsx"));
        assertEquals("账本/", son.personalCloudSonfolderNameTv.getText().toString());
        // The opened locked folder is the current one: a new folder goes into it, and a refresh lists it.
        click(son.findViewById(R.id.personal_cloud_sonfolder_more));
        son.morePopup.getContentView().findViewById(R.id.rl_pop_action1).performClick();
        InputPopup.nameInput.setText("第二页");
        son.createFolderPopup.getContentView().findViewById(R.id.group_popup_confirm).performClick();
        waitFor(() -> son.fileList.length() == 3);
        assertEquals("第二页", server.store.children(user.id, 0, innerLocked.id).get(2).name);
        server.answered.clear();
        son.personalCloudSonfolderRefreshLayout.a();
        waitForAnswer("folderListUrl");
        assertTrue(son.fileList.toString().contains("2024.xlsx"));
        click(son.findViewById(R.id.personal_cloud_sonfolder_back));
        waitFor(() -> son.fileList.toString().contains("a.txt"));
        tapRow(son.personalCloudSonfolderRv, 0);
        waitFor(() -> son.fileList.length() == 1);
        assertEquals("b.txt", son.fileList.optJSONObject(0).optString("filename"));
        click(son.findViewById(R.id.personal_cloud_sonfolder_back));
        waitFor(() -> son.fileList.length() == 3);
        click(son.findViewById(R.id.personal_cloud_sonfolder_back));
        assertTrue(son.isFinishing());

        tapRow(cloud.personalCloudFolderRv, 1);
        cloud.passwordPopup.getContentView().findViewById(R.id.edit_confirm).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        cloud.passwordPopup.inputField.setText("654321");
        cloud.passwordPopup.getContentView().findViewById(R.id.edit_confirm).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        tapRow(cloud.personalCloudFolderRv, 1);
        cloud.passwordPopup.inputField.setText("123456");
        cloud.passwordPopup.getContentView().findViewById(R.id.edit_confirm).performClick();
        intent = nextStarted();
        assertEquals("私密", intent.getStringExtra("folderName"));
        assertTrue(intent.getStringExtra("data").contains("secret.txt"));
    }

    @Test
    public void createFolder() {
        Store.User user = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalColudFragment cloud = openDisk(main);
        FileBackUpFragment disk = (FileBackUpFragment) main.fragments.get(2);
        waitFor(() -> cloud.personalCloudFolderError.getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.upload_button));
        disk.uploadPopup.getContentView().findViewById(R.id.rl_pop_action1).performClick();
        View popup = disk.filePopup.getContentView();
        popup.findViewById(R.id.group_popup_confirm).performClick();
        assertEquals("请输入文件夹名称", ShadowToast.getTextOfLatestToast());
        InputPopup.nameInput.setText("合同");
        InputPopup.selectedRadio.setChecked(true);
        InputPopup.codeInput.setText("12345");
        InputPopup.pinInput.setText("12345");
        popup.findViewById(R.id.group_popup_confirm).performClick();
        assertEquals("密码格式为6位数字请重新输入", ShadowToast.getTextOfLatestToast());
        InputPopup.codeInput.setText("123456");
        InputPopup.pinInput.setText("123457");
        popup.findViewById(R.id.group_popup_confirm).performClick();
        assertEquals("两次密码输入不一致请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.children(user.id, 0, 0).isEmpty());

        InputPopup.pinInput.setText("123456");
        popup.findViewById(R.id.group_popup_confirm).performClick();
        waitFor(() -> cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);
        assertFalse(disk.filePopup.isShowing());
        Store.Node made = server.store.children(user.id, 0, 0).get(0);
        assertEquals("合同", made.name);
        assertEquals(CommonUtils.md5("123456"), made.passwordMd5);
        assertEquals(1, cloud.personalCloudFolderRv.getAdapter().getItemCount());

        click(main.findViewById(R.id.upload_button));
        disk.uploadPopup.getContentView().findViewById(R.id.rl_pop_action1).performClick();
        InputPopup.nameInput.setText("合同");
        disk.filePopup.getContentView().findViewById(R.id.group_popup_confirm).performClick();
        waitFor(() -> "文件夹已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.children(user.id, 0, 0).size());
    }

    @Test
    public void deleteItem() {
        Store.User user = signIn();
        Store.Node folder = server.store.addNode(user.id, 0, 0, true, "旧资料", null);
        Store.Node file = server.store.addNode(user.id, 0, folder.id, false, "a.txt", "disk/a.txt");
        PersonalColudFragment cloud = openDisk(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);
        layout(cloud.personalCloudFolderRv);
        cloud.personalCloudFolderRv.getChildAt(0).performLongClick();
        View popup = cloud.deletePopup.getContentView();
        assertTrue(((TextView) popup.findViewById(R.id.file_delete_message)).getText().toString().contains("旧资料"));
        popup.findViewById(R.id.file_delete_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(folder.deleted);
        assertTrue(file.deleted);
    }

    @Test
    public void changeFolderPassword() {
        Store.User user = signIn();
        Store.Node locked = server.store.addNode(user.id, 0, 0, true, "私密", null);
        locked.passwordMd5 = CommonUtils.md5("123456");
        PersonalColudFragment cloud = openDisk(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> cloud.personalCloudFolderRv.getAdapter() != null && cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);
        tapRow(cloud.personalCloudFolderRv, 0);
        cloud.passwordPopup.getContentView().findViewById(R.id.edit_txt_path).performClick();
        Intent intent = nextStarted();
        ShareCloudFolderForgetPasswordActivity screen =
                Robolectric.buildActivity(ShareCloudFolderForgetPasswordActivity.class, intent).setup().get();
        assertEquals(user.phone.substring(0, 3) + "***" + user.phone.substring(7),
                screen.folderForgetPhoneNumberTv.getText().toString());

        screen.folderForgetOldPassEt.setText("111111");
        screen.folderForgetNewPassEt.setText("222222");
        screen.folderForgetNewAgpassEt.setText("222223");
        click(screen.findViewById(R.id.folder_forget_pass_btn));
        assertEquals("新密码两次输入不一致请重新输入", ShadowToast.getTextOfLatestToast());
        screen.folderForgetNewAgpassEt.setText("222222");
        click(screen.findViewById(R.id.folder_forget_pass_btn));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        screen.folderForgetOldPassEt.setText("123456");
        click(screen.findViewById(R.id.folder_forget_pass_btn));
        waitFor(screen::isFinishing);
        assertEquals(CommonUtils.md5("222222"), locked.passwordMd5);

        screen = Robolectric.buildActivity(ShareCloudFolderForgetPasswordActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.folder_forget_phone_tv));
        assertEquals(View.VISIBLE, screen.folderForgetPhoneLl.getVisibility());
        click(screen.findViewById(R.id.folder_forget_getcode_tv));
        waitFor(() -> server.store.smsCodes.containsKey(user.phone));
        screen.folderForgetPhoneCodeEt.setText("000000".equals(server.store.smsCodes.get(user.phone)) ? "111111" : "000000");
        screen.folderForgetPhoneNewpassEt.setText("333333");
        screen.folderForgetPhoneAgnewpassEt.setText("333333");
        click(screen.findViewById(R.id.folder_forget_phone_pass_btn));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        screen.folderForgetPhoneCodeEt.setText(server.store.smsCodes.get(user.phone));
        click(screen.findViewById(R.id.folder_forget_phone_pass_btn));
        ShareCloudFolderForgetPasswordActivity reset = screen;
        waitFor(reset::isFinishing);
        assertEquals(CommonUtils.md5("333333"), locked.passwordMd5);
    }

    @Test
    public void openCloudFile() throws Exception {
        Store.User user = signIn();
        server.store.addNode(user.id, 0, 0, false, "报告.txt", "acloud/file/report.txt");
        server.store.files.put("acloud/file/report.txt", "年度报告".getBytes(StandardCharsets.UTF_8));
        server.store.addNode(user.id, 0, 0, false, "旅行.mp4", "acloud/video/trip.mp4");
        server.store.addNode(user.id, 0, 0, false, "猫.png", "acloud/img/cat.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalColudFragment cloud = openDisk(main);
        waitFor(() -> cloud.personalCloudFolderRv.getAdapter() != null && cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);

        tapRow(cloud.personalCloudFolderRv, 0);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        File local = new File(main.getExternalCacheDir(), "report.txt");
        assertEquals("年度报告", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        tapRow(cloud.personalCloudFolderRv, 1);
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("acloud/video/trip.mp4", play.getStringExtra("videoPath"));

        tapRow(cloud.personalCloudFolderRv, 2);
        assertTrue(shownWindow(main, R.id.detail_photo_view) != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveCloudPhotoAndVideo() throws Exception {
        Store.User user = signIn();
        server.store.addNode(user.id, 0, 0, false, "猫.png", "acloud/img/cat.png");
        server.store.files.put("acloud/img/cat.png", Png.solid(40, 30, 0x336699));
        server.store.files.put("acloud/video/trip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        assertTrue(dcim.mkdirs());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalColudFragment cloud = openDisk(main);
        waitFor(() -> cloud.personalCloudFolderRv.getAdapter() != null && cloud.personalCloudFolderRv.getVisibility() == View.VISIBLE);
        tapRow(cloud.personalCloudFolderRv, 0);
        assertTrue(shownWindow(main, R.id.detail_photo_view).findViewById(R.id.detail_photo_view).performLongClick());
        waitFor(() -> dcim.list().length == 1);
        assertTrue(dcim.list()[0].endsWith("_猫.png"));

        Intent intent = new Intent(main, VideoPlayerActivity.class).putExtra("videoPath", "acloud/video/trip.mp4")
                .putExtra("videoName", "旅行.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals("旅行.mp4", player.videoPlayerTitle.getText().toString());
        click(player.findViewById(R.id.video_down));
        File saved = new File(dcim, "旅行.mp4");
        waitFor(() -> "下载成功，已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, saved.length());
    }

    /** Adds a file of the user to the personal cloud root, with its content in the file host. */
    private Store.Node cloudFile(Store.User user, String name, String path) {
        server.store.files.put(path, name.getBytes(StandardCharsets.UTF_8));
        return server.store.addNode(user.id, 0, 0, false, name, path);
    }

    @Test
    public void browseCloudPhotos() {
        Store.User user = signIn();
        cloudFile(user, "猫.png", "acloud/img/cat.png");
        Store.Node dog = cloudFile(user, "狗.jpg", "acloud/img/dog.jpg");
        cloudFile(user, "说明.txt", "acloud/file/readme.txt");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForAnswer("memberStatePath");
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(R.id.home_pic_ll));
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertTrue(home.vipDialog.isShowing());

        user.vip = 1;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment member = (HomeFragment) main.fragments.get(0);
        waitFor(() -> member.isMember);
        click(main.findViewById(R.id.home_pic_ll));
        Intent intent = nextStarted();
        PersonalCloudPicShowActivity pics = Robolectric.buildActivity(PersonalCloudPicShowActivity.class, intent).setup().get();
        waitFor(() -> pics.perClPicRv.getAdapter() != null);
        assertEquals(2, pics.perClPicRv.getAdapter().getItemCount());
        layout(pics.perClPicRv);
        settle();
        pics.perClPicRv.getChildAt(1).performLongClick();
        click(pics.actionPopup.getContentView().findViewById(R.id.pop_btn2));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dog.deleted);
        waitFor(() -> pics.picList.length() == 1);
    }

    @Test
    public void browseCloudVideos() {
        Store.User user = signIn();
        Store.Node trip = cloudFile(user, "旅行.mp4", "acloud/video/trip.mp4");
        cloudFile(user, "会议.avi", "acloud/video/meeting.avi");
        cloudFile(user, "猫.png", "acloud/img/cat.png");
        PersonalCloudVideoShowActivity videos = Robolectric.buildActivity(PersonalCloudVideoShowActivity.class).setup().get();
        waitFor(() -> videos.perClVideoRv.getAdapter() != null);
        assertEquals(2, videos.perClVideoRv.getAdapter().getItemCount());
        layout(videos.perClVideoRv);
        videos.perClVideoRv.getChildAt(0).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("acloud/video/trip.mp4", play.getStringExtra("videoPath"));
        assertEquals("旅行.mp4", play.getStringExtra("videoName"));

        settle();
        videos.perClVideoRv.getChildAt(0).performLongClick();
        click(videos.actionPopup.getContentView().findViewById(R.id.pop_btn2));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(trip.deleted);
        waitFor(() -> videos.videoList.length() == 1);
    }

    @Test
    public void browseCloudArchives() {
        Store.User user = signIn();
        cloudFile(user, "备份.zip", "acloud/file/backup.zip");
        cloudFile(user, "源码.rar", "acloud/file/src.rar");
        cloudFile(user, "说明.txt", "acloud/file/readme.txt");
        PersonalCloudZIPShowActivity zips = Robolectric.buildActivity(PersonalCloudZIPShowActivity.class).setup().get();
        waitFor(() -> zips.perClZipRv.getAdapter() != null);
        layout(zips.perClZipRv);
        assertEquals(2, zips.perClZipRv.getAdapter().getItemCount());
        assertEquals("备份.zip", ((TextView) zips.perClZipRv.getChildAt(0).findViewById(R.id.file_item_name)).getText().toString());
    }

    @Test
    public void browseCloudDocuments() throws Exception {
        Store.User user = signIn();
        cloudFile(user, "合同.docx", "acloud/file/a.docx");
        cloudFile(user, "旧合同.doc", "acloud/file/b.doc");
        cloudFile(user, "汇报.pptx", "acloud/file/c.pptx");
        cloudFile(user, "账目.xlsx", "acloud/file/d.xlsx");
        cloudFile(user, "笔记.txt", "acloud/file/e.txt");
        PersonalCloudWordShowActivity word = Robolectric.buildActivity(PersonalCloudWordShowActivity.class).setup().get();
        RecyclerView[] lists = new RecyclerView[4];
        int[] counts = {2, 1, 1, 1};
        for (int tab = 0; tab < 4; tab++) {
            word.perClWordShowViewpager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = word.fragments.get(tab);
            lists[tab] = page.getView().findViewById(new int[]{R.id.doc_rv, R.id.ppt_rv, R.id.xlsx_rv, R.id.txt_rv}[tab]);
            RecyclerView list = lists[tab];
            waitFor(() -> list.getAdapter() != null);
            assertEquals(counts[tab], list.getAdapter().getItemCount());
        }
        File root = new File(Environment.getExternalStorageDirectory(), "朵云恢复");
        // Word and Excel rows download into storage under the file's name.
        layout(lists[0]);
        layout(lists[2]);
        View[] rows = {lists[0].getChildAt(0), lists[2].getChildAt(0)};
        int[][] ids = {{R.id.download_item_name, R.id.download_item_time}, {R.id.file_item_name, R.id.file_item_time}};
        for (int i = 0; i < 2; i++) {
            rows[i].findViewById(ids[i][1]).performClick();
            File saved = new File(Environment.getExternalStorageDirectory(), ((TextView) rows[i].findViewById(ids[i][0])).getText().toString());
            waitFor(saved::exists);
        }
        layout(lists[1]);
        TextView pptButton = lists[1].getChildAt(0).findViewById(R.id.download_btn);
        pptButton.performClick();
        waitFor(() -> "完成".equals(pptButton.getText().toString()));
        assertEquals("汇报.pptx", new String(Files.readAllBytes(new File(root, "ppt/汇报.pptx").toPath()), StandardCharsets.UTF_8));
        layout(lists[3]);
        lists[3].getChildAt(0).findViewById(R.id.document_download).performClick();
        File txt = new File(root, "txt/笔记.txt");
        waitFor(txt::exists);
        assertEquals("笔记.txt", new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void browseCloudApps() {
        Store.User user = signIn();
        cloudFile(user, "微信.apk", "acloud/file/wx.apk");
        cloudFile(user, "备份.zip", "acloud/file/backup.zip");
        PersonalCloudAPKShowActivity apks = Robolectric.buildActivity(PersonalCloudAPKShowActivity.class).setup().get();
        waitFor(() -> apks.perClApkRv.getAdapter() != null);
        layout(apks.perClApkRv);
        assertEquals(1, apks.perClApkRv.getAdapter().getItemCount());
        assertEquals("微信.apk", ((TextView) apks.perClApkRv.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // A tap downloads the app into storage and hands it to the installer, which may read it.
        apks.perClApkRv.getChildAt(0).findViewById(R.id.item_time).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "微信.apk");
        waitFor(saved::exists);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void browseOtherCloudFiles() throws Exception {
        Store.User user = signIn();
        cloudFile(user, "数据.bin", "acloud/file/data.bin");
        cloudFile(user, "猫.png", "acloud/img/cat.png");
        for (int i = 1; i <= 40; i++) {
            cloudFile(user, "日志" + i + ".bin", "acloud/file/log" + i + ".bin");
        }
        PersonalCloudOtherShowActivity others = Robolectric.buildActivity(PersonalCloudOtherShowActivity.class).setup().get();
        waitFor(() -> others.perClOtherRv.getAdapter() != null);
        layout(others.perClOtherRv);
        assertEquals(41, others.perClOtherRv.getAdapter().getItemCount());
        View row = others.perClOtherRv.getChildAt(0);
        assertEquals("数据.bin", ((TextView) row.findViewById(R.id.cf_name)).getText().toString());
        row.findViewById(R.id.cf_down).performClick();
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "朵云恢复/其他文件/数据.bin");
        assertEquals("数据.bin", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals("完成", ((TextView) row.findViewById(R.id.cf_down)).getText().toString());

        // A row scrolled away while its file downloads, and bound to another file, shows nothing of it.
        androidx.recyclerview.widget.RecyclerView.ViewHolder second = others.perClOtherRv.getChildViewHolder(others.perClOtherRv.getChildAt(1));
        second.itemView.findViewById(R.id.cf_down).performClick();
        for (int i = 0; i < 20; i++) {
            others.perClOtherRv.scrollBy(0, row.getHeight());
        }
        assertTrue(second.getAdapterPosition() > 1);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("下载", ((TextView) second.itemView.findViewById(R.id.cf_down)).getText().toString());
    }

    @Test
    public void searchCloudFiles() {
        Store.User user = signIn();
        Store.Node folder = server.store.addNode(user.id, 0, 0, true, "合同存档", null);
        cloudFile(user, "合同.docx", "acloud/file/a.docx");
        server.store.addNode(user.id, 0, folder.id, false, "旧合同.doc", "acloud/file/b.doc");
        server.store.addNode(user.id, 0, folder.id, false, "清单.txt", "acloud/file/c.txt");
        cloudFile(user, "照片.png", "acloud/img/p.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileBackUpFragment disk = (FileBackUpFragment) main.fragments.get(2);
        openDisk(main);
        disk.personalCloudSerachEt.setText("合同");
        click(main.findViewById(R.id.home_serach_btn));
        Intent intent = nextStarted();
        assertEquals("合同", intent.getStringExtra("serachWord"));
        PersonalCloudSerachActivity search = Robolectric.buildActivity(PersonalCloudSerachActivity.class, intent).setup().get();
        waitFor(() -> search.searchRv.getAdapter() != null);
        assertEquals(3, search.searchRv.getAdapter().getItemCount());

        tapRow(search.searchRv, 0);
        waitFor(() -> search.searchRv.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, search.searchInputLl.getVisibility());

        search.serachEt.setText("");
        click(search.findViewById(R.id.serach_btn));
        assertEquals("请输入文件名称", ShadowToast.getTextOfLatestToast());
        search.serachEt.setText("报表");
        click(search.findViewById(R.id.serach_btn));
        waitFor(() -> search.searchError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.searchRv.getVisibility());
    }

    /** Picks a folder of the personal cloud in the folder chooser the upload screen opens. */
    private void chooseFolder(LocalFileBackupActivity upload, int row) {
        click(upload.findViewById(R.id.local_file_up_select_folder));
        LocalFileBackUpSelectFolderActivity chooser =
                Robolectric.buildActivity(LocalFileBackUpSelectFolderActivity.class, nextStarted()).setup().get();
        waitFor(() -> chooser.localFileBackupSelectFolderRv.getAdapter() != null);
        tapRow(chooser.localFileBackupSelectFolderRv, row);
        waitFor(() -> chooser.folderIdStack.size() == 2);
        click(chooser.findViewById(R.id.local_file_backup_select_folder_commit));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void uploadLocalFiles() throws Exception {
        Store.User user = signIn();
        Store.Node open = server.store.addNode(user.id, 0, 0, true, "资料", null);
        Store.Node locked = server.store.addNode(user.id, 0, 0, true, "私密", null);
        locked.passwordMd5 = CommonUtils.md5("123456");
        File local = new File(Environment.getExternalStorageDirectory(), "Download/报告.txt");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), "第一季度".getBytes(StandardCharsets.UTF_8));
        ArrayList<CharSequence> chosen = new ArrayList<>(java.util.List.of(local.getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalFileBackupActivity.class)
                .putCharSequenceArrayListExtra("file", chosen).putExtra("type", "personal");
        LocalFileBackupActivity upload = Robolectric.buildActivity(LocalFileBackupActivity.class, intent).setup().get();
        assertEquals("确定(1个文件)", upload.localFileUpCommit.getText().toString());
        click(upload.localFileUpCommit);
        assertEquals("请选择文件夹", ShadowToast.getTextOfLatestToast());

        chooseFolder(upload, 1);
        waitFor(() -> "私密".equals(upload.localFileUpFolderName.getText().toString()));
        click(upload.localFileUpCommit);
        upload.uploadPopup.inputField.setText("111111");
        click(upload.uploadPopup.getContentView().findViewById(R.id.edit_confirm));
        waitFor(() -> "文件夹密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.children(user.id, 0, locked.id).isEmpty());

        chooseFolder(upload, 0);
        waitFor(() -> "资料".equals(upload.localFileUpFolderName.getText().toString()));
        user.useSize = user.allSize;
        click(upload.localFileUpCommit);
        waitFor(() -> "云盘空间不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.children(user.id, 0, open.id).isEmpty());
        user.useSize = 0;
        click(upload.localFileUpCommit);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("文件上传成功", ShadowToast.getTextOfLatestToast());
        Store.Node stored = server.store.children(user.id, 0, open.id).get(0);
        assertEquals("报告.txt", stored.name);
        assertTrue(stored.path.startsWith("acloud/personal/" + user.id + "/"));
        waitFor(() -> server.store.files.containsKey(stored.path));
        assertEquals("第一季度", new String(server.store.files.get(stored.path), StandardCharsets.UTF_8));
        assertEquals(local.length() / 1024.0 / 1024.0, user.useSize, 1e-12);
    }

    /** The phone's media index: every file the test puts on the storage, as MediaStore lists it. */
    public static class MediaIndex extends android.content.ContentProvider {
        static final java.util.List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_id", "_data", "_size", "title"}) {
                @Override
                public byte[] getBlob(int column) {
                    return (getString(column) + "\0").getBytes(StandardCharsets.UTF_8);
                }
            };
            String table = uri.getPathSegments().get(1);
            for (int i = 0; i < FILES.size(); i++) {
                File file = FILES.get(i);
                int type = CommonUtils.getFileType(file.getName());
                if (table.equals("file") || table.equals("images") && type == 6 || table.equals("video") && type == 7) {
                    cursor.addRow(new Object[]{i + 1, file.getPath(), file.length(), file.getName()});
                }
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts files on the phone's storage and in its media index. */
    private static void phoneFiles(String... paths) throws Exception {
        MediaIndex.FILES.clear();
        for (String path : paths) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), path.getBytes(StandardCharsets.UTF_8));
            MediaIndex.FILES.add(file);
        }
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void uploadGalleryPhotos() throws Exception {
        signIn();
        phoneFiles("DCIM/Camera/IMG_1.jpg", "DCIM/Camera/IMG_2.png", "Music/song.mp3");
        ActivityController<PictrueUpDateActivity> controller = Robolectric.buildActivity(PictrueUpDateActivity.class).setup();
        PictrueUpDateActivity gallery = controller.get();
        click(gallery.pictrueLocalCommitBtn);
        controller.windowFocusChanged(true);
        waitFor(() -> gallery.pictrueLocalRv.getAdapter() != null);
        assertEquals(2, gallery.pictrueLocalRv.getAdapter().getItemCount());
        click(gallery.findViewById(R.id.bottom_ll_checkbox));
        assertEquals("2/2", gallery.pictrueLocalNumber.getText().toString());
        click(gallery.pictrueLocalCommitBtn);
        Intent next = nextStarted();
        assertEquals(LocalFileBackupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("personal", next.getStringExtra("type"));
        ArrayList<CharSequence> files = next.getCharSequenceArrayListExtra("file");
        assertEquals(2, files.size());
        assertTrue(files.toString().contains("IMG_1.jpg") && files.toString().contains("IMG_2.png"));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void pickLocalFilesOfOneType() throws Exception {
        signIn();
        phoneFiles("Download/a.zip", "Download/b.rar", "Download/c.apk", "Download/d.docx");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectFileListActivity.class).putExtra("type", "zip");
        SelectFileListActivity select = Robolectric.buildActivity(SelectFileListActivity.class, intent).setup().get();
        waitFor(() -> select.localFileSelectRv.getAdapter() != null);
        assertEquals(2, select.localFileSelectRv.getAdapter().getItemCount());
        click(select.localFileSelectCommit);
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        click(select.localFileSelectAll);
        click(select.localFileSelectCommit);
        Intent next = nextStarted();
        assertEquals(LocalFileBackupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getCharSequenceArrayListExtra("file").size());
        assertTrue(next.getCharSequenceArrayListExtra("file").toString().contains("b.rar"));

        // The next picker starts with nothing ticked: one tap chooses one file.
        intent.putExtra("type", "apk");
        SelectFileListActivity again = Robolectric.buildActivity(SelectFileListActivity.class, intent).setup().get();
        waitFor(() -> again.localFileSelectRv.getAdapter() != null);
        click(row(again.localFileSelectRv, 0));
        // A row bound again, as after a scroll, keeps its tick.
        again.localFileSelectRv.getAdapter().notifyDataSetChanged();
        assertTrue(((android.widget.CheckBox) row(again.localFileSelectRv, 0).findViewById(R.id.file_item_check)).isChecked());
        click(again.localFileSelectCommit);
        assertEquals(java.util.List.of(MediaIndex.FILES.get(2).getPath()), nextStarted().getCharSequenceArrayListExtra("file"));
    }

    @Test
    public void uploadVideosWithThumbnails() throws Exception {
        Store.User user = signIn();
        Store.Node folder = server.store.addNode(user.id, 0, 0, true, "视频", null);
        phoneFiles("DCIM/Camera/trip.mp4", "DCIM/Camera/IMG_1.jpg");
        String video = MediaIndex.FILES.get(0).getPath();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(video, 1, frame);
        VideoUpdateActivity videos = Robolectric.buildActivity(VideoUpdateActivity.class).setup().get();
        waitFor(() -> videos.videoLocalRv.getAdapter() != null);
        assertEquals(1, videos.videoLocalRv.getAdapter().getItemCount());
        click(videos.findViewById(R.id.video_bottom_ll_checkbox));
        click(videos.videoLocalCommitBtn);
        Intent next = nextStarted();
        assertEquals("personal", next.getStringExtra("type"));
        assertEquals(java.util.List.of(video), next.getCharSequenceArrayListExtra("file"));

        LocalFileBackupActivity upload = Robolectric.buildActivity(LocalFileBackupActivity.class, next).setup().get();
        chooseFolder(upload, 0);
        waitFor(() -> "视频".equals(upload.localFileUpFolderName.getText().toString()));
        click(upload.localFileUpCommit);
        nextStarted();
        Store.Node stored = server.store.children(user.id, 0, folder.id).get(0);
        assertEquals("trip.mp4", stored.name);
        assertTrue(stored.img.endsWith(".jpg"));
        waitFor(() -> server.store.files.containsKey(stored.path) && server.store.files.containsKey(stored.img));
        assertEquals("DCIM/Camera/trip.mp4", new String(server.store.files.get(stored.path), StandardCharsets.UTF_8));
        assertEquals((byte) 0xFF, server.store.files.get(stored.img)[0]);
    }
}
