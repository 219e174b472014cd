/*
 * Once the confirm popup's code is exactly six characters, posts it with the token and phone
 * number from stored settings to the verify endpoint. An InstanceMoreOrderCallback built from this
 * listener handles the reply. Codes of any other length show a toast and send nothing.
 */
package app.instance.listener;

import android.view.View;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

/**
 * Sends the entered verification code, together with the stored token and
 * phone number, to the backend once the code has six characters.
 */
public class VerifyCodeClickListener implements View.OnClickListener {

    public final InstanceMoreFragment fragment;
    public final String phone;

    public VerifyCodeClickListener(InstanceMoreFragment fragment, String phone){
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        if (InstanceMoreFragment.getConfirmPopup(fragment).code.length() == 6){
            String url = MyApplication.baseUrl + MyApplication.verifyPath;
            // baseUrl and verifyPath are joined as they are, with no separator inserted between
            // them.
            new PostRequest<String>(url)
                    .params("token", CommonUtils.getStringSetting(MyApplication.application, "token"))
                    .params("phoneNumber", CommonUtils.getStringSetting(MyApplication.application, "phoneNumber"))
                    .params("code", InstanceMoreFragment.getConfirmPopup(fragment).code)
                    .execute(new InstanceMoreOrderCallback(this));
        }else {
            Toasty.d(MyApplication.application, "请输入正确手机号码").show();
        }
    }
}
