/*
 * Runs an app update inside a full-screen popup in three steps. It starts on a loading view,
 * switches to the change log after a delay, and on request downloads the package from url and
 * hands the file to the system installer. The steps live in helper classes that reach the dialog
 * through its static accessors. DelayedMessageThread sends message 100 and StartDownloadListener
 * starts the request. DownloadCallback reports progress and stores apkFile before sending message
 * 200. UpdateLogHandler handles both messages.
 */
package app.cloud.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.request.GetRequest;
import com.lorrinor.file.R;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.json.JSONArray;

/**
 * 描述 应用更新弹窗：显示更新日志，下载并安装安装包
 */
public class UpdateDialog extends PopupWindow {

    public Activity activity;
    public String url;
    public String content;
    public JSONArray changeLog;
    public LinearLayout logContainer;
    public View contentView;
    public LinearLayout actionLayout;
    public LinearLayout loadingLayout;
    public RelativeLayout progressLayout;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView warningText;
    public ProgressBar progressBar;
    public TextView downloadedSizeText;
    public TextView totalSizeText;
    /**
     * Null until DownloadCallback stores the downloaded file; the handler checks it for null
     * before installing.
     */
    public File apkFile;

    @SuppressLint("HandlerLeak")
    public Handler handler = new UpdateLogHandler(this);

    public UpdateDialog(Activity activity, String url, String content, JSONArray changeLog) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.content = content;
        this.changeLog = changeLog;
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_popup_update_dialog, null);

        logContainer = (LinearLayout) contentView.findViewById(R.id.update_app_log_container);
        actionLayout = (LinearLayout) contentView.findViewById(R.id.update_app_dialog_action_view);
        loadingLayout = (LinearLayout) contentView.findViewById(R.id.update_app_loading_layout);
        progressLayout = (RelativeLayout) contentView.findViewById(R.id.update_app_progress_container);
        cancelButton = (TextView) contentView.findViewById(R.id.update_app_cancel_button);
        confirmButton = (TextView) contentView.findViewById(R.id.update_app_start_download);
        warningText = (TextView) contentView.findViewById(R.id.update_app_warning);
        progressBar = (ProgressBar) contentView.findViewById(R.id.update_app_progressbar);
        downloadedSizeText = (TextView) contentView.findViewById(R.id.update_app_downloaded_size);
        totalSizeText = (TextView) contentView.findViewById(R.id.update_app_total_size);

        confirmButton.setOnClickListener(new StartDownloadListener(this));

        cancelButton.setOnClickListener(new CancelClickListener(this));

        this.setContentView(contentView);
        this.setAnimationStyle(R.style.BottomInBottomOutAnimation);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setClippingEnabled(false);

        e.p.a.u.a(this.activity);

        // Starting state: only the loading layout is visible until message 100 shows the log and
        // action rows.
        logContainer.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        actionLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        warningText.setVisibility(View.GONE);

        // Started last, so every view field is assigned before the one-second timer can lead to
        // message 100.
        new DelayedMessageThread(this).start();
    }

    public static LinearLayout getLogContainer(UpdateDialog updateDialog) {
        return updateDialog.logContainer;
    }

    public static LinearLayout getLoadingLayout(UpdateDialog updateDialog) {
        return updateDialog.loadingLayout;
    }

    public static TextView getCancelButton(UpdateDialog updateDialog) {
        return updateDialog.cancelButton;
    }

    public static TextView getConfirmButton(UpdateDialog updateDialog) {
        return updateDialog.confirmButton;
    }

    public static TextView getWarningText(UpdateDialog updateDialog) {
        return updateDialog.warningText;
    }

    /**
     * The request is tagged with the host Activity, and its events go to a new DownloadCallback
     * bound to this dialog. StartDownloadListener disables the buttons before calling this, so a
     * second tap cannot start another download.
     */
    public static void startDownload(UpdateDialog updateDialog) {
        String url = updateDialog.url;
        ((GetRequest) new GetRequest<>(url).tag(updateDialog.activity)).execute(new DownloadCallback(updateDialog));
    }

    public static ProgressBar getProgressBar(UpdateDialog updateDialog) {
        return updateDialog.progressBar;
    }

    public static TextView getDownloadedSizeText(UpdateDialog updateDialog) {
        return updateDialog.downloadedSizeText;
    }

    public static TextView getTotalSizeText(UpdateDialog updateDialog) {
        return updateDialog.totalSizeText;
    }

    public static LinearLayout getActionLayout(UpdateDialog updateDialog) {
        return updateDialog.actionLayout;
    }

    public static RelativeLayout getProgressLayout(UpdateDialog updateDialog) {
        return updateDialog.progressLayout;
    }

    public static Activity getActivity(UpdateDialog updateDialog) {
        return updateDialog.activity;
    }

    public static String getContent(UpdateDialog updateDialog) {
        return updateDialog.content;
    }

    public static JSONArray getChangeLog(UpdateDialog updateDialog) {
        return updateDialog.changeLog;
    }

    public static File getApkFile(UpdateDialog updateDialog) {
        return updateDialog.apkFile;
    }

    public static Handler getHandler(UpdateDialog updateDialog) {
        return updateDialog.handler;
    }

    public static File setApkFile(UpdateDialog updateDialog, File apkFile) {
        updateDialog.apkFile = apkFile;
        return updateDialog.apkFile;
    }

    public static void installApk(UpdateDialog updateDialog,String filePath) {
        updateDialog.install(filePath);
    }

    /**
     * Returns early when the file is missing. Otherwise it opens the file with an ACTION_VIEW
     * intent typed as an Android package archive. From API 24 it passes a FileProvider content Uri
     * with a read grant, because handing a file Uri to another app throws FileUriExposedException
     * there.
     */
    public final void install(String filePath) {
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            Toasty.a(activity, "");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so it must come before addFlags, or the read-permission
        // grant would be wiped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this app whose paths cover the
            // file, otherwise getUriForFile throws IllegalArgumentException.
            data = FileProvider.getUriForFile(activity, "com.example.file.fileprovider", apkFile);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
