/*
 * Runs an Alipay payment on whatever thread executes this Runnable, then hands the result map to
 * the approval activity's handler so the result is handled on the handler's thread.
 */
package app.user.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.User.activity.ComponyApproveActivity;

import java.util.Map;

public class AlipayPayRunnable2 implements Runnable {
    public final ComponyApproveCallback payContext;
    public final String payInfo;

    public AlipayPayRunnable2(ComponyApproveCallback payContext, String payInfo) {
        this.payContext=payContext;
        this.payInfo=payInfo;
    }

    // Runs the Alipay payment and posts the result to the activity's handler
    @Override
    public void run() {
        // payV2 blocks until the payment flow finishes, so this must not run on the main thread.
        Map<String, String> result = new PayTask(payContext.activity).payV2(payInfo, true);
        Message msg = new Message();
        // The activity's pending code tells its handler which result this message carries.
        msg.what = ComponyApproveActivity.getPendingCode(payContext.activity);
        msg.obj = result;
        ComponyApproveActivity.getHandler(payContext.activity).sendMessage(msg);
    }
}
