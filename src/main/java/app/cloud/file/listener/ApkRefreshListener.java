/*
 * Links the pull-to-refresh gesture to the APK fragment: each refresh calls
 * APKFragment.callLoadApkList on the fragment given at construction and ignores the RefreshLayout
 * argument.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.APKFragment;

public class ApkRefreshListener implements OnRefreshListener {
    public final APKFragment apkFragment;

    public ApkRefreshListener(APKFragment apkFragment) {
        this.apkFragment = apkFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        APKFragment.callLoadApkList(apkFragment);
    }
}
