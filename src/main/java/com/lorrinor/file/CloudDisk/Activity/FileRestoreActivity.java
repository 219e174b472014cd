/*
 * Drives a restore screen that, for one backup type at a time, asks the server for a list of paths
 * and turns each path into a download task bound to a local folder. onCreate reads the backup time
 * and ten type flags from the launching Intent. A tap on start calls startRestore, which picks the
 * first set flag, and requestFileList posts the token, user id and time to that type's URL with a
 * RestoreListCallback. downloadFiles then either marks the type's row as having no backup, clears
 * its flag and posts message 101 to the handler, or fills the row's counters and queues one task
 * per path. The flags, pendingMessage, downloadListener and backupDir are reachable from other
 * classes through the static accessors at the end.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;
import e.p.a.u;
import e.p.a.j.g_2;
import app.cloud.listener.FileRestoreHandler;
import app.cloud.listener.RestoreListCallback;
import app.cloud.listener.FileRestoreCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class FileRestoreActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so each stays null until setContentView and
     * bind have run. Each of the eight row types (pic, video, zip, apk, doc, ppt, xls, txt) has
     * the same seven views: row layout, total, result text, success count, error count, progress
     * bar and existing count.
     */
    @BindView(R.id.pic_restore_ll)
    public LinearLayout picRestoreLl;
    @BindView(R.id.video_restore_ll)
    public LinearLayout videoRestoreLl;
    @BindView(R.id.zip_restore_ll)
    public LinearLayout zipRestoreLl;
    @BindView(R.id.apk_restore_ll)
    public LinearLayout apkRestoreLl;
    @BindView(R.id.file_restore_tips)
    public LinearLayout fileRestoreTips;
    @BindView(R.id.pic_all_file_count)
    public TextView picAllFileCount;
    @BindView(R.id.pic_restore_result)
    public TextView picRestoreResult;
    @BindView(R.id.pic_restore_succ_count)
    public TextView picRestoreSuccCount;
    @BindView(R.id.pic_restore_error_count)
    public TextView picRestoreErrorCount;
    @BindView(R.id.pic_progressbar)
    public ProgressBar picProgressbar;
    @BindView(R.id.pic_exist_count)
    public TextView picExistCount;
    @BindView(R.id.video_all_file_count)
    public TextView videoAllFileCount;
    @BindView(R.id.video_restore_result)
    public TextView videoRestoreResult;
    @BindView(R.id.video_restore_succ_count)
    public TextView videoRestoreSuccCount;
    @BindView(R.id.video_restore_error_count)
    public TextView videoRestoreErrorCount;
    @BindView(R.id.video_progressbar)
    public ProgressBar videoProgressbar;
    @BindView(R.id.video_exist_count)
    public TextView videoExistCount;
    @BindView(R.id.zip_all_file_count)
    public TextView zipAllFileCount;
    @BindView(R.id.zip_restore_result)
    public TextView zipRestoreResult;
    @BindView(R.id.zip_restore_succ_count)
    public TextView zipRestoreSuccCount;
    @BindView(R.id.zip_restore_error_count)
    public TextView zipRestoreErrorCount;
    @BindView(R.id.zip_progressbar)
    public ProgressBar zipProgressbar;
    @BindView(R.id.zip_exist_count)
    public TextView zipExistCount;
    @BindView(R.id.apk_all_file_count)
    public TextView apkAllFileCount;
    @BindView(R.id.apk_restore_result)
    public TextView apkRestoreResult;
    @BindView(R.id.apk_restore_succ_count)
    public TextView apkRestoreSuccCount;
    @BindView(R.id.apk_restore_error_count)
    public TextView apkRestoreErrorCount;
    @BindView(R.id.apk_progressbar)
    public ProgressBar apkProgressbar;
    @BindView(R.id.apk_exist_count)
    public TextView apkExistCount;
    @BindView(R.id.restore_start)
    public Button restoreStart;
    @BindView(R.id.txt_restore_ll)
    public LinearLayout txtRestoreLl;
    @BindView(R.id.doc_restore_ll)
    public LinearLayout docRestoreLl;
    @BindView(R.id.xls_restore_ll)
    public LinearLayout xlsRestoreLl;
    @BindView(R.id.ppt_restore_ll)
    public LinearLayout pptRestoreLl;
    @BindView(R.id.doc_all_file_count)
    public TextView docAllFileCount;
    @BindView(R.id.doc_restore_result)
    public TextView docRestoreResult;
    @BindView(R.id.doc_restore_succ_count)
    public TextView docRestoreSuccCount;
    @BindView(R.id.doc_restore_error_count)
    public TextView docRestoreErrorCount;
    @BindView(R.id.doc_progressbar)
    public ProgressBar docProgressbar;
    @BindView(R.id.doc_exist_count)
    public TextView docExistCount;
    @BindView(R.id.ppt_all_file_count)
    public TextView pptAllFileCount;
    @BindView(R.id.ppt_restore_result)
    public TextView pptRestoreResult;
    @BindView(R.id.ppt_restore_succ_count)
    public TextView pptRestoreSuccCount;
    @BindView(R.id.ppt_restore_error_count)
    public TextView pptRestoreErrorCount;
    @BindView(R.id.ppt_progressbar)
    public ProgressBar pptProgressbar;
    @BindView(R.id.ppt_exist_count)
    public TextView pptExistCount;
    @BindView(R.id.txt_all_file_count)
    public TextView txtAllFileCount;
    @BindView(R.id.txt_restore_result)
    public TextView txtRestoreResult;
    @BindView(R.id.txt_restore_succ_count)
    public TextView txtRestoreSuccCount;
    @BindView(R.id.txt_restore_error_count)
    public TextView txtRestoreErrorCount;
    @BindView(R.id.txt_progressbar)
    public ProgressBar txtProgressbar;
    @BindView(R.id.txt_exist_count)
    public TextView txtExistCount;
    @BindView(R.id.xls_all_file_count)
    public TextView xlsAllFileCount;
    @BindView(R.id.xls_restore_result)
    public TextView xlsRestoreResult;
    @BindView(R.id.xls_restore_succ_count)
    public TextView xlsRestoreSuccCount;
    @BindView(R.id.xls_restore_error_count)
    public TextView xlsRestoreErrorCount;
    @BindView(R.id.xls_progressbar)
    public ProgressBar xlsProgressbar;
    @BindView(R.id.xls_exist_count)
    public TextView xlsExistCount;

    /**
     * Root folder for picture and video restores: DCIM/Camera/ on one device brand, DCIM/ on all
     * others. Set in onCreate and readable from other classes through getBackupDir.
     */
    public String backupDir;
    /**
     * Listener attached to every task of the current downloadFiles run; each run replaces it, so
     * it always belongs to the most recently queued type.
     */
    public l downloadListener;
    /**
     * Last Message built for the handler. downloadFiles stores a fresh one before each send, and
     * other classes read or replace it through the static accessors.
     */
    public Message pendingMessage;
    /**
     * Backup time from the Intent extra "time"; it is null when the extra is absent and is sent
     * unchanged as the "time" parameter of every list request.
     */
    public String backupTime;
    /**
     * One flag per backup type, each defaulting to false. startRestore serves only the first set
     * flag in its fixed order, so clearing a flag is what lets a later startRestore call reach the
     * next type.
     */
    public boolean picSelected;
    public boolean videoSelected;
    /**
     * Selects code 8 in startRestore, but downloadFiles has no case 8, so a tel list never updates
     * any row.
     */
    public boolean telSelected;
    public boolean smsSelected;
    public boolean zipSelected;
    public boolean apkSelected;
    public boolean txtSelected;
    public boolean docSelected;
    public boolean pptSelected;
    public boolean xlsSelected;

    /**
     * A FileRestoreHandler built around this activity; downloadFiles posts it a message with what
     * = 101 whenever a type turns out to have nothing to restore.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new FileRestoreHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated and bound before anything touches a view field; every later
        // view access depends on these two calls running first.
        setContentView(R.layout.activity_file_restore);
        ButterKnife.bind(this);

        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();

        // Runs during onCreate, before any click can reach downloadFiles and its u.b() calls.
        u.a(this);
        u.a();

        // The comparison is case-sensitive, so only that exact brand string selects the Camera
        // subfolder; every other value, including a differently cased one, falls to DCIM/.
        if (Build.BRAND.equals("xiaomi")) {
            backupDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            backupDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }

        // A missing extra leaves its flag false. A launch with no extras therefore selects
        // nothing, and the start button then only shows the retry toast.
        Intent intent = getIntent();
        backupTime = intent.getStringExtra("time");
        picSelected = intent.getBooleanExtra("pic", false);
        videoSelected = intent.getBooleanExtra("video", false);
        telSelected = intent.getBooleanExtra("tel", false);
        smsSelected = intent.getBooleanExtra("sms", false);
        zipSelected = intent.getBooleanExtra("zip", false);
        apkSelected = intent.getBooleanExtra("apk", false);
        docSelected = intent.getBooleanExtra("doc", false);
        pptSelected = intent.getBooleanExtra("ppt", false);
        xlsSelected = intent.getBooleanExtra("xls", false);
        txtSelected = intent.getBooleanExtra("txt", false);

    }

    @OnClick({R.id.restore_back, R.id.restore_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.restore_back:
                finish();
                break;
            case R.id.restore_start:
                // Any single flag that startRestore handles is enough to start. The tips and the
                // start button are hidden first so a second tap cannot begin another run while
                // this one is in progress.
                // When no flag is set, the button stays visible so the user can retry.
                if (picSelected || videoSelected || telSelected || zipSelected || apkSelected || docSelected || pptSelected || xlsSelected || txtSelected) {
                    fileRestoreTips.setVisibility(View.GONE);
                    restoreStart.setVisibility(View.GONE);
                    startRestore(backupDir);
                } else
                    Toasty.a(MyApplication.appContext, "数据读取失败请重试").show();

                break;
        }
    }

    /**
     * Starts at most one list request per call. The else-if chain serves the first set flag in the
     * order pic, video, tel, zip, apk, doc, ppt, xls, txt. With pic and video both set, only
     * pictures are requested, and video waits until picSelected is cleared and startRestore runs
     * again. With no flag set, nothing happens.
     */
    public final void startRestore(String backupDir) {
        String zipDir;
        String apkDir;
        String docDir;
        String pptDir;
        String xlsDir;
        String txtDir;

        // Type codes: 0 pic, 1 video, 2 zip, 3 apk, 4 doc, 5 ppt, 6 xls, 7 txt, 8 tel
        if (picSelected) {
            // Pictures and videos use the DCIM-based backupDir passed in; every other type below
            // builds its own folder on external storage instead.
            requestFileList(MyApplication.picRestoreUrl, backupDir, 0);
        } else if (videoSelected) {
            requestFileList(MyApplication.videoRestoreUrl, backupDir, 1);
        } else if (telSelected) {
            // The tel request carries an empty local path rather than a folder.
            requestFileList(MyApplication.telRestoreUrl, "", 8);
        } else if (zipSelected) {
            // Each remaining type gets a subfolder named after it inside one fixed restore folder
            // on external storage. For example, zip goes to .../zip with code 2 and txt goes to
            // .../txt with code 7.
            zipDir = Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/zip";
            requestFileList(MyApplication.zipRestoreUrl, zipDir, 2);

        } else if (apkSelected) {
            apkDir = Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/apk";
            requestFileList(MyApplication.apkRestoreUrl, apkDir, 3);
        } else if (docSelected) {
            docDir = Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/doc";
            requestFileList(MyApplication.docRestoreUrl, docDir, 4);
        } else if (pptSelected) {
            pptDir = Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/ppt";
            requestFileList(MyApplication.pptRestoreUrl, pptDir, 5);
        } else if (xlsSelected) {
            xlsDir = Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/xls";
            requestFileList(MyApplication.xlsRestoreUrl, xlsDir, 6);
        } else if (txtSelected) {
            txtDir = Environment.getExternalStorageDirectory().getPath() + "/朵云恢复/txt";
            requestFileList(MyApplication.txtRestoreUrl, txtDir, 7);
        }
    }

    /**
     * Sends the stored token and user id plus backupTime to baseUrl followed by the type's
     * relative URL. The result list starts empty and is handed to RestoreListCallback together
     * with localPath and dataType, so the response handling keeps the folder and type code that
     * startRestore chose. The request runs asynchronously through OkGo, so this method returns
     * before any reply arrives.
     */
    public final void requestFileList(String requestUrl, final String localPath, final int dataType) {

        final ArrayList<String> res = new ArrayList<>();
        requestUrl = MyApplication.baseUrl + requestUrl;
        new PostRequest<String>(requestUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("time", backupTime)
                .execute(new RestoreListCallback(this, res, localPath, dataType));
    }

    /**
     * Returns false for an empty list and true once the tasks are queued. cmd uses the codes from
     * startRestore. A code outside 0–7 matches no case, so no row is touched, but a non-empty list
     * is still queued. A null paths list throws at size().
     */
    public final boolean downloadFiles(String localPath, ArrayList<String> paths, int cmd) {
        int count = paths.size();
        // The empty branch shows the type's row with every count at 0 and the no-backup text. It
        // then clears the type's flag and posts message 101, so a following startRestore skips
        // this type.
        if (count <= 0) {

            switch (cmd) {
                case 0:
                    picRestoreLl.setVisibility(View.VISIBLE);
                    picRestoreSuccCount.setText("0");
                    picRestoreErrorCount.setText("0");
                    // Only the progress is reset here; the max from any earlier run is left
                    // unchanged, and it has no visible effect while progress is 0.
                    picProgressbar.setProgress(0);
                    picExistCount.setText("0");
                    picRestoreResult.setText("未备份数据");
                    picRestoreResult.setTextColor(Color.parseColor("#666699"));
                    // The flag is cleared before the message is sent, so whatever the handler
                    // starts already sees pictures as done. Every case below follows the same
                    // order.
                    picSelected = false;
                    // A new Message is created for each send, because Android does not allow a
                    // Message already handed to a Handler to be reused. It is kept in
                    // pendingMessage so other classes can reach it.
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 1:
                    videoRestoreLl.setVisibility(View.VISIBLE);
                    videoRestoreSuccCount.setText("0");
                    videoRestoreErrorCount.setText("0");
                    videoProgressbar.setProgress(0);
                    videoExistCount.setText("0");
                    videoRestoreResult.setText("未备份数据");
                    videoRestoreResult.setTextColor(Color.parseColor("#666699"));
                    videoSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 2:
                    zipRestoreLl.setVisibility(View.VISIBLE);
                    zipRestoreSuccCount.setText("0");
                    zipRestoreErrorCount.setText("0");
                    zipProgressbar.setProgress(0);
                    zipExistCount.setText("0");
                    zipRestoreResult.setText("未备份数据");
                    zipRestoreResult.setTextColor(Color.parseColor("#666699"));
                    zipSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 3:
                    apkRestoreLl.setVisibility(View.VISIBLE);
                    apkRestoreSuccCount.setText("0");
                    apkRestoreErrorCount.setText("0");
                    apkProgressbar.setProgress(0);
                    apkExistCount.setText("0");
                    apkRestoreResult.setText("未备份数据");
                    apkRestoreResult.setTextColor(Color.parseColor("#666699"));
                    apkSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 4:
                    docRestoreLl.setVisibility(View.VISIBLE);
                    docRestoreSuccCount.setText("0");
                    docRestoreErrorCount.setText("0");
                    docProgressbar.setProgress(0);
                    docExistCount.setText("0");
                    docRestoreResult.setText("未备份数据");
                    docRestoreResult.setTextColor(Color.parseColor("#666699"));
                    docSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 5:
                    pptRestoreLl.setVisibility(View.VISIBLE);
                    pptRestoreSuccCount.setText("0");
                    pptRestoreErrorCount.setText("0");
                    pptProgressbar.setProgress(0);
                    pptExistCount.setText("0");
                    pptRestoreResult.setText("未备份数据");
                    pptRestoreResult.setTextColor(Color.parseColor("#666699"));
                    pptSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 6:
                    xlsRestoreLl.setVisibility(View.VISIBLE);
                    xlsRestoreSuccCount.setText("0");
                    xlsRestoreErrorCount.setText("0");
                    xlsProgressbar.setProgress(0);
                    xlsExistCount.setText("0");
                    xlsRestoreResult.setText("未备份数据");
                    xlsRestoreResult.setTextColor(Color.parseColor("#666699"));
                    xlsSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
                case 7:
                    txtRestoreLl.setVisibility(View.VISIBLE);
                    txtRestoreSuccCount.setText("0");
                    txtRestoreErrorCount.setText("0");
                    txtProgressbar.setProgress(0);
                    txtExistCount.setText("0");
                    txtRestoreResult.setText("未备份数据");
                    txtRestoreResult.setTextColor(Color.parseColor("#666699"));
                    txtSelected = false;
                    pendingMessage = new Message();
                    pendingMessage.what = 101;
                    handler.sendMessage(pendingMessage);
                    break;
            }
            // false tells the caller that no tasks were created for this type.
            return false;
        }

        // For a non-empty list, the row is shown, the total is written and the counters are reset.
        // For example, 3 paths give a total of "3", success, error and existing counts of "0", and
        // a progress bar with max 3, one step per file.
        switch (cmd) {
            case 0:
                picRestoreLl.setVisibility(View.VISIBLE);
                picAllFileCount.setText(String.valueOf(paths.size()));
                picRestoreSuccCount.setText("0");
                picRestoreErrorCount.setText("0");
                picProgressbar.setMax(count);
                picExistCount.setText("0");
                break;
            case 1:
                videoRestoreLl.setVisibility(View.VISIBLE);
                videoAllFileCount.setText(String.valueOf(paths.size()));
                videoRestoreSuccCount.setText("0");
                videoRestoreErrorCount.setText("0");
                videoProgressbar.setMax(count);
                videoExistCount.setText("0");
                break;
            case 2:
                zipRestoreLl.setVisibility(View.VISIBLE);
                zipAllFileCount.setText(String.valueOf(paths.size()));
                zipRestoreSuccCount.setText("0");
                zipRestoreErrorCount.setText("0");
                zipProgressbar.setMax(count);
                zipExistCount.setText("0");
                break;
            case 3:
                apkRestoreLl.setVisibility(View.VISIBLE);
                apkAllFileCount.setText(String.valueOf(paths.size()));
                apkRestoreSuccCount.setText("0");
                apkRestoreErrorCount.setText("0");
                apkProgressbar.setMax(count);
                apkExistCount.setText("0");
                break;
            case 4:
                docRestoreLl.setVisibility(View.VISIBLE);
                docAllFileCount.setText(String.valueOf(paths.size()));
                docRestoreSuccCount.setText("0");
                docRestoreErrorCount.setText("0");
                docProgressbar.setMax(count);
                docExistCount.setText("0");
                break;
            case 5:
                pptRestoreLl.setVisibility(View.VISIBLE);
                pptAllFileCount.setText(String.valueOf(paths.size()));
                pptRestoreSuccCount.setText("0");
                pptRestoreErrorCount.setText("0");
                pptProgressbar.setMax(count);
                pptExistCount.setText("0");
                break;
            case 6:
                xlsRestoreLl.setVisibility(View.VISIBLE);
                xlsAllFileCount.setText(String.valueOf(paths.size()));
                xlsRestoreSuccCount.setText("0");
                xlsRestoreErrorCount.setText("0");
                xlsProgressbar.setMax(count);
                xlsExistCount.setText("0");
                break;
            case 7:
                txtRestoreLl.setVisibility(View.VISIBLE);
                txtAllFileCount.setText(String.valueOf(paths.size()));
                txtRestoreSuccCount.setText("0");
                txtRestoreErrorCount.setText("0");
                txtProgressbar.setMax(count);
                txtExistCount.setText("0");
                break;

        }

        // A fresh FileRestoreCallback bound to this activity and cmd, so events from this run are
        // tied to the right row. The field keeps the newest one for getDownloadListener.
        downloadListener = new FileRestoreCallback(this, cmd);
        l listener = downloadListener;
        if (listener == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }
        List<a_2> tasks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // One task per path, in list order. The cast to d_2 needs the returned object to be of
            // that type; otherwise it throws ClassCastException.
            a_2 created = u.b().a(paths.get(i));
            // Each task is tagged with its 1-based position in the list
            Integer tag = i + 1;
            d_2 task = (d_2) created;
            // The tag is written straight into field k; with 3 paths the tasks carry 1, 2 and 3.
            task.k = tag;
            // The formatted call runs only while the static flag g_2.a is true.
            if (g_2.a) {
                g_2.a(task, "setTag %s", tag);
            }
            // Every task of this run receives the same localPath and true, so all files of one
            // type share one destination argument.
            task.a(localPath, true);
            tasks.add(task);
        }
        // Queue the tasks with one automatic retry and no progress callbacks, then start them serially
        Integer callbackProgressTimes = 0;
        Integer autoRetryTimes = 1;
        a_2[] queued = new a_2[tasks.size()];
        tasks.toArray(queued);
        // Each task gets the shared listener and its retry and progress fields before
        // d_2.a_2(...).a() runs for it.
        for (a_2 item : queued) {
            d_2 task = (d_2) item;
            task.a(listener);
            // Both boxed values are assigned literals just above, so both checks pass and each
            // task ends with l = 1 and o = 0.
            if (autoRetryTimes != null) {
                task.l = autoRetryTimes;
            }
            if (callbackProgressTimes != null) {
                task.o = callbackProgressTimes;
            }
            new d_2.a_2(task, null).a();
        }
        // Runs after the loop, once every task already carries the listener, and passes that same
        // listener with true.
        u.b().a(listener, true);
        // true only reports that count tasks were queued; it does not mean any file has finished.
        return true;
    }

    /**
     * Static route into startRestore for code that holds only an activity reference. Calling it
     * after a flag has been cleared moves on to the next set type.
     */
    public static void restoreByType(FileRestoreActivity fileRestoreActivity, String backupDir) {
        fileRestoreActivity.startRestore(backupDir);
    }

    /**
     * Passes the raw ArrayList to downloadFiles without checking it. A non-String element fails
     * with ClassCastException when the loop reads it as a path.
     */
    public static boolean restoreFilesOfType(FileRestoreActivity fileRestoreActivity, String dir, ArrayList res, int cmd) {
        return fileRestoreActivity.downloadFiles(dir, res, cmd);
    }

    /**
     * Returns the DCIM-based root chosen in onCreate, or null if onCreate has not run.
     */
    public static String getBackupDir(FileRestoreActivity fileRestoreActivity) {
        return fileRestoreActivity.backupDir;
    }

    public static Handler getHandler(FileRestoreActivity fileRestoreActivity) {
        return fileRestoreActivity.handler;
    }

    /**
     * getPendingMessage and getMessage return the same field; neither creates or sends a Message.
     */
    public static Message getPendingMessage(FileRestoreActivity fileRestoreActivity) {
        return fileRestoreActivity.pendingMessage;
    }

    public static Message getMessage(FileRestoreActivity fileRestoreActivity) { return fileRestoreActivity.pendingMessage; }
    /**
     * Replaces pendingMessage without sending anything to the handler.
     */
    public static void setMessage(FileRestoreActivity fileRestoreActivity, Message message) { fileRestoreActivity.pendingMessage = message; }

    /**
     * Each set*Selected setter writes the flag and returns the stored value, so a caller can clear
     * a type and use the result in one expression.
     */
    public static boolean setDocSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.docSelected = b;
        return fileRestoreActivity.docSelected;
    }

    /**
     * Same write as setMessage, but it returns the message it stored.
     */
    public static Message setPendingMessage(FileRestoreActivity fileRestoreActivity, Message message) {
        fileRestoreActivity.pendingMessage = message;
        return message;
    }

    /**
     * Returns null until the first non-empty downloadFiles run has created a listener.
     */
    public static l getDownloadListener(FileRestoreActivity fileRestoreActivity) {
        return fileRestoreActivity.downloadListener;
    }

    public static boolean setApkSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.apkSelected = b;
        return fileRestoreActivity.apkSelected;
    }

    public static boolean setZipSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.zipSelected = b;
        return fileRestoreActivity.zipSelected;
    }

    public static boolean setVideoSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.videoSelected = b;
        return fileRestoreActivity.videoSelected;
    }

    public static boolean setPicSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.picSelected = b;
        return fileRestoreActivity.picSelected;
    }

    public static boolean setTxtSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.txtSelected = b;
        return fileRestoreActivity.txtSelected;
    }

    public static boolean setXlsSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.xlsSelected = b;
        return fileRestoreActivity.xlsSelected;
    }

    public static boolean setPptSelected(FileRestoreActivity fileRestoreActivity, boolean b) {
        fileRestoreActivity.pptSelected = b;
        return fileRestoreActivity.pptSelected;
    }
}
