/*
 * Click listener for an OrderPopup that starts CloudActivityActivity from the popup's activity.
 */
package app.popup2;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.User.activity.CloudActivityActivity;

public class OpenCloudClickListener implements View.OnClickListener {
    public final OrderPopup owner;

    public OpenCloudClickListener(OrderPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        Intent clearIntent = new Intent(OrderPopup.getActivity(owner), CloudActivityActivity.class);
        // With FLAG_ACTIVITY_NEW_TASK the start would also work from a non-Activity context;
        // depending on task affinity, the activity may open in a separate task.
        clearIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OrderPopup.getActivity(owner).startActivity(clearIntent);
    }
}
