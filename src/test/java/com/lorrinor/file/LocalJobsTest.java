package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;
import com.lorrinor.file.Add.Activity.VideoUpdateActivity;
import com.lorrinor.file.Home.Activity.CustomCameraActivity;
import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import app.util.CommonUtils;
import server.Png;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs on the phone alone: browsing local files and pictures and picking some to upload. */
public class LocalJobsTest extends AppTestBase {

    private File storage;

    @Before
    public void phoneStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // The screen keeps its choice in static fields, left from any earlier screen.
        LocalFileListActivity.selectedFiles.clear();
        LocalFileListActivity.isAllSelected = false;
    }

    private File file(String path, String text) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static LocalFileListActivity openLocalFiles() {
        return Robolectric.buildActivity(LocalFileListActivity.class, new Intent().putExtra("type", "personal")).setup().get();
    }

    @Test
    public void browseLocalFilesAndPickAFolderToUpload() throws Exception {
        signIn();
        File a = file("Documents/a.txt", "合同");
        File b = file("Documents/b.txt", "报价单");
        file("notes.txt", "备忘");
        file(".hidden", "x");
        LocalFileListActivity local = openLocalFiles();
        assertEquals(Arrays.asList("Documents", "notes.txt"), local.fileNames);

        tap(row(local.localFileRv, 0));
        assertEquals(new File(storage, "Documents").getAbsolutePath(), local.currentPath);
        assertEquals(2, local.localFileRv.getAdapter().getItemCount());
        // Ticking one file picks that file; a second tap drops it.
        tap(row(local.localFileRv, 0));
        assertEquals(a.getAbsolutePath(), LocalFileListActivity.selectedFiles.get(0).getAbsolutePath());
        // A row bound again, as after a scroll, keeps its tick.
        local.localFileRv.getAdapter().notifyDataSetChanged();
        assertTrue(((CheckBox) row(local.localFileRv, 0).findViewById(R.id.local_item_checkbox)).isChecked());
        tap(row(local.localFileRv, 0));
        tap(local.localFileAllSelect);
        assertEquals("取消全选", local.localFileAllSelect.getText().toString());
        assertTrue(((CheckBox) row(local.localFileRv, 1).findViewById(R.id.local_item_checkbox)).isChecked());
        tap(local.findViewById(R.id.local_file_backup));
        Intent upload = nextStarted();
        assertEquals(LocalFileBackupActivity.class.getName(), upload.getComponent().getClassName());
        // The list goes in the extra "file" (on a phone it is copied when the screen starts; here the
        // extra is the screen's own list, emptied right after): what was picked is the screen's choice.
        assertTrue(upload.hasExtra("file"));
        List<String> paths = new ArrayList<>();
        LocalFileListActivity.selectedFiles.values().forEach(f -> paths.add(f.getAbsolutePath()));
        paths.sort(null);
        assertEquals(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath()), paths);
        assertEquals("personal", upload.getStringExtra("type"));

        tap(local.findViewById(R.id.local_file_back));
        assertEquals(storage.getAbsolutePath(), local.currentPath);
        assertTrue(LocalFileListActivity.selectedFiles.isEmpty());
        tap(local.findViewById(R.id.local_file_back));
        assertTrue(local.isFinishing());
    }

    @Test
    public void pickingNothingOrMoreThanTheFreeSpaceIsRefused() throws Exception {
        signIn();
        LocalFileListActivity empty = openLocalFiles();
        assertEquals(View.VISIBLE, empty.localFolderError.getVisibility());

        file("Music/song.mp3", "0123456789".repeat(300000));
        // A disk with 2 MB left: the 3 MB file does not fit.
        CommonUtils.putStringSetting(MyApplication.context, "allsize", "10");
        CommonUtils.putStringSetting(MyApplication.context, "usesize", "8");
        LocalFileListActivity local = openLocalFiles();
        tap(local.findViewById(R.id.local_file_backup));
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        tap(row(local.localFileRv, 0));
        tap(local.localFileAllSelect);
        tap(local.findViewById(R.id.local_file_backup));
        assertEquals("所选文件大小超出可用空间", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The phone's media index: each picture's path in _data (stored with a trailing NUL), each video's as text. */
    public static class MediaIndex extends ContentProvider {
        static final List<File> pictures = new ArrayList<>();
        static final List<File> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            if (uri.getPath().contains("/video/")) {
                for (int i = 0; i < videos.size(); i++) {
                    cursor.addRow(new Object[]{i + 1, videos.get(i).getAbsolutePath()});
                }
                return cursor;
            }
            for (int i = 0; i < pictures.size(); i++) {
                cursor.addRow(new Object[]{i + 1, (pictures.get(i).getAbsolutePath() + "\0").getBytes(StandardCharsets.UTF_8)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickPicturesToUpload() throws Exception {
        signIn();
        File one = new File(storage, "DCIM/one.png");
        File two = new File(storage, "DCIM/two.png");
        one.getParentFile().mkdirs();
        Files.write(one.toPath(), Png.solid(32, 32, 0xCC3333));
        Files.write(two.toPath(), Png.solid(32, 32, 0x3333CC));
        MediaIndex.pictures.clear();
        MediaIndex.pictures.addAll(Arrays.asList(one, two, new File(storage, "DCIM/deleted.png")));
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);

        ActivityController<PictrueUpDateActivity> controller = Robolectric.buildActivity(PictrueUpDateActivity.class).setup();
        controller.windowFocusChanged(true);
        PictrueUpDateActivity pictures = controller.get();
        waitFor(() -> pictures.adapter != null);
        assertEquals(2, pictures.adapter.getItemCount());
        assertEquals(View.GONE, pictures.addPicLoad.getVisibility());

        tap(row(pictures.pictrueLocalRv, 1));
        assertEquals("1/2", pictures.pictrueLocalNumber.getText().toString());
        assertTrue(pictures.pictrueLocalCommitBtn.isEnabled());
        tap(pictures.pictrueLocalCommitBtn);
        Intent upload = nextStarted();
        assertEquals(LocalFileBackupActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(Arrays.asList(two.getAbsolutePath()), upload.getStringArrayListExtra("file"));
        assertEquals("personal", upload.getStringExtra("type"));
        assertTrue(pictures.isFinishing());
    }

    @Test
    public void pickVideosToUpload() throws Exception {
        signIn();
        File trip = file("Movies/trip.mp4", "0123456789");
        file("Movies/party.mp4", "9876543210");
        MediaIndex.videos.clear();
        MediaIndex.videos.addAll(Arrays.asList(trip, new File(storage, "Movies/party.mp4"), new File(storage, "Movies/gone.mp4")));
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);

        VideoUpdateActivity videos = Robolectric.buildActivity(VideoUpdateActivity.class).setup().get();
        waitFor(() -> videos.videoAdapter != null);
        assertEquals(2, videos.videoAdapter.getItemCount());
        tap(row(videos.videoLocalRv, 0));
        assertEquals("1/2", videos.videoLocalNumber.getText().toString());
        videos.videoAdapter.notifyDataSetChanged();
        assertTrue(((CheckBox) row(videos.videoLocalRv, 0).findViewById(R.id.album_video_select)).isChecked());
        tap(videos.videoLocalCommitBtn);
        Intent upload = nextStarted();
        assertEquals(LocalFileBackupActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(Arrays.asList(trip.getAbsolutePath()), upload.getStringArrayListExtra("file"));
    }

    @Test
    public void takeOrPickAPictureForTheScanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class).setup().get();
        // The system makes the preview surface; the camera opens on it.
        for (SurfaceHolder.Callback callback : shadowOf(camera.customSv).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(camera.customSv.getHolder());
        }
        tap(camera.findViewById(R.id.file_scanner_txt));
        tap(camera.findViewById(R.id.custom_camera_iv));
        Intent shot = nextStarted();
        assertEquals(FileToWordActivity.class.getName(), shot.getComponent().getClassName());
        assertEquals(1, shot.getIntExtra("type", 0));
        assertTrue(new File(shot.getStringExtra("path")).isFile());

        // The translate tab, with a picture from the gallery.
        File picture = new File(storage, "DCIM/page.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), Png.solid(64, 64, 0xEEEEEE));
        tap(camera.findViewById(R.id.file_scanner_fanyi));
        tap(camera.findViewById(R.id.custon_pictrue_tv));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent picked = nextStarted();
        assertEquals(FileToWordActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals(2, picked.getIntExtra("type", 0));
        assertTrue(new File(picked.getStringExtra("path")).length() > 0);
    }
}
