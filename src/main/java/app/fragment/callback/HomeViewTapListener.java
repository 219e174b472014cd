/*
 * Sends each click that survives DebouncingOnClickListener's repeat filter to
 * HomeFragment.onViewClicked with the tapped view.
 */
package app.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.Home.Fragment.HomeFragment_ViewBinding;

public class HomeViewTapListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;


    public HomeViewTapListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
