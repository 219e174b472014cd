/*
 * Turns message codes 101 to 106 into steps on SelectFileListActivity's file lists. Codes 101–103
 * call the activity's pdf, audio and image loaders; 104 merges word, pdf, audio and image lists
 * into a new current list and shows it with mode 0; 105 and 106 show copies of the zip and apk
 * lists with modes 1 and 2. Other codes are ignored. The no-argument Handler constructor binds to
 * the creating thread's Looper, so this must be built on a thread that has one, and messages run
 * there.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;

import java.util.ArrayList;

//加载完成之后更新列表状态
public class SelectFileHandler extends Handler {
    public final SelectFileListActivity activity;

    public SelectFileHandler(SelectFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            //加载pdf文件完成
            case 101:
                SelectFileListActivity.loadPdfFiles(activity);
                break;
            //加载音频文件
            case 102:
                SelectFileListActivity.loadAudioFiles(activity);
                break;
            //加载图片文件
            case 103:
                SelectFileListActivity.loadImageFiles(activity);
                break;
            //加载文档完成
            case 104:
                // A new list is made from the word files before appending, so addAll never changes
                // the word list itself.
                SelectFileListActivity.setCurrentFiles(activity, new ArrayList<>(SelectFileListActivity.getWordFiles(activity)));
                SelectFileListActivity.getCurrentFiles(activity).addAll(SelectFileListActivity.getPdfFiles(activity));
                SelectFileListActivity.getCurrentFiles(activity).addAll(SelectFileListActivity.getAudioFiles(activity));
                // Order is word, pdf, audio, image; e.g. 3, 2, 1 and 4 files give a 10-entry list
                // with the images last.
                SelectFileListActivity.getCurrentFiles(activity).addAll(SelectFileListActivity.getImageFiles(activity));
                SelectFileListActivity.showFiles(activity, SelectFileListActivity.getCurrentFiles(activity), 0);
                break;
            //加载压缩文件完成
            case 105:
                // Copied so later changes to the current list leave the zip list untouched.
                SelectFileListActivity.setCurrentFiles(activity, new ArrayList<>(SelectFileListActivity.getZipFiles(activity)));
                SelectFileListActivity.showFiles(activity, SelectFileListActivity.getCurrentFiles(activity), 1);
                break;
            //加载安装包文件完成
            case 106:
                // Same copy rule as for zip files; mode 2 is passed to showFiles here.
                SelectFileListActivity.setCurrentFiles(activity, new ArrayList<>(SelectFileListActivity.getApkFiles(activity)));
                SelectFileListActivity.showFiles(activity, SelectFileListActivity.getCurrentFiles(activity), 2);
                break;
        }
    }
}
