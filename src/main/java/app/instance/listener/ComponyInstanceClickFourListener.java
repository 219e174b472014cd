/*
 * Relays a click on a bound ComponyInstanceFragment view to the fragment's shared onViewClicked
 * handler; the only state is the fragment reference fixed at construction.
 */
package app.instance.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment_ViewBinding;

public class ComponyInstanceClickFourListener extends DebouncingOnClickListener {
    public final ComponyInstanceFragment target ;

    public ComponyInstanceClickFourListener(ComponyInstanceFragment_ViewBinding instanceMoreFragment, ComponyInstanceFragment instanceMoreFragment1) {
        this.target = instanceMoreFragment1 ;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so all branching on which control was tapped
        // happens inside the fragment.
        this.target.onViewClicked(view);
    }

}
