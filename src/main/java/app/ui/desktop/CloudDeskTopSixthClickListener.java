/*
 * Routes each debounced click on its view to the CloudDeskTop fragment's onViewClicked together
 * with the view; DebouncingOnClickListener drops taps that arrive too quickly before doClick runs.
 */
package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop_ViewBinding;

public class CloudDeskTopSixthClickListener extends DebouncingOnClickListener {
    public final CloudDeskTop target;

    public CloudDeskTopSixthClickListener(CloudDeskTop_ViewBinding binding, CloudDeskTop target) {
        super();
        this.target=target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
