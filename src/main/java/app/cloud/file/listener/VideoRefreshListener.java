/*
 * Sends each pull-to-refresh on the video fragment to the static VideoFragment.reload, using the
 * fragment stored at construction. The RefreshLayout argument passed in is unused.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.VideoFragment;

/**
 * RefreshListener for SmartRefreshLayout in VideoFragment.
 */
public class VideoRefreshListener implements OnRefreshListener {

    public final VideoFragment fragment;

    public VideoRefreshListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VideoFragment.reload(fragment);
    }
}
