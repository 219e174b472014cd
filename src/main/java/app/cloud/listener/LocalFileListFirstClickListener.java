/*
 * Passes each debounced click to LocalFileListActivity.onViewClicked; the activity reference is
 * fixed at construction, so every click goes to that one activity instance.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity_ViewBinding;

/**
 * 本地文件查看点击监听
 */
public class LocalFileListFirstClickListener extends DebouncingOnClickListener {
    public final LocalFileListActivity activity;

    public LocalFileListFirstClickListener(LocalFileListActivity_ViewBinding binding, LocalFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
