/*
 * Lets the user change the nickname. onCreate reads the stored "nike_name" and shows it as the
 * hint of the edit field. The save button sends the token, user id and new name to the nickname
 * endpoint and passes the activity and name to NickNameSaveCallback. Empty input and an unchanged
 * name never reach the server.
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

import app.user.listener.NickNameSaveCallback;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

public class UserNikeNameModifyActivity extends AppCompatActivity {

    @BindView(R.id.user_modify_nikename_et)
    public EditText userModifyNikenameEt;

    /**
     * Kept from onCreate so the save click can compare the input with it.
     */
    public String originalNickname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userModifyNikenameEt is used on the next lines, so this call must leave the bound views
        // in place.
        ActivityHelper.setUpContentView(this, 2131492935, this, this, true);
        originalNickname = CommonUtils.getString(MyApplication.context, "nike_name");
        // Set as a hint, not as text, so the field starts empty; pressing save without typing
        // takes the empty-input branch.
        userModifyNikenameEt.setHint(originalNickname);
    }

    @OnClick({R.id.user_nikename_modify_back, R.id.user_modify_nikename_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_nikename_modify_back:
                finish();
                break;
            case R.id.user_modify_nikename_btn:
                String nikename = userModifyNikenameEt.getText().toString();
                if (!nikename.isEmpty()) {
                    // An unchanged name sends no request and only shows a toast.
                    if (nikename.equals(originalNickname)) {
                        Toasty.c(MyApplication.context, "修改成功").show();
                    } else {
                        String url = MyApplication.baseUrl + MyApplication.updateNicknamePath;
                        PostRequest<String> request = new PostRequest<String>(url)
                                .params("token", CommonUtils.getString(MyApplication.context, "token"))
                                .params("userID", CommonUtils.getString(MyApplication.context, "id"))
                                .params("name", nikename);
                        request.execute(new NickNameSaveCallback(this, nikename));
                    }
                } else {
                    Toasty.d(MyApplication.context, "请输入昵称").show();
                }
                break;
        }
    }
}
