/*
 * Lets a bound view's clicks through DebouncingOnClickListener and hands each accepted one to the
 * fragment's onViewClicked, together with the clicked view. Clicks that arrive while the debounce
 * is active are dropped.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment_ViewBinding;

/**
 * Forwards clicks on a bound view to ComponyInstanceFragment.onViewClicked.
 */
public class ComponyInstanceViewClickListener extends DebouncingOnClickListener {

    public final ComponyInstanceFragment fragment;

    public ComponyInstanceViewClickListener(ComponyInstanceFragment_ViewBinding binding,
                                            ComponyInstanceFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The view is passed unchanged, so the fragment can tell which bound view was clicked.
        fragment.onViewClicked(v);
    }

}
