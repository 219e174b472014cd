/*
 * Confirm handler for the fragment's pay popup. Once six characters are entered, it posts the
 * token, the stored phone number and the code to the verify-code path.
 * EconomicalDesktopOrderCallback handles the reply.
 */
package app.instance.listener;

import android.view.View;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import app.util.CommonUtils;

public class VerifyCodeClickListener2 implements View.OnClickListener {
    public final EconomicalDesktopFragment fragment;
    public final String value;

    public VerifyCodeClickListener2(EconomicalDesktopFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // Only submit once a full six-digit code has been entered
        if (EconomicalDesktopFragment.getPayPopup(this.fragment).code.length() == 6) {
            // Only the length is checked, not the content: "12345" sends nothing and gives no
            // feedback, while any six characters are sent.
            String url = MyApplication.baseUrl + MyApplication.verifyCodePath;
            ((PostRequest)((PostRequest)((PostRequest)(new PostRequest<>(url)).params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0])).params("phoneNumber", CommonUtils.getStringSetting(MyApplication.appContext, "phoneNumber"), new boolean[0])).params("code", EconomicalDesktopFragment.getPayPopup(this.fragment).code, new boolean[0])).execute(new EconomicalDesktopOrderCallback(this));
        }
    }
}
