/*
 * Passes each debounced click on its view straight to the CloudDeskTop fragment's onViewClicked,
 * handing over the clicked view, so this class holds no logic beyond that forwarding.
 */
package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop_ViewBinding;

public class CloudDeskTopFourthClickListener extends DebouncingOnClickListener {
    public final CloudDeskTop target;

    public CloudDeskTopFourthClickListener(CloudDeskTop_ViewBinding binding, CloudDeskTop target) {
        super();
        this.target=target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
