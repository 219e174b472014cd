/*
 * Butter Knife debouncing listener whose doClick hands the clicked view to
 * UserFragment.onViewClicked. The fragment is the only state it keeps, and clicks filtered by the
 * base class never arrive.
 */
package app.cloud.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.Fragment.UserFragment_ViewBinding;

public class ViewClickListenerOne extends DebouncingOnClickListener {

    public final UserFragment fragment;

    public ViewClickListenerOne(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
