/*
 * Debounced click listener from Butter Knife. Each click that reaches doClick goes to
 * UserFragment.onViewClicked, which dispatches on the view itself; this class keeps no state but
 * the fragment.
 */
package app.cloud.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.Fragment.UserFragment_ViewBinding;

public class ViewClickListenerTwo extends DebouncingOnClickListener {

    public final UserFragment fragment;

    public ViewClickListenerTwo(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
