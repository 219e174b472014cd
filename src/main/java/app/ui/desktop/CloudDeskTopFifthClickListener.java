/*
 * Relays every click that survives DebouncingOnClickListener's debounce to
 * CloudDeskTop.onViewClicked with the clicked view; the fragment given at construction does all
 * the handling.
 */
package app.ui.desktop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop_ViewBinding;

public class CloudDeskTopFifthClickListener extends DebouncingOnClickListener {
    public final CloudDeskTop target;

    public CloudDeskTopFifthClickListener(CloudDeskTop_ViewBinding binding, CloudDeskTop target) {
        super();
        this.target=target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
