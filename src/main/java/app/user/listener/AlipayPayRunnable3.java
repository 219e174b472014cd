/*
 * Runs the Alipay SDK payment for an order string on whatever thread executes it. It then posts
 * the result map to AccountMoneyActivity's handler, tagged with the activity's request code so
 * that AccountMoneyPayHandler accepts it.
 */
package app.user.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.User.activity.AccountMoneyActivity;

import java.util.Map;

/**
 * 支付宝充值
 */
public class AlipayPayRunnable3 implements Runnable {

    public final AccountMoneyAlipayCallback callback;
    public final String orderInfo;

    public AlipayPayRunnable3(AccountMoneyAlipayCallback callback, String orderInfo) {
        this.callback = callback;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(this.callback.activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        // what must equal getRequestCode, because the handler drops any other message. The map
        // travels as obj, and the handler casts it back to Map<String, String>.
        msg.what = AccountMoneyActivity.getRequestCode(this.callback.activity);
        msg.obj = result;
        AccountMoneyActivity.getHandler(this.callback.activity).sendMessage(msg);
    }
}
