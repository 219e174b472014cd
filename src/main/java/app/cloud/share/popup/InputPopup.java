/*
 * Builds a form popup with a name field, code and pin fields, and a radio group that shows or
 * hides a choice section. The constructor decides from mode whether the code section is visible
 * and caps the code and pin fields at six characters. Confirm runs the caller's listener and
 * cancel closes the popup through InputDismissListener. The input views are stored in public
 * static fields, so code with no reference to the popup can still read them.
 */
package app.cloud.share.popup;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class InputPopup extends PopupWindow {
    private Context context;
    private View contentView;
    private View.OnClickListener confirmListener;

    /**
     * These four references are static, so each new InputPopup overwrites them and readers see the
     * views of the most recently built popup.
     */
    public static EditText nameInput;
    public static EditText codeInput;
    public static EditText pinInput;
    /**
     * Holds the group_popup_private button, the same id that VisibilityToggleListener treats as
     * showing the choice layout.
     */
    public static RadioButton selectedRadio;

    // mode = 0 时显示 codeLayout
    private int mode;

    public InputPopup(Context context, View.OnClickListener confirmListener, int mode) {
        super(context);
        this.context = context;
        this.confirmListener = confirmListener;
        this.mode = mode;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(2131493123, null);
        LinearLayout codeLayout = (LinearLayout) contentView.findViewById(R.id.group_popup_code_layout);

        // Only mode 0 shows the code section; any other mode hides it with GONE, so it also takes
        // no space.
        if(mode == 0) {
            codeLayout.setVisibility(View.VISIBLE);
        } else {
            codeLayout.setVisibility(View.GONE);
        }

        nameInput = (EditText) contentView.findViewById(R.id.group_popup_name);
        RadioGroup groupCode = (RadioGroup) contentView.findViewById(R.id.group_popup_select_code);
        LinearLayout choiceLayout = (LinearLayout) contentView.findViewById(R.id.group_popup_choice_layout);
        codeInput = (EditText) contentView.findViewById(R.id.group_popup_code);
        pinInput = (EditText) contentView.findViewById(R.id.group_popup_pin);

        // Both fields share one filter array, and the length filter cuts off anything past 6
        // characters, whether typed or pasted.
        InputFilter[] codeFilter = {new InputFilter.LengthFilter(6)};
        codeInput.setFilters(codeFilter); //设置输入最多个数限制
        pinInput.setFilters(codeFilter); //设置输入最多个数限制

        Button groupCancel = (Button) contentView.findViewById(R.id.group_popup_cancel);
        Button groupConfirm = (Button) contentView.findViewById(R.id.group_popup_confirm);
        selectedRadio = (RadioButton) contentView.findViewById(R.id.group_popup_private);

        // 添加监听
        groupCode.setOnCheckedChangeListener(new VisibilityToggleListener(this, choiceLayout));
        groupConfirm.setOnClickListener(this.confirmListener);
        groupCancel.setOnClickListener(new InputDismissListener(InputPopup.this));

        ActivityHelper.configureContent(this, contentView, 16, 1, 2131755568);
        ActivityHelper.configureWindow(this, -1, -1, true, 0);
        setClippingEnabled(false);
    }
}
