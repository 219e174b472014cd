/*
 * Links pull-to-refresh on the picture page to PicFragment.reload for the fragment given at
 * construction; the RefreshLayout argument is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PicFragment;

public class PicRefreshListener implements OnRefreshListener {
    public final PicFragment picFragment;

    public PicRefreshListener(PicFragment picFragment) {
        this.picFragment = picFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PicFragment.reload(picFragment);
    }
}
