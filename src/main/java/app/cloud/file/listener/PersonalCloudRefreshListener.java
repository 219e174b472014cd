/*
 * Gates pull-to-refresh on the personal cloud page by login state. When CommonUtils.isLoggedIn()
 * is true, the fragment's load is started. Otherwise no request is made: the refresh layout's
 * c(false) is called and the error view replaces the folder list, the same state
 * PersonalCloudLoadCallback sets after a rejected reply.
 */
package app.cloud.file.listener;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;

import app.util.CommonUtils;

public class PersonalCloudRefreshListener implements OnRefreshListener {
    public final PersonalColudFragment personalCloudFragment;

    public PersonalCloudRefreshListener(PersonalColudFragment personalCloudFragment) {
        this.personalCloudFragment = personalCloudFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (CommonUtils.isLoggedIn()) {
            PersonalColudFragment.callLoadPersonalCloud(personalCloudFragment);
        } else {
            personalCloudFragment.personalCloudRefreshLayout.c(false);

            personalCloudFragment.personalCloudFolderRv.setVisibility(View.GONE);
            personalCloudFragment.personalCloudFolderError.setVisibility(View.VISIBLE);
        }
    }
}
