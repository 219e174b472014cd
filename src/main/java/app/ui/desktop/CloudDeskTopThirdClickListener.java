/*
 * Hands each click that passes DebouncingOnClickListener's debounce to CloudDeskTop.onViewClicked
 * along with the clicked view, keeping all of the click's handling inside the fragment.
 */
package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop_ViewBinding;

public class CloudDeskTopThirdClickListener extends DebouncingOnClickListener {
    public final CloudDeskTop target;

    public CloudDeskTopThirdClickListener(CloudDeskTop_ViewBinding binding, CloudDeskTop target) {
        super();
        this.target=target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
