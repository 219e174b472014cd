/*
 * Sends clicks on a HomeFragment view to the fragment's onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package app.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.Home.Fragment.HomeFragment_ViewBinding;

public class HomeClickListener7 extends DebouncingOnClickListener {
  public final HomeFragment fragment;

  public HomeClickListener7(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through unchanged.
    fragment.onViewClicked(view);
  }
}
