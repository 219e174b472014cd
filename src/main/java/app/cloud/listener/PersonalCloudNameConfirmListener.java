/*
 * Confirms the name typed into the activity's popup. A non-empty entry is passed to openFolderOf
 * with the stored position and parentId, and then the popup is closed. An empty entry shows a
 * toast and leaves the popup open.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class PersonalCloudNameConfirmListener implements View.OnClickListener {
    public final PersonalCloudSerachActivity activity;
    public final int position;
    public final String parentId;
    public PersonalCloudNameConfirmListener(PersonalCloudSerachActivity activity, int position, String parentId){
        this.activity = activity;
        this.position = position;
        this.parentId = parentId;
    }

    @Override
    public void onClick(View v) {
        String fileName = PersonalCloudSerachActivity.getPopup(activity).inputField.getText().toString();
        // The text is not trimmed, so a name made only of spaces counts as non-empty.
        if(!fileName.isEmpty()){
            PersonalCloudSerachActivity.openFolderOf(activity,position,fileName,parentId,1);
            PersonalCloudSerachActivity.getPopup(activity).dismiss();
        }else{
            Toasty.d(MyApplication.context, "").show();
        }
    }
}
