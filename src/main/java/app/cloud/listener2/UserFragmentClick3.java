/*
 * Butter Knife debouncing listener that passes each accepted click, with its view, to
 * UserFragment.onViewClicked. The binding argument of the constructor is ignored.
 */
package app.cloud.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.Fragment.UserFragment_ViewBinding;

public class UserFragmentClick3 extends DebouncingOnClickListener {

    public final UserFragment fragment;

    public UserFragmentClick3(UserFragment_ViewBinding helper, UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }

}
