package app.user.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.User.activity.CouponActivity;

/**
 * Moves CouponActivity's userCouponViewpager to the position passed to b, so the pager follows the
 * tab layout. a is left empty.
 */
public class CouponTabSelectListener implements OnTabSelectListener {

    public final CouponActivity activity;

    public CouponTabSelectListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        this.activity.userCouponViewpager.setCurrentItem(position);
    }

    @Override
    public void a(int position) {
    }
}
