/*
 * Click handler that turns the selections in RecordActivity's popup into a FileRestoreActivity
 * launch for one record. If the all switch is on, every one of the ten category extras is set
 * true. Otherwise each extra mirrors one of ten numbered switches, and with none ticked only a
 * toast is shown. In every branch the popup is dismissed at the end.
 */
package app.cloud.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;
import com.lorrinor.file.CloudDisk.Activity.RecordActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class RestoreStatusListener implements View.OnClickListener {
    public final RecordActivity activity;
    /**
     * Whatever its name suggests, category is passed to FileRestoreActivity as the "time" extra,
     * not as a file category.
     */
    public final String category;

    public RestoreStatusListener(RecordActivity recordActivity, String category) {
        this.activity = recordActivity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        // The all switch overrides the ten individual switches; their states are not read in this
        // branch.
        if (RecordActivity.getPopupWindow(activity).allSwitch.isChecked()) {
            Intent myIntent = new Intent(activity, FileRestoreActivity.class);
            // Extras are keyed pic, tel, sms, video, zip, apk, doc, ppt, xls and txt. The other
            // branch sets the same ten keys, so every launch carries all ten.
            myIntent.putExtra("time", category);
            myIntent.putExtra("pic", true);
            myIntent.putExtra("tel", true);
            myIntent.putExtra("sms", true);
            myIntent.putExtra("video", true);
            myIntent.putExtra("zip", true);
            myIntent.putExtra("apk", true);
            myIntent.putExtra("doc", true);
            myIntent.putExtra("ppt", true);
            myIntent.putExtra("xls", true);
            myIntent.putExtra("txt", true);
            this.activity.startActivity(myIntent);
        } else {
            Intent myIntent = new Intent(this.activity, FileRestoreActivity.class);
            myIntent.putExtra("time", category);
            // The switches map to keys as follows: 1 pic, 2 video, 3 zip, 4 apk, 5 doc, 6 ppt, 7
            // xls, 8 txt, 9 tel, 10 sms.
            boolean isChecked1 = RecordActivity.getPopupWindow(activity).permissionSwitch1.isChecked();
            boolean isChecked2 = RecordActivity.getPopupWindow(activity).permissionSwitch2.isChecked();
            boolean isChecked3 = RecordActivity.getPopupWindow(activity).permissionSwitch3.isChecked();
            boolean isChecked4 = RecordActivity.getPopupWindow(activity).permissionSwitch4.isChecked();
            boolean isChecked5 = RecordActivity.getPopupWindow(activity).permissionSwitch5.isChecked();
            boolean isChecked6 = RecordActivity.getPopupWindow(activity).permissionSwitch6.isChecked();
            boolean isChecked7 = RecordActivity.getPopupWindow(activity).permissionSwitch7.isChecked();
            boolean isChecked8 = RecordActivity.getPopupWindow(activity).permissionSwitch8.isChecked();
            boolean isChecked9 = RecordActivity.getPopupWindow(activity).permissionSwitch9.isChecked();
            boolean isChecked10 = RecordActivity.getPopupWindow(activity).permissionSwitch10.isChecked();
            // With none of these ten boxes ticked, a prompt is shown and no activity starts.
            if (!isChecked1 && !isChecked2 && !isChecked3 && !isChecked4 && !isChecked5 && !isChecked6 && !isChecked7 && !isChecked8 && !isChecked9 && !isChecked10) {
                Toasty.a(MyApplication.context, "请选择恢复类别").show();
            } else {
                // Each extra is written explicitly as true or false, so every key is present in
                // the intent whatever the switch states.
                if (isChecked1) {
                    myIntent.putExtra("pic", true);
                } else {
                    myIntent.putExtra("pic", false);
                }
                if (isChecked2) {
                    myIntent.putExtra("video", true);
                } else {
                    myIntent.putExtra("video", false);
                }
                if (isChecked3) {
                    myIntent.putExtra("zip", true);
                } else {
                    myIntent.putExtra("zip", false);
                }
                if (isChecked4) {
                    myIntent.putExtra("apk", true);
                } else {
                    myIntent.putExtra("apk", false);
                }
                if (isChecked5) {
                    myIntent.putExtra("doc", true);
                } else {
                    myIntent.putExtra("doc", false);
                }
                if (isChecked6) {
                    myIntent.putExtra("ppt", true);
                } else {
                    myIntent.putExtra("ppt", false);
                }
                if (isChecked7) {
                    myIntent.putExtra("xls", true);
                } else {
                    myIntent.putExtra("xls", false);
                }
                if (isChecked8) {
                    myIntent.putExtra("txt", true);
                } else {
                    myIntent.putExtra("txt", false);
                }
                // Example: ticking only switches 1 and 9 sends pic and tel as true and the other
                // eight keys as false.
                if (isChecked9) {
                    myIntent.putExtra("tel", true);
                } else {
                    myIntent.putExtra("tel", false);
                }
                if (isChecked10) {
                    myIntent.putExtra("sms", true);
                } else {
                    myIntent.putExtra("sms", false);
                }
                // The launch happens only when at least one switch is ticked.
                this.activity.startActivity(myIntent);
            }
        }

        // Dismissal runs after every branch, including the no-selection toast, so the user must
        // reopen the popup to change the choice.
        RecordActivity.getPopupWindow(activity).dismiss();
    }
}
