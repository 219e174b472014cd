/*
 * Debounced click handler that forwards each accepted click on a bound view to the instance-more
 * fragment's onViewClicked, passing the clicked view along.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment_ViewBinding;

/**
 * 实例列表-更多：UI监听1
 * ---------------------------------------------------------------------------
 */
public class InstanceMoreViewClickListener extends DebouncingOnClickListener {
    public final InstanceMoreFragment fragment;

    /**
     * The binding argument is not stored; only the fragment reference is kept for routing clicks.
     */
    public InstanceMoreViewClickListener(InstanceMoreFragment_ViewBinding fragment_viewBinding, InstanceMoreFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
