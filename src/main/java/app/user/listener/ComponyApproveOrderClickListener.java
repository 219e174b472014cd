/*
 * Confirm handler for the service-package popup in the pay flow. It proceeds only once a package
 * is chosen, because FilterPopupWindow.defaultIndex is -1 while nothing is selected.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ComponyApproveActivity;

import app.popup2.FilterPopupWindow;

import es.dmoral.toasty.Toasty;

public class ComponyApproveOrderClickListener implements View.OnClickListener {
    public final ComponyApproveActivity activity;

    public ComponyApproveOrderClickListener(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //判断是否选择后点击确定
        if (FilterPopupWindow.defaultIndex != -1) {
            //说明选择完服务套餐点击后点击了确定
            MyApplication.payType = 3;
            // MyApplication.payType was set to 3 just above, so it is already in place when
            // loadPayService runs with the chosen index.
            ComponyApproveActivity.getRegionPopup(activity).dismiss();
            ComponyApproveActivity.loadPayService(activity, FilterPopupWindow.defaultIndex);
        } else {
            //说明没有选择服务套餐
            Toasty.d(MyApplication.context, "请选择服务套餐").show();
        }
    }
}
