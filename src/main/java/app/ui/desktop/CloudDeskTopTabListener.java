/*
 * Implements the tab layout's select listener: b moves the fragment's cloudDesktopFragmentVp2 to
 * the given position via setCurrentItem, while a has an empty body and changes nothing.
 */
package app.ui.desktop;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;

public class CloudDeskTopTabListener implements OnTabSelectListener {
    public final CloudDeskTop fragment;

    public CloudDeskTopTabListener(CloudDeskTop cloudDeskTop) {
        this.fragment=cloudDeskTop;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
        fragment.cloudDesktopFragmentVp2.setCurrentItem(position);
    }
}
