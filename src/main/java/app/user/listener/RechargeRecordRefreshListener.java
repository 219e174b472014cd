/*
 * Pull-to-refresh listener for the recharge record screen. Each onRefresh calls the activity's
 * static refresh with the stored activity, and the RefreshLayout argument is not used.
 */
package app.user.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.User.activity.RechargeRecordActivity;

public class RechargeRecordRefreshListener implements OnRefreshListener {
	public final RechargeRecordActivity activity;

	public RechargeRecordRefreshListener(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		RechargeRecordActivity.refresh(this.activity);
	}
}
