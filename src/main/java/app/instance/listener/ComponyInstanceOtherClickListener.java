/*
 * Passes each click that DebouncingOnClickListener lets through to the fragment's onViewClicked,
 * together with the clicked view. Repeat clicks that arrive before the debounce resets are dropped
 * and never reach the fragment.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment_ViewBinding;

public class ComponyInstanceOtherClickListener extends DebouncingOnClickListener {
    public final ComponyInstanceFragment fragment;

    public ComponyInstanceOtherClickListener(ComponyInstanceFragment_ViewBinding binding,
                                             ComponyInstanceFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
