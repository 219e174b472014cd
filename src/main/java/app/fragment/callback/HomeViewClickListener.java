/*
 * Forwards debounced clicks to the fragment's onViewClicked, so a burst of taps on a bound view
 * runs it once rather than once per tap.
 */
package app.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.Home.Fragment.HomeFragment_ViewBinding;

public class HomeViewClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeViewClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
