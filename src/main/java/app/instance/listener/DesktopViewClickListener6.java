/*
 * Debounced click handler that forwards each accepted click on a bound view to the desktop
 * fragment's onViewClicked, passing the clicked view along.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment_ViewBinding;

/**
 *
 * 桌面实例：UI监听6
 * ---------------------------------------------------------------------------
 */
public class DesktopViewClickListener6 extends DebouncingOnClickListener {
    public final EconomicalDesktopFragment fragment;

    /**
     * The binding argument is not stored; only the fragment reference is kept for routing clicks.
     */
    public DesktopViewClickListener6(EconomicalDesktopFragment_ViewBinding fragment_viewBinding, EconomicalDesktopFragment fragment) {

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
