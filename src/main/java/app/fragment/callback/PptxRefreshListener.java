/*
 * Forwards each pull-to-refresh on the PPTX screen to PersonalPptxShowFragment.loadFileList for
 * the stored fragment; the RefreshLayout passed in is ignored.
 */
package app.fragment.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Fragment.PersonalPptxShowFragment;

public class PptxRefreshListener implements OnRefreshListener {
    public final PersonalPptxShowFragment fragment;

    public PptxRefreshListener(PersonalPptxShowFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载PPTX文档
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalPptxShowFragment.loadFileList(fragment);
    }
}
