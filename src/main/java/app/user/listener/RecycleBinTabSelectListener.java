/*
 * Keeps the recycle bin's view pager in step with its tab layout: b moves userDeleteGradeViewpager
 * to the given position, and a does nothing.
 */
package app.user.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.User.activity.RecycleBinActivity;

public class RecycleBinTabSelectListener implements OnTabSelectListener {
    public final RecycleBinActivity activity;

    public RecycleBinTabSelectListener(RecycleBinActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
        // The tab index is passed straight through, so tab order must match page order.
        activity.userDeleteGradeViewpager.setCurrentItem(position);
    }
}
