/*
 * Background thread that sleeps one second and then sends message 100 to the UpdateDialog's
 * handler.
 */
package app.cloud.popup;

import android.os.Message;

/**
 * 描述 延迟一秒后通知弹窗显示更新日志
 */
public class DelayedMessageThread extends Thread {

    public final UpdateDialog updateDialog;

    public DelayedMessageThread(UpdateDialog updateDialog) {
        super();
        this.updateDialog = updateDialog;
    }

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(1000);
            Message message = new Message();
            message.what = 100;
            UpdateDialog.getHandler(updateDialog).sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
