package app.file.adapter;

import es.dmoral.toasty.Toasty;

/**
 * Writes the download state onto the action view of the holder that owner captured when it was
 * tapped, while that holder still shows the tapped row. Only four overrides change the label.
 */
public class DownloadProgressListener extends e.p.a.l {

    public final CloudFileDownloadClickListener owner;

    public DownloadProgressListener(CloudFileDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(e.p.a.a_2 task) {

    }

    @Override
    public void a(e.p.a.a_2 task, String etag, boolean isContinue, int so_far, int file_size) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        (CloudFileAdapter.CloudFileViewHolder.getActionView(owner.holder)).setText("下载中");
    }

    @Override
    public void a(e.p.a.a_2 task, int so_far, int file_size) {

    }

    @Override
    public void b(e.p.a.a_2 task, int so_far, int file_size) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        (CloudFileAdapter.CloudFileViewHolder.getActionView(owner.holder)).setText("队列中");

    }

    @Override
    public void c(e.p.a.a_2 task, int so_far, int file_size) {

    }

    @Override
    public void a(e.p.a.a_2 task, Throwable throwable, int so_far, int file_size) {

    }

    @Override
    public void a(e.p.a.a_2 task, Throwable throwable) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        (CloudFileAdapter.CloudFileViewHolder.getActionView(owner.holder)).setText("下载失败");
        CloudFileAdapter.CloudFileViewHolder.getActionView(owner.holder).setEnabled(true);
    }

    @Override
    public void c(e.p.a.a_2 task) {

    }

    @Override
    public void b(e.p.a.a_2 task) {
        // Re-enables the action view that the click disabled. The error override also enables it
        // again.
        Toasty.b(owner.adapter.context,"下载完成").show();
        if (owner.holder.getAdapterPosition() != owner.position) return;
        (CloudFileAdapter.CloudFileViewHolder.getActionView(owner.holder)).setText("完成");
        CloudFileAdapter.CloudFileViewHolder.getActionView(owner.holder).setEnabled(true);

    }
}
