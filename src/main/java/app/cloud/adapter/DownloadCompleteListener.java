/*
 * Callbacks for the task started by CloudFileClickListener, updating the tapped row's time view.
 * Each row update first checks that the holder's adapter position still equals the position
 * captured at click time, since a recycled holder may show another item by then. a(task, e) and
 * b(task) re-enable the time view that the click disabled, and several overrides do nothing.
 */
package app.cloud.adapter;

import e.p.a.a_2;
import e.p.a.l;

import es.dmoral.toasty.Toasty;

public class DownloadCompleteListener extends l {

    /**
     * Source of the holder, captured position and adapter context used by every callback.
     */
    public final CloudFileClickListener owner;

    public DownloadCompleteListener(CloudFileClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 task) {

    }

    @Override
    public void a(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        // A mismatch means the holder was rebound to another item, so its view is not touched.
        if (owner.holder.getAdapterPosition() != owner.position) return;
        CloudFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        CloudFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
    }

    @Override
    public void a(a_2 task, Throwable e, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, Throwable e) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        CloudFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
        // Re-enabling lets the user tap the row again after this callback.
        CloudFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setEnabled(true);
    }

    @Override
    public void b(a_2 task) {
        // The message is shown before the position check, so it appears even when the rebound row
        // is left alone.
        Toasty.b(owner.adapter.context,"").show();
        if (owner.holder.getAdapterPosition() != owner.position) return;
        CloudFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
        CloudFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setEnabled(true);
    }

    @Override
    public void c(a_2 task) {

    }

    @Override
    public void c(a_2 task, int soFarBytes, int totalBytes) {

    }
}
