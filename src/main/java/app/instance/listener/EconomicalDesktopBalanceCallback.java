/*
 * Handles the reply to the order request built by EconomicalDesktopOrderCallback: it parses the
 * JSON text in response.a, reads "errcode" and branches on it. On 200 it stores the returned
 * balance, shows the fragment's loading dialog and resets coupon type and ID to 0; on 1001 it
 * clears the login flag and opens LoginActivity; on 300 it asks for real-name verification; any
 * other code shows a generic error. The fragment is reached through parent.orderParams.fragment.
 */
package app.instance.listener;

import android.content.Intent;

import app.util.CommonUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.LoginActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class EconomicalDesktopBalanceCallback extends e_2 {

    public final EconomicalDesktopOrderCallback parent ;

    public EconomicalDesktopBalanceCallback(EconomicalDesktopOrderCallback economicalDesktopOrderCallback) {
        this.parent = economicalDesktopOrderCallback ;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                // The "data" string saved as "acBalance" is what
                // EconomicalDesktopBalanceClickListener later turns into a BigDecimal, so it must
                // be a plain decimal number.
                CommonUtils.putStringSetting(MyApplication.context,"acBalance",jsonObject.getString("data"));
                EconomicalDesktopFragment.callShowLoadingDialog(this.parent.orderParams.fragment) ;
                // Coupon type and ID go back to 0 here, so the next order starts with no coupon
                // chosen.
                EconomicalDesktopFragment.setCouponType(this.parent.orderParams.fragment,0);
                EconomicalDesktopFragment.setCouponID(this.parent.orderParams.fragment,0);
            } else if (errCode.equals("1001")) {
                // Clearing "isLogin" before opening LoginActivity means the stored state already
                // reads as logged out.
                CommonUtils.putBooleanSetting(MyApplication.context,"isLogin",false);
                Toasty.a(MyApplication.context, "请重新登录！").show();
                this.parent.orderParams.fragment.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            }else if(errCode.equals("300")){
                Toasty.a(MyApplication.context,"未通过实名认证，请先实名认证").show();
                EconomicalDesktopFragment.callShowRealNameDialog(this.parent.orderParams.fragment) ;
            }else {
                Toasty.a(MyApplication.context,"数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            // A body that is not JSON or lacks "errcode" is only logged, and the user gets no
            // message.
            e.printStackTrace();
        }
    }

}
