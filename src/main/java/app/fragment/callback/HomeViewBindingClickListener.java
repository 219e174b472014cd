/*
 * Passes each click that DebouncingOnClickListener lets through to HomeFragment.onViewClicked;
 * repeat taps in quick succession are dropped before they reach doClick.
 */
package app.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.Home.Fragment.HomeFragment_ViewBinding;

public class HomeViewBindingClickListener extends DebouncingOnClickListener {

    public final HomeFragment fragment;

    public HomeViewBindingClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
