/*
 * Debounced click forwarder for LocalFileBackupActivity. DebouncingOnClickListener keeps its
 * blocking flag static, so a click handled here briefly ignores clicks on every other debounced
 * view too.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity_ViewBinding;

public class LocalFileBackupSecondClickListener extends DebouncingOnClickListener {
    public final LocalFileBackupActivity activity;

    public LocalFileBackupSecondClickListener(LocalFileBackupActivity_ViewBinding binding, LocalFileBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
