/*
 * Lets a user sign up by checking the account, password and repeated password fields and then
 * posting the account to an endpoint. The checks run in a fixed order and stop at the first
 * failure, each with its own message. Only when all three pass is the request sent, with the
 * username and password handed to RegisterCallback.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.user.listener.RegisterCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.register_account)
    public EditText registerAccount;
    @BindView(R.id.register_password)
    public EditText registerPassword;
    @BindView(R.id.register_repassword)
    public EditText registerRepassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initLayout(this, 2131492956, this, this, true);
    }

    @OnClick({R.id.register_back, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.register_btn:

                // Raw field text, not trimmed, so any surrounding spaces reach the checks.
                String username = registerAccount.getText().toString();
                String password = registerPassword.getText().toString();
                String repassword = registerRepassword.getText().toString();

                // Checked first, so a bad account reports only the account message even when the
                // passwords are also invalid.
                if (CommonUtils.isValidUsername(username)) {

                    if (CommonUtils.isValidPassword(password)) {
                        // An exact, case-sensitive comparison: "abc123" and "ABC123" do not match.
                        if (password.equals(repassword)) {
                            // Only the account is sent in this POST; the password goes to
                            // RegisterCallback instead.
                            String url = MyApplication.m + MyApplication.I;
                            new PostRequest<String>(url)
                                    .params("account", username)
                                    .execute(new RegisterCallback(this, username, password));

                        } else {
                            // The message says the two passwords differ and asks the user to enter
                            // them again.
                            Toasty.a(MyApplication.a, "两次密码不一致请重新输入").show();
                        }
                    } else {
                        // The message describes 6 to 16 characters using at least two of letters,
                        // digits and symbols. The actual rule is whatever
                        // CommonUtils.isValidPassword checks.
                        Toasty.a(MyApplication.a, "密码格式错误(6-16位字母、数字和符号至少两种组合)").show();
                    }
                } else {
                    // The message describes 6 to 16 characters starting with a letter and using at
                    // least two of letters, digits and underscore.
                    Toasty.a(MyApplication.a, "账号格式错误(6-16位以字母开头、数字和_至少两种组合)").show();
                }

        }
    }
}
