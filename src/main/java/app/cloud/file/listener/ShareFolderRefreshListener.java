/*
 * Handles a pull-to-refresh on a ShareColudFragment. When CommonUtils.isLoggedIn() holds, it calls
 * ShareColudFragment.reload. Otherwise no reload happens: it calls c(false) on the refresh layout,
 * hides shareCloudGroupRv and shows shareCloudFolderError.
 */
package app.cloud.file.listener;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareColudFragment;

import app.util.CommonUtils;

public class ShareFolderRefreshListener implements OnRefreshListener {
    public final ShareColudFragment fragment;

    public ShareFolderRefreshListener(ShareColudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (CommonUtils.isLoggedIn()) {
            ShareColudFragment.reload(fragment);
        } else {
            fragment.shareCloudRefreshLayout.c(false);
            fragment.shareCloudGroupRv.setVisibility(View.GONE);
            fragment.shareCloudFolderError.setVisibility(View.VISIBLE);
        }
    }
}
