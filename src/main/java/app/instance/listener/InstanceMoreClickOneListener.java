/*
 * Wraps InstanceMoreFragment.onViewClicked in a ButterKnife debouncing listener, keeping only the
 * fragment reference given at construction.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment_ViewBinding;

public class InstanceMoreClickOneListener extends DebouncingOnClickListener {
    public final InstanceMoreFragment target ;

    public InstanceMoreClickOneListener(InstanceMoreFragment_ViewBinding instanceMoreFragment, InstanceMoreFragment instanceMoreFragment1) {
        this.target = instanceMoreFragment1 ;
    }

    @Override
    public void doClick(View view) {
        // Taps filtered out by the debounce never get here, so the fragment does not see bursts of
        // clicks.
        this.target.onViewClicked(view);
    }

}
