package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.lorrinor.file.CloudDisk.Activity.RecordActivity;
import com.lorrinor.file.CloudDisk.Activity.ShowActivity;
import com.lorrinor.file.CloudDisk.ItemShowFragment.TelephoneFragment;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;
import com.lorrinor.file.User.activity.LoginActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.Store;

/** Phone backup and restore: the one-tap backup screen, the backup records, deleting and restoring one. */
public class BackupJobsTest extends AppTestBase {

    /** A backup made earlier, holding two contacts. */
    private Store.Backup contactsBackup(Store.User user) throws Exception {
        Store.Backup backup = server.store.addBackup(user.id, "2024-05-01 10:00:00");
        backup.items.put("tel", new JSONArray()
                .put(new JSONObject().put("name", "张三").put("phonenum", "13900000001"))
                .put(new JSONObject().put("name", "李四").put("phonenum", "13900000002")));
        return backup;
    }

    @Test
    public void viewBackupRecords() throws Exception {
        Store.User user = signIn();
        Store.Backup backup = contactsBackup(user);
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        waitFor(() -> records.recordRv.getAdapter() != null && records.recordRv.getVisibility() == View.VISIBLE);
        assertEquals(1, records.recordRv.getAdapter().getItemCount());
        View row = row(records.recordRv, 0);
        assertEquals("2024-05-01 10:00:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        row.performClick();
        Intent show = nextStarted();
        assertEquals(String.valueOf(backup.id), show.getStringExtra("id"));

        ShowActivity screen = Robolectric.buildActivity(ShowActivity.class, show).setup().get();
        screen.viewpager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        TelephoneFragment contacts = (TelephoneFragment) screen.fragments.get(2);
        waitFor(() -> contacts.telRv != null && contacts.telRv.getVisibility() == View.VISIBLE);
        assertEquals(2, contacts.telRv.getAdapter().getItemCount());
        View contact = row(contacts.telRv, 1);
        assertEquals("李四", ((TextView) contact.findViewById(R.id.contact_name)).getText().toString());
        contact.findViewById(R.id.contact_dial).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void deleteBackupRecord() throws Exception {
        Store.User user = signIn();
        Store.Backup backup = contactsBackup(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class)
                .putExtra("id", String.valueOf(backup.id)).putExtra("createdate", backup.createdate);
        ShowActivity screen = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        screen.findViewById(R.id.file_back_record_dele_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(server.store.backups.containsKey(backup.id));

        screen.findViewById(R.id.file_back_record_dele_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertTrue(server.store.backups.isEmpty());
    }

    @Test
    public void restoreBackupToPhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Store.User user = signIn();
        Store.Backup backup = contactsBackup(user);
        server.store.files.put("backup/1/doc/周报.docx", "周报内容".getBytes(StandardCharsets.UTF_8));
        backup.items.put("doc", new JSONArray().put(new JSONObject().put("filename", "周报.docx")
                .put("path", "backup/1/doc/周报.docx")));
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        waitFor(() -> records.recordRv.getAdapter() != null && records.recordRv.getVisibility() == View.VISIBLE);
        row(records.recordRv, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.popupWindow.getContentView().findViewById(R.id.tv_permission_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择恢复类别", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(records.popupWindow.isShowing());

        // Contacts alone are a category to restore.
        row(records.recordRv, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.popupWindow.permissionSwitch9.setChecked(true);
        records.popupWindow.getContentView().findViewById(R.id.tv_permission_confirm).performClick();
        assertTrue(nextStarted().getBooleanExtra("tel", false));

        row(records.recordRv, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.popupWindow.permissionSwitch5.setChecked(true);
        records.popupWindow.getContentView().findViewById(R.id.tv_permission_confirm).performClick();
        Intent restore = nextStarted();
        assertEquals(backup.createdate, restore.getStringExtra("time"));

        FileRestoreActivity screen = Robolectric.buildActivity(FileRestoreActivity.class, restore).setup().get();
        screen.findViewById(R.id.restore_start).performClick();
        waitFor(() -> "恢复成功".equals(screen.docRestoreResult.getText().toString()));
        assertEquals("1", screen.docAllFileCount.getText().toString());
        assertEquals("1", screen.docRestoreSuccCount.getText().toString());
        File restored = new File(Environment.getExternalStorageDirectory(), "朵云恢复/doc/周报.docx");
        assertEquals("周报内容", new String(Files.readAllBytes(restored.toPath()), StandardCharsets.UTF_8));
        assertEquals(1, backup.downcount);
    }

    @Test
    public void anExpiredSessionSendsTheRecordListToLogin() {
        Store.User user = signIn();
        server.store.signIn(user);
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(CommonUtils.getBooleanSetting(MyApplication.context, "isLogin"));
        assertEquals(View.GONE, records.recordRv.getVisibility());
    }
}
