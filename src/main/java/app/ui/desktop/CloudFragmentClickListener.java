package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudFragment_ViewBinding;

/**
 * Takes the binding but keeps no reference to it or to any fragment.
 */
public class CloudFragmentClickListener extends DebouncingOnClickListener {

    public CloudFragmentClickListener(CloudFragment_ViewBinding binding) {
    }

    @Override
    public void doClick(View p0) {
        // No target is bound to this click, so it always fails with a NullPointerException.
        throw null;
    }
}
