/*
 * Shows the region chosen by the first of three selection indices in aliyunDiyuTv and records the
 * region id at that same index on the activity.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.c.a.c.c_2;

/**
 * 企业实名信息选择器选项选择事件监听器
 */
public class ComponyApproveOptionSelectListener implements c_2 {

    public final ComponyApproveActivity activity;

    public ComponyApproveOptionSelectListener(ComponyApproveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String regionName= ComponyApproveActivity.getRegionList(activity).get(options1).toString();
        activity.aliyunDiyuTv.setText(regionName);
        // Region list and id array must stay index-aligned: options1 = 2 shows list entry 2 and
        // stores ids[2], and an index past either end throws.
        ComponyApproveActivity.setRegionId(activity, ComponyApproveActivity.getRegionIds(activity)[options1]);
    }
}
