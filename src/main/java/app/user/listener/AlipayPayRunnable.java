/*
 * Runs an Alipay payV2 call for the signed order string that UpgradeSpaceOrderCallback received,
 * then wraps the returned result map in a Message for UpgradeSpaceActivity. The callback is used
 * only to reach its activity, which supplies the PayTask context, the message's what code and the
 * handler.
 */
package app.user.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import java.util.Map;

// PayTask blocks, so it runs off the main thread and hands its result to the activity's handler
public class AlipayPayRunnable implements Runnable {
    public final String orderInfo;
    public final UpgradeSpaceOrderCallback callback;

    public AlipayPayRunnable(UpgradeSpaceOrderCallback callback, final String orderInfo){
        this.callback = callback;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask myAllPay = new PayTask(callback.activity);
        Map<String, String> result = myAllPay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = UpgradeSpaceActivity.getDefaultWhat(callback.activity);
        msg.obj = result;
        UpgradeSpaceActivity.getHandler(callback.activity).sendMessage(msg);
    }
}
