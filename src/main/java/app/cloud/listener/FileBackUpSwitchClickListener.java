/*
 * Routes a debounced tap from a FileBackUpActivity view to onViewClicked and passes the original
 * view along unchanged.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;
import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity_ViewBinding;

public class FileBackUpSwitchClickListener extends DebouncingOnClickListener {
    public final FileBackUpActivity activity;

    public FileBackUpSwitchClickListener(FileBackUpActivity_ViewBinding binding, FileBackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that arrive before the debouncing base re-enables clicks never reach this
        // call.
        activity.onViewClicked(view);
    }
}
