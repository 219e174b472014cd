/*
 * Links pull-to-refresh on the presentation page to PPTXFragment.callLoadPptxList for the fragment
 * given at construction; the RefreshLayout argument is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PPTXFragment;

public class PptxRefreshListener implements OnRefreshListener {
    public final PPTXFragment pptxFragment;

    public PptxRefreshListener(PPTXFragment pptxFragment) {
        this.pptxFragment = pptxFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PPTXFragment.callLoadPptxList(pptxFragment);
    }
}
