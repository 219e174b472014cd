/*
 * Collects an account name and three yes-or-no permissions for inviting a member to group groupId.
 * Three radio listeners write the permission fields through the static setters. The submit
 * listener reads those fields with the static getters when it sends the request, and the dismiss
 * listener closes the popup. The fields are private, so the popup and its listeners share state
 * only through these static accessors.
 */
package app.cloud.share.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class InvitePopup extends PopupWindow {
    private Context context;
    private View contentView;

    private EditText accountInput;
    private Button submitButton; //提交按钮
    private Button cancelButton; //取消按钮

    /**
     * Each flag starts at 0 and changes only when its radio group reports one of its two ids. A
     * request sent before any change carries 0 for all three flags.
     */
    private int invitePermission = 0; //受邀者是否有邀请权限
    private int writePermission = 0; //受邀者是否有文件写权限
    private int readPermission = 0; //受邀者是否有文件读权限

    private int groupId;

    /**
     * Takes an Activity and keeps it, so InviteCallback can show messages from it and start
     * LoginActivity from it.
     */
    public InvitePopup(Activity context, int groupId) {
        super(context);
        this.context = context;
        this.groupId = groupId;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(2131493127, null);
        submitButton = (Button) contentView.findViewById(R.id.invite_submit);
        accountInput = (EditText) contentView.findViewById(R.id.invite_user);
        cancelButton = (Button) contentView.findViewById(R.id.invite_dismiss);
        RadioGroup inviteGroup = (RadioGroup) contentView.findViewById(R.id.invite_permission);
        RadioGroup writeGroup = (RadioGroup) contentView.findViewById(R.id.write_permission);
        RadioGroup readGroup = (RadioGroup) contentView.findViewById(R.id.read_permission);

        // 添加监听
        inviteGroup.setOnCheckedChangeListener(new InviteRadioListener(InvitePopup.this));
        writeGroup.setOnCheckedChangeListener(new WriteRadioListener(InvitePopup.this));
        readGroup.setOnCheckedChangeListener(new ReadRadioListener(InvitePopup.this));
        submitButton.setOnClickListener(new InviteSubmitListener(InvitePopup.this));
        cancelButton.setOnClickListener(new InviteDismissListener(InvitePopup.this));

        ActivityHelper.configureContent(this, contentView, 16, 1, 2131755568);
        ActivityHelper.configureWindow(this, -1, -1, true, 0);
        setClippingEnabled(false);
    }

    /**
     * These static accessors take the popup as an argument and read or write its fields directly.
     * They check no ranges, so any int is stored as given.
     */
    public static int getInvitePermission(InvitePopup dialog) {
        return dialog.invitePermission;
    }
    public static int getWritePermission(InvitePopup dialog) {
        return dialog.writePermission;
    }
    public static int getReadPermission(InvitePopup dialog) {
        return dialog.readPermission;
    }
    public static EditText getAccountInput(InvitePopup dialog) {
        return dialog.accountInput;
    }
    public static Context getContext(InvitePopup dialog) {
        return dialog.context;
    }
    public static int getGroupId(InvitePopup dialog) {
        return dialog.groupId;
    }
    /**
     * Each setter returns the value it stored; the listeners in this package ignore that return
     * value.
     */
    public static int setInvitePermission(InvitePopup dialog, int value) {
        dialog.invitePermission = value;
        return value;
    }
    public static int setWritePermission(InvitePopup dialog, int value) {
        dialog.writePermission = value;
        return value;
    }
    public static int setReadPermission(InvitePopup dialog, int value) {
        dialog.readPermission = value;
        return value;
    }
}
