/*
 * Second step of the instance order flow. When the first order request replies, it closes the
 * confirm popup and, on errcode 200, posts a follow-up order built from the fragment's category,
 * disk size, payment type, price and coupon choice. InstanceMoreBalanceCallback, which keeps a
 * reference back to this object, handles the reply.
 */
package app.instance.listener;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class InstanceMoreOrderCallback extends e.q.a.c.e_2 {
    /**
     * The click listener that sent the first request; its fragment and its phone value feed the
     * follow-up request.
     */
    public final VerifyCodeClickListener params;

    public InstanceMoreOrderCallback(VerifyCodeClickListener params) {
        this.params = params;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        // Dismissed before parsing, so the popup closes whatever errcode comes back and even when
        // parsing fails.
        InstanceMoreFragment.getConfirmPopup(params.fragment).dismiss();
        try {
            JSONObject orderResult = new JSONObject(response.a);
            String errcode = orderResult.getString("errcode");
            if (errcode.equals("200")) {
                // 优惠券一系列判断
                int isSelectCoupon;
                // 如果使用优惠券
                if (InstanceMoreFragment.isDesktopCouponChecked(params.fragment)) {
                    isSelectCoupon = 1;
                    InstanceMoreFragment.setPrice(params.fragment, InstanceMoreFragment.getDesktopPrice(params.fragment));
                } else {
                    // Without a coupon the fragment's current price is sent unchanged, along with
                    // its coupon ID.
                    isSelectCoupon = 0;
                }
                String baseUrl = MyApplication.baseUrl;
                String orderFollowUpPath = MyApplication.orderPath;
                // The instanceDuration parameter is filled from params.phone as it stands.
                String phone = params.phone;
                new PostRequest<String>(baseUrl + orderFollowUpPath)
                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0])
                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0])
                        .params("instanceCategoryID", InstanceMoreFragment.getCategoryId(params.fragment), new boolean[0])
                        .params("instanceDiskSize", params.fragment.instanceMoreFragmentDiskSizeCountEt.getText().toString(), new boolean[0])
                        .params("paymentType", InstanceMoreFragment.getPaymentType(params.fragment), new boolean[0])
                        .params("instanceDuration", phone, new boolean[0])
                        .params("price", InstanceMoreFragment.getPrice(params.fragment), new boolean[0])
                        .params("isSelectCoupon", isSelectCoupon, new boolean[0]) // 选取优惠券
                        .params("couponyID", InstanceMoreFragment.getCouponId(params.fragment), new boolean[0]) // 优惠券ID
                        .params("type", 1, new boolean[0])
                        .execute(new InstanceMoreBalanceCallback(this));
            }
        } catch (JSONException e) {
            // An errcode other than 200, or a JSON failure, sends no follow-up request.
            e.printStackTrace();
        }
    }
}
