/*
 * Runs an Alipay payment off the main thread and passes the raw result map to the renew activity's
 * handler. payV2 waits until the payment finishes, so this must not run on the UI thread. msg.what
 * is set from the activity's request code so that RenewAlipayResultHandler accepts the message.
 */
package app.desktop.handlers;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

import java.util.Map;

public class AlipayPayRunnable implements Runnable {
    public final RenewOrderCallback host;
    public final String orderInfo;

    public AlipayPayRunnable(RenewOrderCallback host, String orderInfo) {
        this.host = host;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(this.host.activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(this.orderInfo, true);
        Message msg = new Message();
        msg.what = DesktopOrderRenewActivity.getRequestCode(this.host.activity);
        msg.obj = result;
        DesktopOrderRenewActivity.getHandler(this.host.activity).sendMessage(msg);
    }
}
