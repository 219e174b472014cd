/*
 * Reacts to callbacks from the l base class for a task started by DownloadedFileClickListener,
 * updating the tapped row's time view and, in b(task), opening the saved file with the Android
 * package installer. Before it touches a row, each row update checks that the holder still sits at
 * the position captured at click time, because RecyclerView may rebind a recycled holder to
 * another item while the task runs. The callback b(task) reads the saved path from the task's f
 * field, so the task must be a d_2, and it uses the adapter's context for messages and the
 * installer launch.
 */
package app.cloud.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class ApkDownloadListener extends l {

    /**
     * The click listener that created this object; it supplies the row holder, the position
     * captured at bind time and the adapter whose context is used.
     */
    public final DownloadedFileClickListener owner;

    public ApkDownloadListener(DownloadedFileClickListener owner) {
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
        // A mismatch means the holder now shows another item, so that row is left unchanged.
        if (owner.holder.getAdapterPosition() != owner.position) return;
        DownloadedFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        DownloadedFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
    }

    @Override
    public void a(a_2 task, Throwable e, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, Throwable e) {
        if (owner.holder.getAdapterPosition() != owner.position) return;
        DownloadedFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
        // Turns the time view back on, since the click disabled it and would otherwise leave it
        // untappable.
        DownloadedFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setEnabled(true);
    }

    @Override
    public void b(a_2 task) {
        Toasty.b(owner.adapter.context,"").show();
        // Here the position check guards only the row update; the file check and installer launch
        // below still run when the row has been rebound.
        if (owner.holder.getAdapterPosition() == owner.position) {
            DownloadedFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setText("");
            DownloadedFilesAdapter.ItemViewHolder.getTimeView(owner.holder).setEnabled(true);
        }

        // The path comes from the task rather than from the adapter's item, so it is the same path
        // that DownloadedFileClickListener passed to task.a.
        File file = new File(((d_2)task).f);

        if (!file.exists()) {
            Toasty.a(owner.adapter.context,"文件保存失败").show();
        } else {
            // Hand the downloaded file to the package installer
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri;
            if (android.os.Build.VERSION.SDK_INT >= 24) {//Android 7.0
                apkUri = FileProvider.getUriForFile(owner.adapter.context, "com.lorrinor.file.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予读取权限
            } else {
                apkUri = Uri.fromFile(file);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The adapter's context may not be an activity, which is why FLAG_ACTIVITY_NEW_TASK is
            // set on this intent.
            owner.adapter.context.startActivity(intent);
        }
    }

    @Override
    public void c(a_2 task) {

    }

    @Override
    public void c(a_2 task, int soFarBytes, int totalBytes) {

    }
}
