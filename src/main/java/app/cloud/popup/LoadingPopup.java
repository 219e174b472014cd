/*
 * Inflates the loading layout into a full-screen popup with the bottom-in, bottom-out animation.
 * It has no buttons or listeners and is never made focusable here, so whoever shows it must also
 * dismiss it.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

public class LoadingPopup extends PopupWindow {

    public Context context;

    public View contentView;

    public LoadingPopup(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.loading_dialog_layout, null);

        this.setContentView(contentView);

        this.setAnimationStyle(R.style.BottomInBottomOutAnimation);

        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);

        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);

        e.b.a.a.a_2.a(0, this, false);
    }
}
