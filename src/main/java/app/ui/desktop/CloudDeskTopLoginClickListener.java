/*
 * Closes the popup that CloudDeskTop.getPopup returns and then opens LoginActivity from the
 * fragment's host activity; the dismiss comes first so the popup is not left over the fragment.
 */
package app.ui.desktop;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.User.activity.LoginActivity;

public class CloudDeskTopLoginClickListener implements View.OnClickListener {

    public final CloudDeskTop fragment;

    public CloudDeskTopLoginClickListener(CloudDeskTop cloudDeskTop) {
        this.fragment=cloudDeskTop;
    }

    @Override
    public void onClick(View p0) {
        CloudDeskTop.getPopup(this.fragment).dismiss();
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), LoginActivity.class));

    }
}
