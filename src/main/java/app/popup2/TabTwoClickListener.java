/*
 * Selects the second tab of a FilterPopupWindow. It sets the static defaultIndex to 2, which is
 * shared across instances, and gives the second layout rounded_button and the first rounded_card.
 */
package app.popup2;

import android.view.View;

import com.lorrinor.file.R;

public class TabTwoClickListener implements View.OnClickListener {
    public final FilterPopupWindow popup;

    public TabTwoClickListener(FilterPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        FilterPopupWindow.defaultIndex = 2;
        FilterPopupWindow.getSecondLayout(this.popup).setBackgroundResource(R.drawable.rounded_button);
        FilterPopupWindow.getFirstLayout(this.popup).setBackgroundResource(R.drawable.rounded_card);
    }
}
