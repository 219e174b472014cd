/*
 * Sends each click that ButterKnife's DebouncingOnClickListener lets through to CloudDeskTop's
 * onViewClicked with the clicked view, so all handling for that view lives in the fragment.
 */
package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop_ViewBinding;

public class CloudDeskTopClickListener extends DebouncingOnClickListener {
    public final CloudDeskTop fragment;

    public CloudDeskTopClickListener(CloudDeskTop_ViewBinding binding, CloudDeskTop target) {
        super();
        this.fragment = target;
    }
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
