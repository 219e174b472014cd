package cloud.zenvevia;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;

/**
 * Tab selection listener.
 */
public class BackupTabSelectListener implements OnTabSelectListener {

    public final FileBackUpFragment fragment;

    public BackupTabSelectListener(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    // Switches the pager to the selected tab.
    @Override
    public void b(int position) {
        // The page listener sets the tab back from the pager, so tab and page stay in step both
        // ways.
        fragment.fileBackupViewpager.setCurrentItem(position);
    }

    /**
     * Left empty. Only b moves the pager, so this event changes nothing.
     */
    @Override
    public void a(int position) {
        // Do nothing.
    }
}
