/*
 * Reloads the coupon fragment through its static reload method each time the refresh layout fires
 * a refresh. The RefreshLayout argument is not used.
 */
package app.cloud.listener2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.User.Fragment.CouponItemFragment;

public class CouponRefreshListener implements OnRefreshListener {

    public final CouponItemFragment fragment;

    public CouponRefreshListener(CouponItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CouponItemFragment.reload(this.fragment);
    }

}
