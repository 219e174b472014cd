/*
 * A full-screen popup with one master switch, ten permission switches, and close and confirm
 * texts. Turning the master switch drives all ten through AllSwitchChangeListener and
 * setAllSwitches. Close dismisses through CloseClickListener, while confirm runs the caller's
 * listener, which can read the public switch fields. The popup does not read or send the switch
 * states itself.
 */
package app.cloud.share.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

import org.cchao.switchbutton.SwitchButton;

public class SwitchPermissionPopup extends PopupWindow {

    public Activity activity;
    public View contentView;
    /**
     * Filled by findViewById in the constructor. setAllSwitches uses all ten without null checks,
     * so activity_permission must contain every permission_switch id.
     */
    public SwitchButton allSwitch, permissionSwitch1, permissionSwitch2,
            permissionSwitch3, permissionSwitch4, permissionSwitch5,
            permissionSwitch6, permissionSwitch7, permissionSwitch8,
            permissionSwitch9, permissionSwitch10;
    /**
     * Kept as a field and attached to confirmText.
     */
    public View.OnClickListener confirmListener;
    // Constructors

    public SwitchPermissionPopup(Activity activity, View.OnClickListener confirmListener) {
        super(activity);
        this.activity = activity;
        this.confirmListener = confirmListener;
        // Inflated with a null parent and then set as the window's content.
        contentView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.activity_permission, null);
        TextView closeText = (TextView) contentView.findViewById(R.id.tv_permission_close);
        TextView confirmText = (TextView) contentView.findViewById(R.id.tv_permission_confirm);
        allSwitch = (SwitchButton) contentView.findViewById(R.id.permission_switch_all);
        permissionSwitch1 = (SwitchButton) contentView.findViewById(R.id.permission_switch1);
        permissionSwitch2 = (SwitchButton) contentView.findViewById(R.id.permission_switch2);
        permissionSwitch3 = (SwitchButton) contentView.findViewById(R.id.permission_switch3);
        permissionSwitch4 = (SwitchButton) contentView.findViewById(R.id.permission_switch4);
        permissionSwitch5 = (SwitchButton) contentView.findViewById(R.id.permission_switch5);
        permissionSwitch6 = (SwitchButton) contentView.findViewById(R.id.permission_switch6);
        permissionSwitch7 = (SwitchButton) contentView.findViewById(R.id.permission_switch7);
        permissionSwitch8 = (SwitchButton) contentView.findViewById(R.id.permission_switch8);
        permissionSwitch9 = (SwitchButton) contentView.findViewById(R.id.permission_switch9);
        permissionSwitch10 = (SwitchButton) contentView.findViewById(R.id.permission_switch10);
        // Only the master switch has a listener. Changing a single switch does not update
        // allSwitch, so the master can show on while some switches are off.
        allSwitch.setOnSwitchChangeListener(new AllSwitchChangeListener(this));
        // Confirm runs the caller's listener as given; the popup is not dismissed here, so that
        // listener must call dismiss if it should close.
        confirmText.setOnClickListener(this.confirmListener);
        closeText.setOnClickListener(new CloseClickListener(this));
        setContentView(contentView);
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window resizes when
        // the keyboard opens.
        setSoftInputMode(16);
        // 1 is PopupWindow.INPUT_METHOD_NEEDED, which lets the keyboard show over this focusable
        // window.
        setInputMethodMode(1);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the screen.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        // With clipping off, the window may extend beyond the screen bounds.
        setClippingEnabled(false);
    }

    /**
     * Sets the ten switches one after another to the same state. allSwitch is left alone, since it
     * is the source of the change.
     */
    public static void setAllSwitches(SwitchPermissionPopup popup, boolean isChecked) {
        popup.permissionSwitch1.setChecked(isChecked);
        popup.permissionSwitch2.setChecked(isChecked);
        popup.permissionSwitch3.setChecked(isChecked);
        popup.permissionSwitch4.setChecked(isChecked);
        popup.permissionSwitch5.setChecked(isChecked);
        popup.permissionSwitch6.setChecked(isChecked);
        popup.permissionSwitch7.setChecked(isChecked);
        popup.permissionSwitch8.setChecked(isChecked);
        popup.permissionSwitch9.setChecked(isChecked);
        popup.permissionSwitch10.setChecked(isChecked);
    }
}
