/*
 * Loads the backup screen's data off the main thread. After a half-second pause it runs the image,
 * video, contact, SMS and file-type scans one after another on the same activity. It then sends a
 * message with what = 100 to the activity's handler to report that loading is done.
 */
package app.cloud.listener;

import android.os.Message;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

public class FileBackUpInitThread extends Thread {

    public final FileBackUpActivity activity;

    public FileBackUpInitThread(FileBackUpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // 延时0.5秒
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupt only prints the trace; the scans still run after it.
            e.printStackTrace();
        }
        // 调用各种查询和加载的方法
        FileBackUpActivity.invokeScanImages(activity);
        FileBackUpActivity.invokeScanVideos(activity);
        FileBackUpActivity.invokeQueryContacts(activity);
        activity.querySms();
        FileBackUpActivity.loadZipFiles(activity);
        FileBackUpActivity.loadApkFiles(activity);
        FileBackUpActivity.loadDocFiles(activity);
        FileBackUpActivity.loadPptFiles(activity);
        FileBackUpActivity.loadXlsxFiles(activity);
        FileBackUpActivity.loadTxtFiles(activity);
        // 发送消息
        Message message = new Message();
        message.what = 100;
        FileBackUpActivity.getHandler(activity).sendMessage(message);
    }
}
