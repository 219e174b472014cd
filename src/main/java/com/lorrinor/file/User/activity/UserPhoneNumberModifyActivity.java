/*
 * Lets the user change the account's phone number in two steps. First, a code sent to the stored
 * number is checked by the server. Then a new number and its own code are posted as the update.
 * Every click goes through onViewClicked, which checks input locally before posting, and each
 * request hands this activity to a callback object that handles the reply. One CodeCountDownTimer,
 * built in onCreate, relabels whichever get-code button isNewPhoneNumber selects. The static
 * getters give code outside the activity the timer and that flag.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.user.listener.UserPhoneNumberSendCodeCallback;
import app.user.listener.UserPhoneNumberUpdateCallback;
import app.user.listener.UserPhoneNumberVerifyCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class UserPhoneNumberModifyActivity extends AppCompatActivity {

    //新手机号
    @BindView(R.id.user_modify_newphone_number_et)
    public EditText userModifyNewphoneNumberEt;
    //新手机验证码
    @BindView(R.id.user_modify_newphone_number_code_et)
    public EditText userModifyNewphoneNumberCodeEt;
    //新手机验证码获取
    @BindView(R.id.user_modify_newphone_number_getcode_tv)
    public TextView userModifyNewphoneNumberGetcodeTv;
    //新手机布局
    @BindView(R.id.user_modify_newphone_number_ll)
    public LinearLayout userModifyNewphoneNumberLl;

    /**
     * Current number, read from app storage in onCreate; it receives the old-number code and is
     * the value a new number must differ from.
     */
    public String phoneNumber;
    /**
     * Chooses which get-code button the timer drives: false for the old-number button, true for
     * the new-number one; it starts false.
     */
    public boolean isNewPhoneNumber = false;
    //手机
    @BindView(R.id.user_modify_phonenumber_tv)
    public TextView userModifyPhonenumberTv;
    //旧手机验证码
    @BindView(R.id.user_modify_phonenumber_code_et)
    public EditText userModifyPhonenumberCodeEt;
    //旧手机验证码获取TextView
    @BindView(R.id.user_modify_phone_number_getcode_tv)
    public TextView userModifyPhoneNumberGetcodeTv;
    //旧手机布局
    @BindView(R.id.user_modify_verphone_number_ll)
    public LinearLayout userModifyVerphoneNumberLl;

    /**
     * Created once in onCreate and shared by both get-code buttons; nothing in this class calls
     * start on it.
     */
    public CodeCountDownTimer countDownTimer;

    /**
     * Static access to the timer for code that holds only the activity.
     */
    public static CodeCountDownTimer getCountDownTimer(UserPhoneNumberModifyActivity activity) {
        return activity.countDownTimer;
    }

    public static boolean isNewPhoneNumber(UserPhoneNumberModifyActivity activity) {
        return activity.isNewPhoneNumber;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initContentView(this, R.layout.activity_user_phone_number_modify,this,this,true);
        //隐藏手机号中间四位
        phoneNumber = CommonUtils.getString(MyApplication.appContext,"phoneNumber");
        // Masks the middle digits: for 12345678901, substring(0,3) gives 123 and substring(7)
        // gives 8901, shown as 123***8901; a stored value shorter than 7 characters makes
        // substring throw.
        String tmp1 = phoneNumber.substring(0,3);
        String tmp2 = phoneNumber.substring(7);
        userModifyPhonenumberTv.setText(tmp1+"***"+tmp2);

        // Two minutes (120000 ms) with a tick each second, so the label counts down from about
        // 120s.
        countDownTimer = new CodeCountDownTimer(2*60*1000,1000);
    }


    @OnClick({R.id.user_phone_number_modify_back, R.id.user_modify_phone_number_getcode_tv, R.id.user_modify_phonenumber_ver_btn, R.id.user_modify_newphone_number_getcode_tv, R.id.user_modify_newphone_number_btn})
    public void onViewClicked(View view) {
        // Shared by the old-number verify branch and the update branch.
        String code;
        switch (view.getId()) {
            case R.id.user_phone_number_modify_back:
                finish();
                break;
            case R.id.user_modify_phone_number_getcode_tv:
                // Type 1 asks for a code to the current number; the new-number branch uses type 0.
                requestPhoneCode(phoneNumber,1);
                break;

            //点击验证旧手机号
            case R.id.user_modify_phonenumber_ver_btn:
                code = userModifyPhonenumberCodeEt.getText().toString();

                // Only the length is checked, exactly 6 characters; whether they are digits is
                // left to the server.
                if (code.length()!=6){
                    Toasty.d(MyApplication.appContext,"验证码输入有误").show();
                }else{
                    String url = MyApplication.serverUrl+MyApplication.verifyOldPhoneNumberUrl;
                    // Posts the stored token, the current number and the code;
                    // UserPhoneNumberVerifyCallback gets this activity to act on the reply.
                    new PostRequest<String>(url)
                            .params("token",CommonUtils.getString(MyApplication.appContext,"token"))
                            .params("phoneNumber",phoneNumber)
                            .params("code",code)
                    .execute(new UserPhoneNumberVerifyCallback(this));

                }



                break;
            case R.id.user_modify_newphone_number_getcode_tv:

                String newPhoneNumber = userModifyNewphoneNumberEt.getText().toString();
                // A new number must pass isPhoneNumber and differ from the current one before a
                // code is requested for it.
                if (CommonUtils.isPhoneNumber(newPhoneNumber)){
                    if (newPhoneNumber.equals(phoneNumber)){
                        Toasty.a(MyApplication.appContext,"新号码不能与当前号码相同").show();
                    }else{
                        requestPhoneCode(newPhoneNumber,0);
                    }

                }else{
                    Toasty.a(MyApplication.appContext,"手机号码输入有误请重新输入").show();
                }

                break;


            //点击修改新手机号请求
            case R.id.user_modify_newphone_number_btn:

                // Repeats the get-code checks, because the field can be edited after the code was
                // requested.
                newPhoneNumber = userModifyNewphoneNumberEt.getText().toString();
                if (CommonUtils.isPhoneNumber(newPhoneNumber)){
                    if (newPhoneNumber.equals(phoneNumber)){
                        Toasty.a(MyApplication.appContext,"新号码不能与当前号码相同").show();
                    }else{
                        //校验新号码通过
                        code = userModifyNewphoneNumberCodeEt.getText().toString();
                        if (code.length()!=6){
                            Toasty.a(MyApplication.appContext,"验证码输入有误请重新输入").show();
                        }else{
                            // Sends userID from storage with the new number; the callback is given
                            // newPhoneNumber itself rather than reading the field again.
                            String url = MyApplication.serverUrl + MyApplication.updatePhoneNumberUrl;
                            new PostRequest<String>(url)
                                    .params("token", CommonUtils.getString(MyApplication.appContext, "token"))
                                    .params("userID", CommonUtils.getString(MyApplication.appContext, "id"))
                                    .params("phoneNumber", newPhoneNumber)
                                    .params("code", code)
                                    .execute(new UserPhoneNumberUpdateCallback(this, newPhoneNumber));

                        }

                    }


                }else{
                    Toasty.a(MyApplication.appContext,"手机号码输入有误请重新输入").show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 发送验证码网络请求
     */
    public final void requestPhoneCode(String phoneNumber , int type){
        // Sends no token, only the number and type; the reply goes to
        // UserPhoneNumberSendCodeCallback.
        String url = MyApplication.serverUrl + MyApplication.sendCodeUrl;
        new PostRequest<String>(url)
                .params("phoneNumber", phoneNumber)
                .params("type",type)
                .execute(new UserPhoneNumberSendCodeCallback(this));
    }


    /**
     * 验证码倒计时
     */
    public class CodeCountDownTimer extends CountDownTimer{
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            //每一秒触发的方法,l是距离计时结束还有多久
            if (isNewPhoneNumber){
                // Blocks further requests while counting; l/1000 truncates, so l = 59500 shows
                // 59s.
                userModifyNewphoneNumberGetcodeTv.setClickable(false);
                userModifyNewphoneNumberGetcodeTv.setText((l/1000)+"s");
            }else{
                userModifyPhoneNumberGetcodeTv.setClickable(false);
                userModifyPhoneNumberGetcodeTv.setText((l/1000)+"s");
            }

        }

        @Override
        public void onFinish() {
            //计时结束的时候触发
            if (isNewPhoneNumber){
                // Re-enables the button that isNewPhoneNumber picks now; if the flag changes
                // during a countdown, the button that was disabled stays unclickable.
                userModifyNewphoneNumberGetcodeTv.setClickable(true);
                userModifyNewphoneNumberGetcodeTv.setText("重新发送");
            }else{
                userModifyPhoneNumberGetcodeTv.setClickable(true);
                userModifyPhoneNumberGetcodeTv.setText("重新发送");
            }
        }
    }
}
