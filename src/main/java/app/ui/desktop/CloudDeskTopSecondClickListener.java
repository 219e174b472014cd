/*
 * Forwards every click that ButterKnife's DebouncingOnClickListener accepts to
 * CloudDeskTop.onViewClicked with the clicked view, so behaviour is decided in the fragment held
 * from construction.
 */
package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop_ViewBinding;

public class CloudDeskTopSecondClickListener extends DebouncingOnClickListener {
    public final CloudDeskTop target;

    public CloudDeskTopSecondClickListener(CloudDeskTop_ViewBinding binding, CloudDeskTop target) {
        super();
        this.target=target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
