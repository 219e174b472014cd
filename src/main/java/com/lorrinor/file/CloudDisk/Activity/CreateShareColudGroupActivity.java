/*
 * Lets the user name a new shared cloud group and submit it to the server. The commit button reads
 * the name field and, when it is non-empty, posts it to baseUrl plus createShareGroupPath along
 * with the token, account and nickname stored in settings. CreateShareGroupCallback receives the
 * response, while the back button just closes the screen.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.listener.CreateShareGroupCallback;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

public class CreateShareColudGroupActivity extends AppCompatActivity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initActivity(this, R.layout.activity_create_share_cloud_group, this,this,true);
    }

    @OnClick({R.id.create_share_cloud_group_back, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_share_cloud_group_back:

                finish();
                break;

            case R.id.commit_btn:

                String groupName = shareCloudGroupNameEt.getText().toString();

                // Only an empty string is rejected; a name made of spaces is sent as typed.
                if (!groupName.isEmpty()) {

                    // 创建共享云群组
                    String createGroupUrl = MyApplication.baseUrl + MyApplication.createShareGroupPath;
                    // OkGo runs the request asynchronously and returns at once; the outcome goes
                    // only to CreateShareGroupCallback, which is given this activity and the group
                    // name.
                    OkGo.<String>post(createGroupUrl)
                            .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                            .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, ""))
                            .params("account", CommonUtils.getStringSetting(MyApplication.appContext, "account"))
                            .params("groupName", groupName)
                            .params("nikeName", CommonUtils.getStringSetting(MyApplication.appContext, "nike_name"))
                            .execute(new CreateShareGroupCallback(CreateShareColudGroupActivity.this,groupName));

                } else {
                    Toasty.d(MyApplication.appContext, "").show();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Assigned by the binder when the layout is set up; it must be set before a commit click is
     * handled.
     */
    @BindView(R.id.share_cloud_group_name_et)
    public EditText shareCloudGroupNameEt;
}
