/*
 * Handles the reply to the first step of a desktop purchase and, on success, sends the
 * create-order request. It reads the fragment and duration from the VerifyCodeClickListener2 it
 * was built with, applies the coupon discount to the stored price, posts the order with an OkGo
 * PostRequest, and hands the reply to EconomicalDesktopBalanceCallback. Errcode 400 shows the
 * server's errmsg; other codes do nothing.
 */
package app.instance.listener;

import app.util.CommonUtils;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class EconomicalDesktopOrderCallback extends e_2 {
    public final VerifyCodeClickListener2 orderParams ;

    public EconomicalDesktopOrderCallback(VerifyCodeClickListener2 verifyCodeClickListener2) {
        this.orderParams = verifyCodeClickListener2 ;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                // The pay popup is closed before the order is sent, whatever the order's later
                // outcome.
                EconomicalDesktopFragment.getPayPopup(this.orderParams.fragment).dismiss();
                int hasCoupon = 0 ;
                if(EconomicalDesktopFragment.getCouponSelected(this.orderParams.fragment)){
                    hasCoupon = 1 ;
                    // The discounted price replaces the stored price before the parameters are
                    // built, so "price" below carries it: price 100 with discount price 80 sends
                    // 80 and isSelectCoupon 1.
                    EconomicalDesktopFragment.setPrice(this.orderParams.fragment,EconomicalDesktopFragment.getDiscountPrice(this.orderParams.fragment));
                    // The fragment's coupon flag is cleared once the discount has been folded into
                    // the price.
                    EconomicalDesktopFragment.setHasCoupon(this.orderParams.fragment,false);
                }
                String api = MyApplication.baseUrl + MyApplication.instanceOrderPath ;
                PostRequest<String> createOrderReq = new PostRequest<>(api);
                // The request is sent asynchronously; its reply goes to
                // EconomicalDesktopBalanceCallback, which gets this object as parent so it can
                // reach the same fragment.
                createOrderReq.params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                        .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                        .params("instanceCategoryID",EconomicalDesktopFragment.getCategoryID(this.orderParams.fragment))
                        .params("instanceDiskSize",this.orderParams.fragment.cloudDesktopBasefragmentDiskSizeCountEt.getText().toString())
                        .params("paymentType",EconomicalDesktopFragment.getPaymentType(this.orderParams.fragment))
                        .params("instanceDuration",this.orderParams.value)
                        .params("price",EconomicalDesktopFragment.getPrice(this.orderParams.fragment))
                        .params("isSelectCoupon",hasCoupon)
                        .params("couponyID",EconomicalDesktopFragment.getCouponID(this.orderParams.fragment))
                        .params("type",0)
                        .execute(new EconomicalDesktopBalanceCallback(this));
            } else if (errCode.equals("400")) {
                // Only 400 is reported to the user, using the server's "errmsg".
                Toasty.a(MyApplication.context,jsonObject.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
