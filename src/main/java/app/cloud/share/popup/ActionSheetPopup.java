/*
 * A full-screen popup with two tappable rows whose click handlers come from the caller:
 * rl_pop_action1 gets the first listener and rl_pop_action2 the second. Touches on the inflated
 * root go to BottomTouchDismissListener. That listener reads the view back through the static
 * getContentView to decide when to dismiss.
 */
package app.cloud.share.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lorrinor.file.R;

public class ActionSheetPopup extends PopupWindow {

    public Context context;
    public View contentView;
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;
    // Constructors

    public ActionSheetPopup(Context context, View.OnClickListener firstClickListener, View.OnClickListener secondClickListener) {
        super(context);
        this.context = context;
        this.firstClickListener = firstClickListener;
        this.secondClickListener = secondClickListener;
        // Inflated with a null parent, so the layout is built standalone and then set as the
        // window's content.
        contentView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.action_sheet_popup, null);
        RelativeLayout rlAction1 = (RelativeLayout) contentView.findViewById(R.id.rl_pop_action1);
        RelativeLayout rlAction2 = (RelativeLayout) contentView.findViewById(R.id.rl_pop_action2);
        // The rows run the caller's listeners unchanged, so tapping a row does not dismiss the
        // popup unless that listener does.
        rlAction1.setOnClickListener(this.firstClickListener);
        rlAction2.setOnClickListener(this.secondClickListener);
        setContentView(contentView);
        setAnimationStyle(R.style.screen_animation_up);
        // -1 is MATCH_PARENT, so with the height below the window covers the screen and background
        // touches reach contentView.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        // Color 0 is fully transparent, so only the inflated layout is visible over the screen.
        setBackgroundDrawable(new ColorDrawable(0));
        setClippingEnabled(false);
        // Attached to the root view, so touches anywhere on the full-screen window reach the
        // dismiss check.
        contentView.setOnTouchListener(new BottomTouchDismissListener(this));
    }

    /**
     * Static accessor that BottomTouchDismissListener uses to reach the inflated view.
     */
    public static View getContentView(ActionSheetPopup actionSheetPopup) {
        return actionSheetPopup.contentView;
    }
}
