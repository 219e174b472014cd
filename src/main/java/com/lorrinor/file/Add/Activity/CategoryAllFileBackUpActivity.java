/*
 * Lets the user pick one of three backup scopes, shown as clickable rows that each own a check
 * box. onViewClicked maps each row to a code from 1 to 3 and passes it to updateSelection.
 * updateSelection shows and checks that row's box, hides and unchecks the other two, and shows the
 * share-group panel only for codes 2 and 3. The back view closes the screen. onCreate also
 * attaches a change listener to the group check box, so selection changes that touch that box
 * reach it.
 */
package com.lorrinor.file.Add.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.file.backup.listeners.CategoryAllFileBackUpCheckListener;

public class CategoryAllFileBackUpActivity extends AppCompatActivity {

    /**
     * These view fields are filled by the matching _ViewBinding constructor and set back to null
     * by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.category_all_personal_cb)
    public CheckBox categoryAllPersonalCb;
    @BindView(R.id.category_all_group_cb)
    public CheckBox categoryAllGroupCb;

    @BindView(R.id.category_all_personal_group_cb)
    public CheckBox categoryAllPersonalGroupCb;
    @BindView(R.id.category_all_select_share_group_ll)
    public LinearLayout categoryAllSelectShareGroupLl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The next line dereferences categoryAllGroupCb, so the bound fields must already be
        // assigned when this call returns.
        ActivityHelper.setup(this, 2131492901, this, this, true);
        categoryAllGroupCb.setOnCheckedChangeListener(new CategoryAllFileBackUpCheckListener(this));
    }



    @OnClick({R.id.category_all_personal_rl, R.id.category_all_group_rl,
            R.id.category_all_personal_group_rl, R.id.category_all_next_btn,R.id.category_all_local_fileup_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.category_all_local_fileup_back:
                finish();
                break;
            case R.id.category_all_personal_rl:
                updateSelection(1);  // 个人
                break;
            case R.id.category_all_group_rl:
                updateSelection(2);  // 工作组
                break;
            case R.id.category_all_personal_group_rl:
                updateSelection(3);  // 工作组+个人

                break;
            case R.id.category_all_next_btn:

                break;
        }
    }

    public static void refresh(CategoryAllFileBackUpActivity activity) {
        activity.onRefresh();
    }

    public final void onRefresh() {

    }

    // 根据选择更新CheckBox与LinearLayout的显示
    public final void updateSelection(int selectedOption) {
        // Each case leaves exactly one check box visible and checked. For example, option 2 shows
        // and checks the group box, hides and unchecks the other two, and shows the share-group
        // panel. A value outside 1 to 3 changes nothing.
        switch (selectedOption) {
            case 1: // 个人选项
                categoryAllPersonalCb.setVisibility(View.VISIBLE);
                categoryAllPersonalCb.setChecked(true);

                // If the group box was checked, unchecking it here fires the listener attached in
                // onCreate, just as checking it in case 2 does.
                categoryAllGroupCb.setChecked(false);
                categoryAllGroupCb.setVisibility(View.INVISIBLE);
                categoryAllPersonalGroupCb.setVisibility(View.INVISIBLE);
                categoryAllPersonalGroupCb.setChecked(false);
                // GONE removes the panel from the layout, while the check boxes use INVISIBLE,
                // which keeps their space so the rows do not shift.
                categoryAllSelectShareGroupLl.setVisibility(View.GONE);
                break;

            case 2: // 工作组选项
                categoryAllPersonalCb.setVisibility(View.INVISIBLE);
                categoryAllPersonalCb.setChecked(false);
                categoryAllGroupCb.setChecked(true);
                categoryAllGroupCb.setVisibility(View.VISIBLE);
                categoryAllPersonalGroupCb.setVisibility(View.INVISIBLE);
                categoryAllPersonalGroupCb.setChecked(false);
                categoryAllSelectShareGroupLl.setVisibility(View.VISIBLE);
                break;
            case 3: // 个人+工作组选项
                categoryAllPersonalCb.setVisibility(View.INVISIBLE);
                categoryAllPersonalCb.setChecked(false);
                categoryAllGroupCb.setChecked(false);
                categoryAllGroupCb.setVisibility(View.INVISIBLE);
                categoryAllPersonalGroupCb.setVisibility(View.VISIBLE);
                categoryAllPersonalGroupCb.setChecked(true);
                categoryAllSelectShareGroupLl.setVisibility(View.VISIBLE);
                break;

        }
    }
}
