/*
 * Keeps the tab strip and two header views in step with the ViewPager. Each selected page index is
 * copied to the tab layout. Page 0 shows the cloud record view and hides the group setting icon,
 * and page 1 does the reverse. Scroll callbacks are ignored.
 */
package cloud.zenvevia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;

/**
 * ViewPager scroll/select listener.
 */
public class BackupPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FileBackUpFragment fragment;

    public BackupPageChangeListener(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing.
    }

    @Override
    public void onPageSelected(int position) {
        fragment.fileBackupTablayout.setCurrentTab(position);
        if (position == 0) {
            fragment.fileBackupCloudRecord.setVisibility(View.VISIBLE);
            fragment.shareCloudGroupSettingIv.setVisibility(View.GONE);
        } else if (position == 1) {
            fragment.fileBackupCloudRecord.setVisibility(View.GONE);
            fragment.shareCloudGroupSettingIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing.
    }
}
