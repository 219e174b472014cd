/*
 * Click handler that closes the instance-more payment popup and then calls submitOrder, where the
 * payment listener calls submitOrderFollowUp instead.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

public class InstanceMoreRenewClickListener implements View.OnClickListener {
    public final InstanceMoreFragment fragment;

    public InstanceMoreRenewClickListener(InstanceMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it is not left open over the fragment.
        InstanceMoreFragment.getPaymentPopup(fragment).dismiss();
        InstanceMoreFragment.submitOrder(fragment);
    }
}
