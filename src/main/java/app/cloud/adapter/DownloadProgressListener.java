package app.cloud.adapter;

import lib.download.DownloadQueueListener;
import lib.download.FileDownloadBaseTask;

import es.dmoral.toasty.Toasty;

/**
 * Updates the download button of the row whose tap started the task, while holder.holder, that
 * row's view holder, is not yet recycled for another row.
 */
public class DownloadProgressListener extends DownloadQueueListener {

    public final DocumentDownloadClickListener holder;

    public DownloadProgressListener(DocumentDownloadClickListener holder) {
        this.holder = holder;
    }



    @Override
    public void onStarted(FileDownloadBaseTask fileDownloadBaseTask) {

    }

    @Override
    public void onConnected(FileDownloadBaseTask fileDownloadBaseTask, String s, boolean b, int i, int i1) {
        // Once connected, the button shows "下载中".
        if (holder.holder.getAdapterPosition() != holder.position) return;
        DocumentAdapter.DocumentViewHolder.getDownloadButton(holder.holder).setText("下载中");
    }

    @Override
    public void onProgress(FileDownloadBaseTask fileDownloadBaseTask, int i, int i1) {

    }

    @Override
    public void onPaused(FileDownloadBaseTask fileDownloadBaseTask, int i, int i1) {

    }

    @Override
    public void onCompleted(FileDownloadBaseTask fileDownloadBaseTask) {
        // On completion the button shows "完成" and is re-enabled; the click handler disabled it
        // before starting.
        Toasty.b(holder.adapter.context,"下载完成").show();
        if (holder.holder.getAdapterPosition() != holder.position) return;
        DocumentAdapter.DocumentViewHolder.getDownloadButton(holder.holder).setText("完成");
        DocumentAdapter.DocumentViewHolder.getDownloadButton(holder.holder).setEnabled(true);
    }

    @Override
    public void onRetry(FileDownloadBaseTask fileDownloadBaseTask, Throwable throwable, int i, int i1) {

    }

    @Override
    public void onPending(FileDownloadBaseTask fileDownloadBaseTask, int i, int i1) {
        // While queued, the button shows "队列中".
        if (holder.holder.getAdapterPosition() != holder.position) return;
        DocumentAdapter.DocumentViewHolder.getDownloadButton(holder.holder).setText("队列中");
    }

    @Override
    public void onError(FileDownloadBaseTask fileDownloadBaseTask, Throwable throwable) {
        // On error, the button shows "下载失败".
        if (holder.holder.getAdapterPosition() != holder.position) return;
        DocumentAdapter.DocumentViewHolder.getDownloadButton(holder.holder).setText("下载失败");
        DocumentAdapter.DocumentViewHolder.getDownloadButton(holder.holder).setEnabled(true);
    }

    @Override
    public void onWarn(FileDownloadBaseTask fileDownloadBaseTask) {

    }
}
