/*
 * ButterKnife click binding that forwards a debounced click, with the clicked view, to
 * InstanceMoreFragment.onViewClicked, which decides what to do by the view.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment_ViewBinding;

public class InstanceMoreClickListenerC extends DebouncingOnClickListener {
    public final InstanceMoreFragment fragment;

    public InstanceMoreClickListenerC(InstanceMoreFragment_ViewBinding binding, InstanceMoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first of rapid repeated clicks.
     */
    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
