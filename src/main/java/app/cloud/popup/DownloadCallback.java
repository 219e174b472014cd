/*
 * Receives the events of the download started by UpdateDialog.startDownload and shows them on that
 * dialog through its static accessors. Progress events update the bar, both size texts and the
 * confirm label. The method receiving the file stores it on the dialog, dismisses the dialog and
 * sends message 200 so UpdateLogHandler installs it.
 */
package app.cloud.popup;

import android.annotation.SuppressLint;
import android.os.Message;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * 描述 下载回调
 */
public class DownloadCallback extends e.q.a.c.d_2 {
    public final UpdateDialog updateDialog;

    public DownloadCallback(UpdateDialog updateDialog) {
        super(null, null);
        this.updateDialog = updateDialog;
    }

    @Override
    public void a(e.q.a.g.a_2<File> response) {
        e.q.a.i.a_2.a(response.b);
        UpdateDialog.getConfirmButton(updateDialog).setText("");
    }

    @Override
    public void b(e.q.a.g.a_2<File> response) {
        File file = response.a;
        // The file must be stored before message 200 is sent, because the handler reads getApkFile
        // and skips installing when it is null.
        UpdateDialog.setApkFile(updateDialog,file);
        updateDialog.dismiss();
        Message message = new Message();
        message.what = 200;
        UpdateDialog.getHandler(updateDialog).sendMessage(message);
    }

    @Override
    public void onFinish() {
        UpdateDialog.getConfirmButton(updateDialog).setText("");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void a(Progress progress) {
        long downloaded = progress.currentSize;
        // fraction is scaled and truncated by the int cast: 0.456 becomes 45.6 and then 45.
        UpdateDialog.getProgressBar(updateDialog).setProgress((int) (progress.fraction * 100));
        // Bytes are divided by 1024 twice with integer division, giving whole mebibytes rounded
        // down. For example, 5,500,000 bytes shows 5, and anything under 1,048,576 shows 0.
        UpdateDialog.getDownloadedSizeText(updateDialog).setText(e.b.a.a.a_2.a("").append(downloaded / 1024 / 1024).append("")
                .toString());
        UpdateDialog.getTotalSizeText(updateDialog).setText(e.b.a.a.a_2.a("").append(progress.totalSize / 1024 / 1024).append("")
                .toString());
        // Status values outside 0 to 5 match no case and leave the button label unchanged.
        switch (progress.status) {
            case 0:
                UpdateDialog.getConfirmButton(updateDialog).setText("加载中···");
                break;

            case 1:
                UpdateDialog.getConfirmButton(updateDialog).setText("等待中···");
                break;

            case 2:
                UpdateDialog.getConfirmButton(updateDialog).setText("下载中···");
                break;

            case 3:
                UpdateDialog.getConfirmButton(updateDialog).setText("暂停中···");
                break;

            case 4:
                UpdateDialog.getConfirmButton(updateDialog).setText("");
                break;

            case 5:
                UpdateDialog.getConfirmButton(updateDialog).setText("");
                break;
        }
    }
}
