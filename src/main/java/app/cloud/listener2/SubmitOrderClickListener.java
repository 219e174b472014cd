/*
 * Order submit button handler. When OrderPopup.isMember is true and the payment popup's selectedId
 * is 2, it validates the name, phone and address fields and passes them to
 * UserFragment.submitAddress. In every other case it calls UserFragment.submitVipOrder directly.
 */
package app.cloud.listener2;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.Fragment.UserFragment;

import app.popup2.OrderPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

/**
 * 提交订单点击事件
 */
public class SubmitOrderClickListener implements View.OnClickListener {

    public final UserFragment fragment;

    public SubmitOrderClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both conditions must hold. For example, a member with selectedId 1 skips the address
        // form entirely.
        if (OrderPopup.isMember && UserFragment.getPaymentPopup(fragment).selectedId == 2) {
            String name = UserFragment.getPaymentPopup(fragment).nameEdit.getText().toString().trim();
            String phone = UserFragment.getPaymentPopup(fragment).phoneEdit.getText().toString().trim();
            String address = UserFragment.getPaymentPopup(fragment).addressEdit.getText().toString().trim();
            // Fields are trimmed first, so whitespace-only input counts as empty. Checks run in
            // the order name, phone, address and return at the first failure, so one click shows
            // at most one toast.
            if (name.isEmpty()) {
                Toasty.d(MyApplication.context, "请正确输入姓名").show();
                return;
            }
            // The phone must be non-empty and also pass CommonUtils.isPhoneNumber.
            if (phone.isEmpty() || !CommonUtils.isPhoneNumber(phone)) {
                Toasty.d(MyApplication.context, "请正确输入手机号码").show();
                return;
            }
            if (address.isEmpty()) {
                Toasty.d(MyApplication.context, "请正确输入收货地址").show();
                return;
            }
            UserFragment.submitAddress(fragment, name, phone, address);
        } else {
            UserFragment.submitVipOrder(fragment);
        }
    }
}
