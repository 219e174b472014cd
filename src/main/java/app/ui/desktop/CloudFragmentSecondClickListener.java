package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudFragment_ViewBinding;

/**
 * The binding passed in is dropped, and no fragment or other target is stored.
 */
public class CloudFragmentSecondClickListener extends DebouncingOnClickListener {

    public CloudFragmentSecondClickListener(CloudFragment_ViewBinding binding) {
        super();
    }

    @Override
    public void doClick(View p0) {
        // No target is bound to this click, so it always fails with a NullPointerException.
        throw null;
    }
}
