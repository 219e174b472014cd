/*
 * Reloads PDfFileListActivity's list when a SmartRefreshLayout refresh is triggered, choosing
 * refreshPdfList for file type 1 and refreshTxtList for any other type.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.PDfFileListActivity;

public class PdfRefreshListener implements OnRefreshListener {
    public final PDfFileListActivity activity;

    public PdfRefreshListener(PDfFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        //刷新文件列表
        if (PDfFileListActivity.getFileType(activity) == 1) {
            PDfFileListActivity.refreshPdfList(activity);
        } else {
            PDfFileListActivity.refreshTxtList(activity);
        }
    }
}
