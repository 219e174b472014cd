/*
 * Click handler that closes the instance-more payment popup and then submits the order follow-up
 * through the fragment.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

public class InstanceMorePaymentClickListener implements View.OnClickListener {
    public final InstanceMoreFragment fragment;

    public InstanceMorePaymentClickListener(InstanceMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before submitSubmitting starts, so it is not left open over the
        // fragment.
        InstanceMoreFragment.getPaymentPopup(fragment).dismiss();
        InstanceMoreFragment.submitOrderFollowUp(fragment);
    }
}
