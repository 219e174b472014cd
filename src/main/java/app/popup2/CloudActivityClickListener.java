/*
 * Starts CloudActivityActivity from the OrderPopup's host activity when clicked. The popup itself
 * is left open.
 */
package app.popup2;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.User.activity.CloudActivityActivity;

public class CloudActivityClickListener implements View.OnClickListener {
    public final OrderPopup popup;


    public CloudActivityClickListener(OrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The host activity is reached through the popup's static accessor, since the listener
        // only holds the popup.
        Intent intent = new Intent(OrderPopup.getActivity(this.popup), CloudActivityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OrderPopup.getActivity(this.popup).startActivity(intent);
    }
}
