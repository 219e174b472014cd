/*
 * Links pull-to-refresh on the document page to DOCXFragment.callLoadDocxList for the fragment
 * given at construction; the RefreshLayout argument is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.DOCXFragment;

public class DocxRefreshListener implements OnRefreshListener {
    public final DOCXFragment docxFragment;

    public DocxRefreshListener(DOCXFragment docxFragment) {
        this.docxFragment = docxFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DOCXFragment.callLoadDocxList(docxFragment);
    }
}
