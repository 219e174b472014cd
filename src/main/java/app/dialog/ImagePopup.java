/*
 * Full-screen, focusable popup that inflates an image layout. Its close image is wired through
 * ImageCloseListener to dismiss it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class ImagePopup extends PopupWindow {
    public Context context;
    public View contentView;

    public ImagePopup(Activity contextParam) {
        super(contextParam);
        this.context = contextParam;
        this.contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_image, null);
        ImageView closeButton = (ImageView)this.contentView.findViewById(R.id.close_largest);
        closeButton.setOnClickListener(new ImageCloseListener(this));
        this.setContentView(this.contentView);
        // Width and height of -1 are MATCH_PARENT, so the popup fills the window; the inflated
        // layout decides what shows inside it.
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        ActivityHelper.stylePopup(0, this, false);
    }
}
