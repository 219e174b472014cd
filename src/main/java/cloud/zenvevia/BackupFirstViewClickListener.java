/*
 * Forwards a click to the fragment's onViewClicked with the clicked view, once ButterKnife's
 * DebouncingOnClickListener lets it through. The view binding passed to the constructor is not
 * stored.
 */
package cloud.zenvevia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment_ViewBinding;

/**
 * ButterKnife DebouncingOnClickListener forwarding to onViewClicked.
 */
public class BackupFirstViewClickListener extends DebouncingOnClickListener {

    public final FileBackUpFragment fragment;

    public BackupFirstViewClickListener(FileBackUpFragment_ViewBinding binding, FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
