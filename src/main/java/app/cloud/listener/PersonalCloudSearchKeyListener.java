/*
 * Starts a search when Enter is pressed in the search field. The text is saved as the activity's
 * keyword; if it is non-empty, the soft keyboard is hidden and searchWord runs, and otherwise a
 * toast asks for a file name.
 */
package app.cloud.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class PersonalCloudSearchKeyListener implements View.OnKeyListener {
    public final PersonalCloudSerachActivity activity;
    public PersonalCloudSearchKeyListener(PersonalCloudSerachActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is acted on, so one Enter press triggers one search rather than two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            PersonalCloudSerachActivity.setKeyword(activity, activity.serachEt.getText().toString());
            if (!PersonalCloudSerachActivity.getKeyword(activity).isEmpty()) {
                //回车键事件
                if(imm.isActive()){
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                PersonalCloudSerachActivity.searchWord(activity, PersonalCloudSerachActivity.getKeyword(activity));
            } else {
                Toasty.d(MyApplication.context, "请输入文件名称").show();
            }
        }
        // Returning false leaves the key event unconsumed, so the view's own key handling still
        // runs after this listener.
        return false;
    }
}
