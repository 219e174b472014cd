/*
 * Click listener that does nothing. Its constructor takes a PersonalColudRecycleFragment but does
 * not keep it.
 */
package app.cloud.listener2;

import android.view.View;

import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(PersonalColudRecycleFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }

}
