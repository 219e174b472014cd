/*
 * Runs the Alipay payment for an order string on its own thread and posts the result map to the
 * fragment's handler.
 */
package app.instance.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import java.util.Map;

public class AlipayTask implements Runnable {
    public final AlipayOrderCallback owner;
    public final String orderInfo;

    public AlipayTask(AlipayOrderCallback owner, String orderInfo) {
        this.owner = owner;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(this.owner.fragment.getActivity());
        // The true argument asks the SDK to show its loading UI; the call returns only when the
        // payment flow finishes.
        Map<String, String> result = payTask.payV2(this.orderInfo, true);
        Message msg = new Message();
        msg.what = EconomicalDesktopFragment.getRequestCode(this.owner.fragment);
        msg.obj = result;
        // The handler delivers the message on its own looper's thread, with what set to the
        // fragment's request code.
        EconomicalDesktopFragment.getHandler(this.owner.fragment).sendMessage(msg);
    }
}
