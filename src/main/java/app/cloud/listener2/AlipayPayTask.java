/*
 * Runnable started by AlipayOrderCallback. It passes the order string to the Alipay SDK's
 * PayTask.payV2 and posts the returned map to the fragment's handler in a Message. The Message's
 * what is set to the fragment's request code, which PayResultHandler checks before it reads the
 * map.
 */
package app.cloud.listener2;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.file.User.Fragment.UserFragment;

import java.util.Map;

/**
 * 开启支付宝线程
 */
public class AlipayPayTask implements Runnable {
    public final String payInfo;
    public final AlipayOrderCallback callback;

    public AlipayPayTask(AlipayOrderCallback callback, String payInfo) {
        this.callback = callback;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        /**
         * 构造PayTask对象
         */
        PayTask alipay = new PayTask(callback.fragment.getActivity());
        /**
         * 调用支付接口，获取支付结果
         */
        Map<String, String> result = alipay.payV2(payInfo, true);
        // Going through the handler moves result processing off this worker thread and onto the
        // handler's thread.
        Message msg = new Message();
        msg.what = UserFragment.getRequestCode(callback.fragment);
        msg.obj = result;
        UserFragment.getHandler(callback.fragment).sendMessage(msg);
    }
}
