/*
 * A full-screen permission editor for one group. The constructor copies the group id, three
 * current permission values and the group name into fields, then inflates popup_per. It pre-checks
 * one radio button per permission and wires four radio groups to listeners;
 * ReadPermissionCheckListener and CleanMemberCheckListener write 0 or 1 back through the static
 * setters. SubmitClickListener reads the fields through the static getters at click time and posts
 * them, so a submit sends whatever the fields then hold. CancelClickListener only dismisses.
 */
package app.cloud.share.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class SharePermissionPopup extends PopupWindow {

    /**
     * cleanMember starts at 1 and is not a constructor argument. The constructor also does not
     * pre-check clean_btn, so unless a button there is picked, submit sends 1.
     */
    public int cleanMember = 1;
    public Context context;
    public View contentView;
    public int groupId;
    public String groupName;
    public int invitePermission;
    public Button cancelButton;
    public Button submitButton;
    public TextView titleView;
    public int writePermission;
    public int readPermission;
    // Constructors
    public SharePermissionPopup(Context context, int groupId, int permission, int permission2, int read_permission, String groupName) {
        super(context);
        this.context = context;
        this.groupId = groupId;
        this.invitePermission = permission;
        this.writePermission = permission2;
        this.readPermission = read_permission;
        this.groupName = groupName;
        contentView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_per, null);
        submitButton = (Button) contentView.findViewById(R.id.per_submit);
        cancelButton = (Button) contentView.findViewById(R.id.per_cancel);
        titleView = (TextView) contentView.findViewById(R.id.tv_popup_per_title);
        titleView.setText(ActivityHelper.newBuilder("").append(this.groupName).toString());
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.per_btn1);
        RadioGroup radioGroup2 = (RadioGroup) contentView.findViewById(R.id.per_btn2);
        RadioGroup radioGroup3 = (RadioGroup) contentView.findViewById(R.id.per_btn3);
        RadioGroup radioGroup4 = (RadioGroup) contentView.findViewById(R.id.clean_btn);
        // Only 0 maps to per_bt1; any other value, such as 2 or -1, checks per_bt2. The field
        // keeps its original value until a listener changes it, so an untouched 2 is still
        // submitted as 2.
        if (this.invitePermission == 0) {
            ((RadioButton) contentView.findViewById(R.id.per_bt1)).setChecked(true);
        } else {
            ((RadioButton) contentView.findViewById(R.id.per_bt2)).setChecked(true);
        }
        if (this.writePermission == 0) {
            ((RadioButton) contentView.findViewById(R.id.per_bt3)).setChecked(true);
        } else {
            ((RadioButton) contentView.findViewById(R.id.per_bt4)).setChecked(true);
        }
        // The same rule applies here: 0 selects read_btn1 and any other value selects read_btn2.
        if (this.readPermission == 0) {
            ((RadioButton) contentView.findViewById(R.id.read_btn1)).setChecked(true);
        } else {
            ((RadioButton) contentView.findViewById(R.id.read_btn2)).setChecked(true);
        }
        // Listeners are attached only after the pre-checks, so the initial setChecked calls do not
        // trigger them and the constructor values stay as passed.
        radioGroup.setOnCheckedChangeListener(new FirstRadioListener(this));
        radioGroup2.setOnCheckedChangeListener(new SecondRadioListener(this));
        radioGroup3.setOnCheckedChangeListener(new ReadPermissionCheckListener(this));
        // clean_btn has no pre-check, so this listener fires only on a user choice or a later
        // programmatic change.
        radioGroup4.setOnCheckedChangeListener(new CleanMemberCheckListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        ActivityHelper.setupContent(this, contentView, 16, 1, R.style.screen_animation_up);
        ActivityHelper.setupWindow(this, -1, -1, true, 0);
        // Turning clipping off lets the window extend past the screen bounds; it is applied after
        // the ActivityHelper setup calls.
        setClippingEnabled(false);
    }

    /**
     * The static getters take the popup explicitly; SubmitClickListener reads every value it sends
     * through them.
     */
    public static int getInvitePermission(SharePermissionPopup sharePermissionPopup) {
        return sharePermissionPopup.invitePermission;
    }

    public static int getWritePermission(SharePermissionPopup sharePermissionPopup) {
        return sharePermissionPopup.writePermission;
    }

    public static int getReadPermission(SharePermissionPopup sharePermissionPopup) {
        return sharePermissionPopup.readPermission;
    }

    public static int getCleanMember(SharePermissionPopup sharePermissionPopup) {
        return sharePermissionPopup.cleanMember;
    }

    public static Context getContext(SharePermissionPopup sharePermissionPopup) {
        return sharePermissionPopup.context;
    }

    public static int getGroupId(SharePermissionPopup sharePermissionPopup) {
        return sharePermissionPopup.groupId;
    }

    /**
     * Each setter returns the value it stored, e.g. setReadPermission(p, 1) returns 1; the
     * listeners in this package ignore the result.
     */
    public static int setInvitePermission(SharePermissionPopup sharePermissionPopup, int i) {
        sharePermissionPopup.invitePermission = i;
        return i;
    }

    public static int setWritePermission(SharePermissionPopup sharePermissionPopup, int i) {
        sharePermissionPopup.writePermission = i;
        return i;
    }

    public static int setReadPermission(SharePermissionPopup sharePermissionPopup, int i) {
        sharePermissionPopup.readPermission = i;
        return i;
    }

    public static int setCleanMember(SharePermissionPopup sharePermissionPopup, int i) {
        sharePermissionPopup.cleanMember = i;
        return i;
    }
}
