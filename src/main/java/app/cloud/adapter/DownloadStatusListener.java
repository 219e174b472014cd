package app.cloud.adapter;

import e.p.a.a_2;
import e.p.a.l;

import es.dmoral.toasty.Toasty;

/**
 * Shows task progress on the download button of the row that started it, while its holder is still
 * bound to that row; owner supplies that holder and, for the toast, the adapter's context.
 */
public class DownloadStatusListener extends l {
    public final DownloadClickListener owner;

    public DownloadStatusListener(DownloadClickListener downloadClickListener) {
        owner = downloadClickListener;
    }

    @Override
    public void a(a_2 task) {

    }

    @Override
    public void a(a_2 task, String etag, boolean acceptRanges, int total, int current) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        PptListAdapter.PptViewHolder.getDownloadButton(owner.holder).setText("下载中");
    }

    @Override
    public void b(a_2 task, int total, int current) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        PptListAdapter.PptViewHolder.getDownloadButton(owner.holder).setText("队列中");
    }

    @Override
    public void a(a_2 task, int current, int total) {

    }

    @Override
    public void c(a_2 task, int current, int total) {
    }


    @Override
    public void b(final a_2 task) {
        Toasty.b(owner.adapter.context, "下载完成").show();
        if (owner.holder.getAdapterPosition() != owner.position) return;
        PptListAdapter.PptViewHolder.getDownloadButton(owner.holder).setText("完成");
        // Undoes the setEnabled(false) from DownloadClickListener.onClick; the error callback
        // below re-enables the button as well.
        PptListAdapter.PptViewHolder.getDownloadButton(owner.holder).setEnabled(true);

        return;
    }

    @Override
    public void c(a_2 task) {
    }

    @Override
    public void a(a_2 task, Throwable e) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        PptListAdapter.PptViewHolder.getDownloadButton(owner.holder).setText("下载失败");
        PptListAdapter.PptViewHolder.getDownloadButton(owner.holder).setEnabled(true);
    }

    @Override
    public void a(final a_2 task, final Throwable ex, int retryingTimes, int soFarBytes) {
    }
}
