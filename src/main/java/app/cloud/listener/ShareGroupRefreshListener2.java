/*
 * On each refresh of the SmartRefresh layout, reloads the files of the folder the activity
 * currently holds as its parent. The id is read at refresh time, so it follows the folder the user
 * has navigated to.
 */
package app.cloud.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;

public class ShareGroupRefreshListener2 implements OnRefreshListener {
    public final ShareCloudGroupFileActivity activity;
    public ShareGroupRefreshListener2(ShareCloudGroupFileActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ShareCloudGroupFileActivity.invokeLoadFolderFiles(activity, ShareCloudGroupFileActivity.getParentId(activity));
    }
}
