/*
 * Handles the two messages that drive UpdateDialog. Message 100 swaps the loading view for the
 * change log and buttons, and message 200 installs the downloaded file. It runs on the Looper of
 * the thread that created it, so background senders never touch views directly. Other what values
 * are ignored.
 */
package app.cloud.popup;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;

/**
 * 描述 更新弹窗的消息处理：100 显示更新日志，200 安装下载好的安装包
 */
public class UpdateLogHandler extends Handler {

    public final UpdateDialog updateDialog;

    public UpdateLogHandler(UpdateDialog updateDialog) {
        super();
        this.updateDialog = updateDialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        switch (what) {
            case 100:
                UpdateDialog.getLogContainer(updateDialog).setVisibility(View.VISIBLE);
                UpdateDialog.getLoadingLayout(updateDialog).setVisibility(View.GONE);
                UpdateDialog.getActionLayout(updateDialog).setVisibility(View.VISIBLE);
                UpdateDialog.getProgressLayout(updateDialog).setVisibility(View.GONE);

                // Rows are appended rather than replaced, so a second message 100 would add the
                // content and log rows again.
                TextView content = new TextView(UpdateDialog.getActivity(updateDialog));
                content.setTextColor(0xff666666);
                content.setTextSize(14);
                content.setText(UpdateDialog.getContent(updateDialog) + "");
                UpdateDialog.getLogContainer(updateDialog).addView(content);
                // The loop counts from 1 so i doubles as the shown number while i - 1 is the
                // index. Three entries give rows numbered 1, 2, 3 from indices 0, 1, 2. An empty
                // array adds only the content row.
                for (int i = 1; i <= UpdateDialog.getChangeLog(updateDialog).length(); i++) {
                    String log = null;
                    try {
                        log = UpdateDialog.getChangeLog(updateDialog).getString(i - 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TextView changeLog = new TextView(UpdateDialog.getActivity(updateDialog));
                    changeLog.setTextColor(0xff666666);
                    changeLog.setTextSize(14);
                    changeLog.setText(i + "" + log);
                    UpdateDialog.getLogContainer(updateDialog).addView(changeLog);
                }
                break;
            case 200:
                // Null only when no file reached setApkFile; otherwise its absolute path goes to
                // installApk.
                if (UpdateDialog.getApkFile(updateDialog) != null) {
                    UpdateDialog.installApk(updateDialog,UpdateDialog.getApkFile(updateDialog).getAbsolutePath());
                } else {
                    Toasty.a(UpdateDialog.getActivity(updateDialog), "");
                }
                break;
        }
    }
}
