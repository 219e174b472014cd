/*
 * Text watcher for the work-order description: while the text is at most 240 characters it is
 * saved as the accepted description and the counter shows its length, and a longer edit puts the
 * last accepted text back into createWorkOrderEt. Only onTextChanged does any work.
 */
package app.user.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

public class WorkOrderTextWatcher implements TextWatcher {
    public final CreateWorkOrderActivity activity;


    public WorkOrderTextWatcher(CreateWorkOrderActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s.length() is the total length after the edit: a length of 241 is rejected.
        int count2 = s.length();
        if (count2 <= 240){
            CreateWorkOrderActivity.setAcceptedDescription(activity, s.toString());
           // For a 12-character text the counter reads "12/800".
           activity.createWorkOrderEtCountTv.setText(count2 + "/800");
        }
        else {
           activity.createWorkOrderEt.setText(CreateWorkOrderActivity.getAcceptedDescription(activity));
        }


    }



    @Override
    public void afterTextChanged(Editable s) {

    }
}
