/*
 * Lets the user reset a shared cloud folder's password in one of two ways: by giving the old
 * password, or by a code sent by SMS to the stored phone number. onCreate reads the folder id from
 * the intent, shows a masked phone number and creates a 120-second countdown. onViewClicked
 * switches between the two form layouts, starts the countdown when a code is requested, checks
 * field lengths and posts to the matching server path with its callback class. The countdown's
 * ticks and finish change the get-code text and whether it can be clicked.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.listener.ChangePasswordCallback;
import app.cloud.listener.ResetPasswordCallback;
import app.cloud.listener.SmsCodeCallback;
import app.util.CommonUtils;
import app.statusbar.core.StatusBarHelper;

import es.dmoral.toasty.Toasty;

public class ShareCloudFolderForgetPasswordActivity extends AppCompatActivity {
    @BindView(R.id.folder_forget_new_pass_et)
    public EditText folderForgetNewPassEt;
    @BindView(R.id.folder_forget_new_agpass_et)
    public EditText folderForgetNewAgpassEt;
    @BindView(R.id.folder_forget_old_pass_et)
    public EditText folderForgetOldPassEt;
    @BindView(R.id.folder_forget_oldpass_ll)
    public LinearLayout folderForgetOldpassLl;
    @BindView(R.id.folder_forget_phone_number_tv)
    public TextView folderForgetPhoneNumberTv;
    @BindView(R.id.folder_forget_phone_code_et)
    public EditText folderForgetPhoneCodeEt;
    @BindView(R.id.folder_forget_getcode_tv)
    public TextView folderForgetGetcodeTv;
    @BindView(R.id.folder_forget_phone_newpass_et)
    public EditText folderForgetPhoneNewpassEt;
    @BindView(R.id.folder_forget_phone_agnewpass_et)
    public EditText folderForgetPhoneAgnewpassEt;
    @BindView(R.id.folder_forget_phone_ll)
    public LinearLayout folderForgetPhoneLl;
    /**
     * Folder id taken from the intent extra folderID; -1 means the extra was missing and the
     * screen closes.
     */
    public int folderId;
    public CodeCountDownTimer codeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_cloud_folder_forget_password_layout);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.of(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        folderId = getIntent().getIntExtra("folderID", -1);
        int type = getIntent().getIntExtra("type", -1);
        String number = CommonUtils.getStringSetting(MyApplication.context, "phoneNumber");
        // Keeps the first 3 characters and everything from index 7 on, so an 11-character number
        // becomes 3 characters + *** + 4 characters. A value shorter than 7 characters makes
        // substring throw.
        String after = number.substring(0, 3);
        String s = number.substring(7);
        folderForgetPhoneNumberTv.setText(after + "***" + s);
        // 120000 ms in total with 1000 ms ticks, so the text counts down from about 119s. The
        // timer is only created here; it starts on a get-code click.
        codeTimer = new CodeCountDownTimer(120000, 1000);
        // Runs after the masking and timer setup above, which have already happened. finish does
        // not end onCreate early, and the message goes through Toasty.a.
        if (folderId == -1) {
            finish();
            Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
        }
    }

    @OnClick({R.id.personal_cloud_forget_pass_back, R.id.folder_forget_phone_tv, R.id.folder_forget_pass_btn,
            R.id.folder_forget_getcode_tv, R.id.folder_forget_oldpass_tv, R.id.folder_forget_phone_pass_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_cloud_forget_pass_back:
                finish();
                break;
            case R.id.folder_forget_getcode_tv:
                // The countdown starts before the request is sent, whatever its outcome. onTick
                // makes the text unclickable, so no new code can be requested until onFinish.
                codeTimer.start();
                String smsUrl = MyApplication.baseUrl + MyApplication.smsCodePath;
                new PostRequest<String>(smsUrl)
                        .params("phoneNumber", CommonUtils.getStringSetting(MyApplication.context, "phoneNumber"))
                        .params("type", 1)
                        .execute(new SmsCodeCallback(this));
                break;
            case R.id.folder_forget_pass_btn:
                String old = folderForgetOldPassEt.getText().toString();
                String n = folderForgetNewPassEt.getText().toString();
                String agn = folderForgetNewAgpassEt.getText().toString();
                // Old and new passwords must each be exactly 6 characters and the two new entries
                // must match. A wrong new length and a mismatch both produce the same message.
                if (old.length() == 6) {
                    if (n.length() == 6 && agn.equals(n)){
                        String url = MyApplication.baseUrl + MyApplication.folderPasswordUpdatePath;
                        new PostRequest<String>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                .params("folderID", folderId)
                                .params("oldPasswrod", CommonUtils.md5(old))
                                .params("newPasswrod", CommonUtils.md5(n))
                                .execute(new ResetPasswordCallback(this));
                    }else{
                        Toasty.a(MyApplication.context, "新密码两次输入不一致请重新输入").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "原密码格式有误请重新输入").show();
                }
                break;
            case R.id.folder_forget_phone_tv:
                // The two forms are mutually exclusive: this case and folder_forget_oldpass_tv
                // each show one layout and hide the other.
                folderForgetOldpassLl.setVisibility(View.GONE);
                folderForgetPhoneLl.setVisibility(View.VISIBLE);
                break;
            case R.id.folder_forget_oldpass_tv:
                folderForgetOldpassLl.setVisibility(View.VISIBLE);
                folderForgetPhoneLl.setVisibility(View.GONE);
                break;
            case R.id.folder_forget_phone_pass_btn:
                String phone = folderForgetPhoneCodeEt.getText().toString();
                String np = folderForgetPhoneNewpassEt.getText().toString();
                String ap = folderForgetPhoneAgnewpassEt.getText().toString();
                // The SMS code must be 6 characters, and the new password must be 6 characters and
                // match its repeat. For example, code 123456 with 654321 typed twice passes, while
                // a 5-character code shows the code error.
                if (phone.length() == 6){
                    if (np.length() == 6 && np.equals(ap)){
                        String url = MyApplication.baseUrl + MyApplication.folderPasswordForgetPath;
                        new PostRequest<String>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                .params("folderID", folderId)
                                .params("phoneNumber", CommonUtils.getStringSetting(MyApplication.context, "phoneNumber"))
                                .params("newPasswrod", CommonUtils.md5(np))
                                .params("code", phone)
                                .execute(new ChangePasswordCallback(this));
                    }else{
                        Toasty.a(MyApplication.context, "新密码输入有误请重新输入").show();
                    }
                }else{
                    Toasty.a(MyApplication.context, "验证码有误请重新输入").show();
                }
                break;
        }
    }

    /**
     * An inner, non-static class, so its callbacks can reach the enclosing activity's
     * folderForgetGetcodeTv.
     */
    class CodeCountDownTimer extends CountDownTimer {//时间控制器
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Makes the get-code text clickable again so another code can be requested.
            folderForgetGetcodeTv.setClickable(true);
            folderForgetGetcodeTv.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            folderForgetGetcodeTv.setClickable(false);
            // Integer division drops the remainder, so 119500 ms left shows 119s.
            folderForgetGetcodeTv.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
