/*
 * Full-screen popup from popup_exchange_photo, with two tappable rows wired to the caller's
 * listeners. A touch released below its actionsheet_bottom_wrap view dismisses it through
 * BottomTouchDismissListener, which finds that view with the static getContentView.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lorrinor.file.R;

public class TwoOptionPopupWindow extends PopupWindow {
    public Context context;
    public View contentView;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    /**
     * Accepts any Context, not only an Activity, and inflates through that context's layout
     * inflater service.
     */
    public TwoOptionPopupWindow(Context pContext, View.OnClickListener pOnClickListener1, View.OnClickListener pOnClickListener2){
        super(pContext);
        this.context = pContext;
        this.confirmListener = pOnClickListener1;
        this.cancelListener = pOnClickListener2;
        this.contentView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exchange_photo, (ViewGroup)null);
        RelativeLayout confirmLayout = (RelativeLayout)contentView.findViewById(R.id.pick_photo_btn);
        RelativeLayout cancelLayout = (RelativeLayout)contentView.findViewById(R.id.cancel_btn);

        // Neither row dismisses the popup here, so the given listeners decide whether it closes.
        confirmLayout.setOnClickListener(this.confirmListener);
        cancelLayout.setOnClickListener(this.cancelListener);

        this.setContentView(this.contentView);
        this.setAnimationStyle(R.style.Popup_Animation);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A fully transparent ColorDrawable as background, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // With clipping disabled the window may extend beyond the screen bounds.
        this.setClippingEnabled(false);
        contentView.setOnTouchListener(new BottomTouchDismissListener(this));
    }

    /**
     * Static accessor so the touch listener, which holds only the popup, can look up the bottom
     * wrap.
     */
    public static View getContentView(TwoOptionPopupWindow popup) {
        return popup.contentView;
    }
}
