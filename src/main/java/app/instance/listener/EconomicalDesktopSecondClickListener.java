/*
 * Pay-dialog button handler: closes the fragment's pay dialog, then starts the order through
 * EconomicalDesktopFragment.requestWechatPayOrder.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

public class EconomicalDesktopSecondClickListener implements View.OnClickListener {

    public final EconomicalDesktopFragment target ;

    public EconomicalDesktopSecondClickListener(EconomicalDesktopFragment economicalDesktopFragment) {
        this.target = economicalDesktopFragment ;
    }

    @Override
    public void onClick(View view) {
        // Closing the dialog first means it cannot be tapped again while the order request is
        // under way.
        EconomicalDesktopFragment.getPayDialog(this.target).dismiss();
        EconomicalDesktopFragment.requestWechatPayOrder(this.target) ;
    }

}
