/*
 * Runs the Alipay SDK's payV2 with the order string and hands the returned map to the fragment's
 * handler. The map travels in a Message whose what is the fragment's request code. payV2 blocks
 * until the payment flow ends, which is why AliPayOrderCallback starts this on its own thread.
 */
package app.instance.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import java.util.Map;

/**
 * Runs the Alipay payment for the given order info and passes the result
 * to the fragment's handler.
 */
public class PayRunnable implements Runnable {

    public final AliPayOrderCallback callback;
    public final String orderInfo;

    public PayRunnable(AliPayOrderCallback callback, String orderInfo){
        this.callback = callback;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(callback.fragment.getActivity());
        // The true flag asks the SDK to show its loading indicator while the payment runs.
        Map<String, String> result = alipay.payV2(this.orderInfo, true);
        Message msg = new Message();
        msg.what = InstanceMoreFragment.getRequestCode(callback.fragment);
        msg.obj = result;
        InstanceMoreFragment.getHandler(callback.fragment).sendMessage(msg);
    }
}
