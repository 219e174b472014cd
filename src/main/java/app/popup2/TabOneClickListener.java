/*
 * Selects the first tab of a FilterPopupWindow. It sets the static defaultIndex to 1 and gives the
 * first layout rounded_button and the second rounded_card. Because defaultIndex is static, the
 * choice is shared by every FilterPopupWindow.
 */
package app.popup2;

import android.view.View;

import com.lorrinor.file.R;

public class TabOneClickListener implements View.OnClickListener {
    public final FilterPopupWindow popup;

    public TabOneClickListener(FilterPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        FilterPopupWindow.defaultIndex = 1;
        FilterPopupWindow.getFirstLayout(this.popup).setBackgroundResource(R.drawable.rounded_button);
        FilterPopupWindow.getSecondLayout(this.popup).setBackgroundResource(R.drawable.rounded_card);
    }
}
