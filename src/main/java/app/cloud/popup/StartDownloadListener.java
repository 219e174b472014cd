/*
 * Runs on the update dialog's confirm tap. It shows the progress area and warning and disables
 * both buttons, so neither can be tapped again mid-download. It sets the loading label and only
 * then starts the download.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 开始下载回调
 */
public class StartDownloadListener implements View.OnClickListener {
    public final UpdateDialog updateDialog;

    public StartDownloadListener(UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public void onClick(View v) {
        UpdateDialog.getProgressLayout(updateDialog).setVisibility(View.VISIBLE);
        UpdateDialog.getCancelButton(updateDialog).setEnabled(false);
        UpdateDialog.getConfirmButton(updateDialog).setEnabled(false);
        UpdateDialog.getConfirmButton(updateDialog).setText("加载中···");
        UpdateDialog.getWarningText(updateDialog).setVisibility(View.VISIBLE);
        UpdateDialog.startDownload(updateDialog);
    }
}
