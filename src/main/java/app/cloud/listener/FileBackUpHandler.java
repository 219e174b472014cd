/*
 * Applies the per-category file lists and sizes held by FileBackUpActivity to its views, one
 * category per message code. Codes 101 to 110 each reveal a category row and show its item count,
 * and when the list is non-empty they reveal its switch. For the file categories 101 to 108, the
 * handler also rewrites the activity's stored size as whole megabytes, and the switch listeners
 * later add that value to or subtract it from the pending total. Code 100 closes the progress
 * popup, reveals the start controls and wires the switches. Code 1024 resets the start button
 * after a capacity check fails.
 */
package app.cloud.listener;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

/**
 * Uses the no-argument Handler constructor, which binds to the Looper of the thread that creates
 * the handler, so it has to be created on the main thread for the view updates below to be
 * allowed.
 */
public class FileBackUpHandler extends Handler {
    /**
     * Screen whose fields and static accessors are read and written by every branch of
     * handleMessage; it is held for the handler's whole lifetime.
     */
    public final FileBackUpActivity activity;

    public FileBackUpHandler(FileBackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message codes are checked in one if-else chain, and any code not listed passes through
        // with no effect.
        if (msg.what == 100) {
            // Code 100 closes the progress popup, then reveals the start button and the row named
            // quanxuan_swbtn_ll.
            FileBackUpActivity.getProgressPopup(activity).dismiss();
            //切换提示文字颜色
            activity.fileTvTips.setTextColor(Color.parseColor(""));
            activity.fileUploadStartBtn.setVisibility(View.VISIBLE);
            activity.quanxuan_swbtn_ll.setVisibility(View.VISIBLE);
            // Attaches the category switch listeners; within this handler it is reached only
            // through code 100.
            FileBackUpActivity.initSwitchListeners(activity);
        }else if(msg.what == 101){
            //图片
            activity.fileLoadingRl1.setVisibility(View.VISIBLE);
            // The count label is filled even for an empty list, so a zero is shown while the
            // switch stays hidden.
            activity.fileLoadingTv1.setText(FileBackUpActivity.getPicFiles(activity).size()+"");
            if(FileBackUpActivity.getPicFiles(activity).size() > 0){
                // Treats the stored total as bytes and converts it to megabytes with a floor of 1:
                // 300,000 bytes gives a quotient below 1, so 1 is stored, while 3,500,000 bytes
                // gives about 3.34.
                if(FileBackUpActivity.getPicSize(activity)/1024/1024<1){
                    FileBackUpActivity.setPicSize(activity, 1);
                }else{
                    FileBackUpActivity.setPicSize(activity, FileBackUpActivity.getPicSize(activity)/1024/1024);
                }
                // Truncates to an int, so 3.34 becomes 3; the stored size is overwritten with this
                // megabyte value, which the switch listeners later add to the pending total.
                FileBackUpActivity.setPicSize(activity, Integer.valueOf((int)(FileBackUpActivity.getPicSize(activity))).intValue());
                activity.fileSwitchButton1.setVisibility(View.VISIBLE);
                // Appending an empty string turns the number into text, because passing an int
                // straight to setText would be taken as a string resource id.
                activity.fileSizeTv1.setText(FileBackUpActivity.getPicSize(activity)+"");
            }
        }else if(msg.what == 102){
            //视频
            activity.fileLoadingRl2.setVisibility(View.VISIBLE);
            activity.fileLoadingTv2.setVisibility(View.VISIBLE);
            activity.fileLoadingTv2.setText(FileBackUpActivity.getVideoFiles(activity).size()+"");
            if(FileBackUpActivity.getVideoFiles(activity).size() > 0){
                if(FileBackUpActivity.getVideoSize(activity)/1024/1024<1){
                    FileBackUpActivity.setVideoSize(activity, 1);
                }else{
                    FileBackUpActivity.setVideoSize(activity, FileBackUpActivity.getVideoSize(activity)/1024/1024);
                }
                FileBackUpActivity.setVideoSize(activity, Integer.valueOf((int)(FileBackUpActivity.getVideoSize(activity))).intValue());
                activity.fileSwitchButton2.setVisibility(View.VISIBLE);
                activity.fileSizeTv2.setText(FileBackUpActivity.getVideoSize(activity)+"");
            }
        }else if(msg.what == 103) {
            //压缩
            activity.fileLoadingRl3.setVisibility(View.VISIBLE);
            activity.fileLoadingTv3.setVisibility(View.VISIBLE);
            activity.fileLoadingTv3.setText(FileBackUpActivity.getZipFiles(activity).size()+"");
            if(FileBackUpActivity.getZipFiles(activity).size() > 0){
                if(FileBackUpActivity.getZipSize(activity)/1024/1024<1){
                    FileBackUpActivity.setZipSize(activity, 1);
                }else{
                    FileBackUpActivity.setZipSize(activity, FileBackUpActivity.getZipSize(activity)/1024/1024);
                }
                FileBackUpActivity.setZipSize(activity, Integer.valueOf((int)(FileBackUpActivity.getZipSize(activity))).intValue());
                activity.fileSwitchButton3.setVisibility(View.VISIBLE);
                activity.fileSizeTv3.setText(FileBackUpActivity.getZipSize(activity)+"");
            }
        }else if(msg.what == 104) {
            //应用
            activity.fileLoadingRl4.setVisibility(View.VISIBLE);
            activity.fileLoadingTv4.setVisibility(View.VISIBLE);
            activity.fileLoadingTv4.setText(FileBackUpActivity.getApkFiles(activity).size()+"");
            if(FileBackUpActivity.getApkFiles(activity).size() > 0){
                if(FileBackUpActivity.getApkSize(activity)/1024/1024<1){
                    FileBackUpActivity.setApkSize(activity, 1);
                }else{
                    FileBackUpActivity.setApkSize(activity, FileBackUpActivity.getApkSize(activity)/1024/1024);
                }
                FileBackUpActivity.setApkSize(activity, Integer.valueOf((int)(FileBackUpActivity.getApkSize(activity))).intValue());
                activity.fileSwitchButton4.setVisibility(View.VISIBLE);
                activity.fileSizeTv4.setText(FileBackUpActivity.getApkSize(activity)+"");
            }
        }else if(msg.what == 105) {
            //文档
            activity.fileLoadingRl5.setVisibility(View.VISIBLE);
            activity.fileLoadingTv5.setVisibility(View.VISIBLE);
            activity.fileLoadingTv5.setText(FileBackUpActivity.getDocFiles(activity).size()+"");
            if(FileBackUpActivity.getDocFiles(activity).size() > 0){
                if(FileBackUpActivity.getDocSize(activity)/1024/1024<1){
                    FileBackUpActivity.setDocSize(activity, 1);
                }else{
                    FileBackUpActivity.setDocSize(activity, FileBackUpActivity.getDocSize(activity)/1024/1024);
                }
                FileBackUpActivity.setDocSize(activity, Integer.valueOf((int)(FileBackUpActivity.getDocSize(activity))).intValue());
                activity.fileSwitchButton5.setVisibility(View.VISIBLE);
                activity.fileSizeTv5.setText(FileBackUpActivity.getDocSize(activity)+"");
            }
        }else if(msg.what == 106) {
            //PPT
            activity.fileLoadingRl6.setVisibility(View.VISIBLE);
            activity.fileLoadingTv6.setVisibility(View.VISIBLE);
            activity.fileLoadingTv6.setText(FileBackUpActivity.getPptFiles(activity).size()+"");
            if(FileBackUpActivity.getPptFiles(activity).size() > 0){
                // Unlike the other file categories, the PPT switch is revealed before the size is
                // converted.
                activity.fileSwitchButton6.setVisibility(View.VISIBLE);
                if(FileBackUpActivity.getPptSize(activity)/1024/1024<1){
                    FileBackUpActivity.setPptSize(activity, 1);
                }else{
                    FileBackUpActivity.setPptSize(activity, FileBackUpActivity.getPptSize(activity)/1024/1024);
                }
                FileBackUpActivity.setPptSize(activity, Integer.valueOf((int)(FileBackUpActivity.getPptSize(activity))).intValue());
                activity.fileSizeTv6.setText(FileBackUpActivity.getPptSize(activity)+"");
            }
        }else if(msg.what == 107) {
            //表格
            activity.fileLoadingRl7.setVisibility(View.VISIBLE);
            activity.fileLoadingTv7.setVisibility(View.VISIBLE);
            activity.fileLoadingTv7.setText(FileBackUpActivity.getXlsxFiles(activity).size()+"");
            if(FileBackUpActivity.getXlsxFiles(activity).size() > 0){
                if(FileBackUpActivity.getXlsxSize(activity)/1024/1024<1){
                    FileBackUpActivity.setXlsxSize(activity, 1);
                }else{
                    FileBackUpActivity.setXlsxSize(activity, FileBackUpActivity.getXlsxSize(activity)/1024/1024);
                }
                FileBackUpActivity.setXlsxSize(activity, Integer.valueOf((int)(FileBackUpActivity.getXlsxSize(activity))).intValue());
                activity.fileSwitchButton7.setVisibility(View.VISIBLE);
                activity.fileSizeTv7.setText(FileBackUpActivity.getXlsxSize(activity)+"");
            }
        }else if(msg.what == 108) {
            //txt
            activity.fileLoadingRl8.setVisibility(View.VISIBLE);
            activity.fileLoadingTv8.setVisibility(View.VISIBLE);
            activity.fileLoadingTv8.setText(FileBackUpActivity.getTxtFiles(activity).size()+"");
            if(FileBackUpActivity.getTxtFiles(activity).size() > 0){
                if(FileBackUpActivity.getTxtSize(activity)/1024/1024<1){
                    FileBackUpActivity.setTxtSize(activity, 1);
                }else{
                    FileBackUpActivity.setTxtSize(activity, FileBackUpActivity.getTxtSize(activity)/1024/1024);
                }
                FileBackUpActivity.setTxtSize(activity, Integer.valueOf((int)(FileBackUpActivity.getTxtSize(activity))).intValue());
                activity.fileSwitchButton8.setVisibility(View.VISIBLE);
                activity.fileSizeTv8.setText(FileBackUpActivity.getTxtSize(activity)+"");
            }
        }else if(msg.what == 109) {
            //通讯录
            activity.fileLoadingRl9.setVisibility(View.VISIBLE);
            activity.fileLoadingTv9.setVisibility(View.VISIBLE);
            // Contacts and SMS carry no size, so only the count label and the switch visibility
            // are updated.
            activity.fileLoadingTv9.setText(FileBackUpActivity.getContactList(activity).size()+"");
            if(FileBackUpActivity.getContactList(activity).size() > 0){
                activity.fileSwitchButton9.setVisibility(View.VISIBLE);
            }
        }else if(msg.what == 110) {
            //短信
            activity.fileLoadingRl10.setVisibility(View.VISIBLE);
            activity.fileLoadingTv10.setVisibility(View.VISIBLE);
            activity.fileLoadingTv10.setText(FileBackUpActivity.getSmsList(activity).size()+"");
            if(FileBackUpActivity.getSmsList(activity).size() > 0){
                activity.fileSwitchButton10.setVisibility(View.VISIBLE);
            }
        }
        else if(msg.what == 1024){
            // Code 1024 re-enables the start button and closes the progress popup, then shows a
            // toast saying the selected files exceed the available capacity.
            activity.fileUploadStartBtn.setEnabled(true);
            activity.fileUploadStartBtn.setText("");
            FileBackUpActivity.getProgressPopup(activity).dismiss();
            Toasty.a(MyApplication.context, "已选文件超出可用容量").show();
        }
    }
}
