/*
 * Full-screen filter popup built from popup_cloud_desk_filter. It looks up a menu layout, two tab
 * layouts, eight text views and confirm and cancel layouts. Confirm and cancel go to the caller's
 * listeners, the two tabs go to TabOneClickListener and TabTwoClickListener, and unhandled touches
 * on the content view go to TabOutsideTouchListener. A POST carrying the stored token is sent, and
 * PriceCallback gets the reply. The static get accessors expose each view to any code that holds
 * only the popup.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.util.CommonUtils;

public class FilterPopupWindow extends PopupWindow {
    public View contentView;
    public Activity activity;
    public LinearLayout menuLayout;
    /**
     * Eight text views, looked up by id in order from first_text to eighth_text; nothing in this
     * class sets their text.
     */
    public TextView firstText,secondText,thirdText,fourthText,fifthText,sixthText,seventhText,eighthText;
    public RelativeLayout firstLayout,secondLayout;
    public LinearLayout confirmLayout,cancelLayout;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    /**
     * Static, so a single value is shared by every FilterPopupWindow; it starts at -1.
     */
    public static int defaultIndex = -1;
    public FilterPopupWindow(Activity context, View.OnClickListener confirmListener,View.OnClickListener cancelListener){
        super(context);
        // The constructor's context argument is an Activity and is stored as activity, which also
        // provides the layout inflater.
        this.activity = context;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;

        this.contentView = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_cloud_desk_filter, (ViewGroup)null);
        menuLayout = (LinearLayout)contentView.findViewById(R.id.menu_layout);
        firstLayout = (RelativeLayout)contentView.findViewById(R.id.first_layout);
        secondLayout = (RelativeLayout)contentView.findViewById(R.id.second_layout);
        firstText = (TextView)contentView.findViewById(R.id.first_text);
        secondText = (TextView)contentView.findViewById(R.id.second_text);
        thirdText = (TextView)contentView.findViewById(R.id.third_text);
        fourthText = (TextView)contentView.findViewById(R.id.fourth_text);
        fifthText = (TextView)contentView.findViewById(R.id.fifth_text);
        sixthText = (TextView)contentView.findViewById(R.id.sixth_text);
        seventhText = (TextView)contentView.findViewById(R.id.seventh_text);
        eighthText = (TextView)contentView.findViewById(R.id.eighth_text);
        confirmLayout = (LinearLayout) contentView.findViewById(R.id.confirm_layout);
        cancelLayout = (LinearLayout)contentView.findViewById(R.id.cancel_layout);

        // Neither confirm nor cancel is given a dismiss here, so the caller's listeners decide
        // when the popup closes.
        confirmLayout.setOnClickListener(confirmListener);
        cancelLayout.setOnClickListener(cancelListener);
        // Each tab layout gets its own listener object, which keeps a reference back to this
        // popup.
        firstLayout.setOnClickListener(new TabOneClickListener(this));

        secondLayout.setOnClickListener(new TabTwoClickListener(this));
        this.setContentView(this.contentView);
        this.setSoftInputMode(16);
        this.setInputMethodMode(1);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setClippingEnabled(false);
        // Any touch that no child view handles reaches this listener, because it is attached to
        // the root content view.
        this.contentView.setOnTouchListener(new TabOutsideTouchListener(this));
        // The URL is two MyApplication static strings joined together; the stored token setting is
        // the only parameter sent.
        String paramPrice = MyApplication.m + MyApplication.Fc;
        OkGo.<String>post(paramPrice).params("token", CommonUtils.getStringSetting(MyApplication.a,"token")).execute(new PriceCallback(this));
    }

    // Accessors used by the listeners and callbacks of this popup
    public static RelativeLayout getFirstLayout(FilterPopupWindow popup) {
        return popup.firstLayout;
    }

    public static RelativeLayout getSecondLayout(FilterPopupWindow popup) {
        return popup.secondLayout;
    }

    public static TextView getSecondText(FilterPopupWindow popup) {
        return popup.secondText;
    }

    public static TextView getFourthText(FilterPopupWindow popup) {
        return popup.fourthText;
    }

    public static View getContentView(FilterPopupWindow popup) {
        return popup.contentView;
    }

    public static LinearLayout getMenuLayout(FilterPopupWindow popup) {
        return popup.menuLayout;
    }

    public static TextView getSeventhText(FilterPopupWindow popup) {
        return popup.seventhText;
    }

    public static TextView getFifthText(FilterPopupWindow popup) {
        return popup.fifthText;
    }

    public static TextView getFirstText(FilterPopupWindow popup) {
        return popup.firstText;
    }

    public static TextView getThirdText(FilterPopupWindow popup) {
        return popup.thirdText;
    }

    public static TextView getEighthText(FilterPopupWindow popup) {
        return popup.eighthText;
    }

    public static TextView getSixthText(FilterPopupWindow popup) {
        return popup.sixthText;
    }
}
