/*
 * Runs one Alipay payment on a worker thread. It builds a PayTask for the callback's activity,
 * calls payV2 with the order string, and posts the result map to that activity's handler in a
 * Message whose what is the activity's request code.
 */
package app.desktop.handlers;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;

import java.util.Map;

public class AlipayTaskRunnable implements Runnable {
    public final AlipayOrderCallback callback;
    public final String orderInfo;

    public AlipayTaskRunnable(AlipayOrderCallback alipayOrderCallback, String orderStr) {
        this.callback = alipayOrderCallback;
        this.orderInfo = orderStr;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(callback.activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = CloudDeskTopConfigActivity.getRequestCode(callback.activity);
        msg.obj = result;
        CloudDeskTopConfigActivity.getHandler(callback.activity).sendMessage(msg);
    }
}
