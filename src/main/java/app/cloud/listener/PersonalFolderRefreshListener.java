/*
 * Pull-to-refresh handler for a personal sub-folder. It reloads the current folder by calling
 * callVerifyFolderPassword with the activity's stored parent id, folder password, folder name and
 * a final argument of 0. This is the same call PersonalFolderCallback makes after creating a
 * folder.
 */
package app.cloud.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;

public class PersonalFolderRefreshListener implements OnRefreshListener {
    public final PersonalCloudSonFolderActivity activity;

    public PersonalFolderRefreshListener(PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalCloudSonFolderActivity.callVerifyFolderPassword(activity, PersonalCloudSonFolderActivity.getParentId(activity), PersonalCloudSonFolderActivity.getFolderPassword(activity), PersonalCloudSonFolderActivity.getFolderName(activity), 0);
    }
}
