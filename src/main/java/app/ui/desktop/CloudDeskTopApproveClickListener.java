/*
 * Handles the button of CloudDeskTop's input popup according to the flag fixed at construction.
 * Flag 0 only closes the popup, and flags 1 and 3 close it and open ComponyApproveActivity; any
 * other flag leaves the popup open and does nothing.
 */
package app.ui.desktop;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.User.activity.ComponyApproveActivity;

public class CloudDeskTopApproveClickListener implements View.OnClickListener {
    public final CloudDeskTop fragment;
    public final int flag;

    public CloudDeskTopApproveClickListener(CloudDeskTop cloudDeskTop, int approveState) {
        this.fragment = cloudDeskTop;
        this.flag = approveState;
    }

    @Override
    public void onClick(View p0) {
        switch (flag) {


            case 0:

                CloudDeskTop.getInputPopup(this.fragment).dismiss();

                break;
            case 1: {
                CloudDeskTop.getInputPopup(this.fragment).dismiss();
                // The popup is dismissed before the new activity starts, so it is not left showing
                // behind it.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), ComponyApproveActivity.class));
                break;
            }
            case 3: {
                CloudDeskTop.getInputPopup(this.fragment).dismiss();
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), ComponyApproveActivity.class));
                break;
            }

        }
    }


}
