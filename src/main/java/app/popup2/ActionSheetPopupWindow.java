/*
 * Builds a full-screen action sheet from the popup_contract layout. Two caller-supplied listeners
 * go to two of its buttons, and a third button dismisses the sheet through CloseClickListener2. A
 * touch released above the sheet's actionsheet_bottom_wrap view also dismisses it, through
 * TopTouchDismissListener, which finds that view with the static getContentView.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class ActionSheetPopupWindow extends PopupWindow {
    public Context context;
    public View contentView;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public ActionSheetPopupWindow(Activity pActivity, View.OnClickListener pOnClickListener1, View.OnClickListener pOnClickListener2){
        super(pActivity);
        this.context = pActivity;
        this.confirmListener = pOnClickListener1;
        this.cancelListener = pOnClickListener2;

        this.contentView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_contract, (ViewGroup)null);
        // Field names and view ids cross over: confirmListener is attached to btn_cancel_collect
        // and cancelListener to btn_collect, so a caller passes listeners in that id order.
        Button confirmButton = (Button)contentView.findViewById(R.id.btn_cancel_collect);
        Button cancelButton = (Button)contentView.findViewById(R.id.btn_collect);
        Button closeButton = (Button)contentView.findViewById(R.id.btn_succeed_back_to_collection);
        confirmButton.setOnClickListener(this.confirmListener);
        cancelButton.setOnClickListener(this.cancelListener);
        closeButton.setOnClickListener(new CloseClickListener2(this));
        // ActivityHelper applies the content view, resize soft-input mode, input-method-needed
        // mode and the popup animation style; setUpWindow then gets MATCH_PARENT for both
        // dimensions, true and 0.
        ActivityHelper.setUpContent(this,contentView,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,PopupWindow.INPUT_METHOD_NEEDED,R.style.Popup_Animation);
        ActivityHelper.setUpWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true,0);

        // With clipping disabled the window may be laid out beyond the screen bounds, so the
        // full-screen sheet is not cut back to the usable area.
        this.setClippingEnabled(false);
        contentView.setOnTouchListener(new TopTouchDismissListener(this));
    }

    /**
     * Static accessor so the touch listener, which holds only the popup, can look up views inside
     * the inflated layout.
     */
    public static View getContentView(ActionSheetPopupWindow popup) {
        return popup.contentView;
    }
}
