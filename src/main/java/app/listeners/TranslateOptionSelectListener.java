/*
 * Shows the language picked in the options picker. options1 indexes the activity's language name
 * list, and the activity's current slot decides whether the name goes to the source or the target
 * label.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.FileToWordActivity;

import picker.listener.OptionsSelectListener;

public class TranslateOptionSelectListener implements OptionsSelectListener {
    public final FileToWordActivity activity;

    public TranslateOptionSelectListener(FileToWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String languageStr = FileToWordActivity.getLanguageNames(activity).get(options1).toString();
        // Only slot 1 means the source language; any other value, such as 2 or 0, writes to the
        // target label.
        if (FileToWordActivity.getPickingLanguageSlot(activity) == 1) {
            //源语言选择显示
            activity.fileScannerTranslateYuanTv.setText(languageStr);
        } else {
            //目标语言选择显示
            activity.fileScannerTranslateTargetTv.setText(languageStr);
        }
    }
}
