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
        // start + count is the position after the edit: start 238 with count 3 gives 241, which is
        // rejected.
        int count2 = start + count;
        if (count2 <= 240){
            CreateWorkOrderActivity.setCurrentImagePath(activity, s.toString());
           activity.createWorkOrderEtCountTv.setText(count2 + "/800");
        }
        else {
           // Restores the last accepted text; setText runs this watcher again with the shorter
           // text.
           activity.createWorkOrderEt.setText(CreateWorkOrderActivity.getCurrentImagePath(activity));
        }


    }



    @Override
    public void afterTextChanged(Editable s) {

    }
}
