/*
 * Shows a layout when the group_popup_private radio is checked and hides it with GONE when
 * group_popup_public is checked; any other id changes nothing. InputPopup uses it for its choice
 * section.
 */
package app.cloud.share.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lorrinor.file.R;

public class VisibilityToggleListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private final LinearLayout layout;

    public VisibilityToggleListener(InputPopup dialog, LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.group_popup_private: {
                layout.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.group_popup_public: {
                // GONE rather than INVISIBLE, so the hidden layout takes no space in the popup.
                layout.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
