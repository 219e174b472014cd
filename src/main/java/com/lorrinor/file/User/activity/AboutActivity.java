/*
 * Shows the app's about screen: the installed version and a row for each agreement page. onCreate
 * binds the views through ButterKnife, sets the status bar to light mode and reads versionName
 * from PackageManager. Each agreement row in onViewClicked builds an Intent for WebViewActivity
 * with an httpPath and a title extra. The back row just finishes the activity.
 */
package com.lorrinor.file.User.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;

public class AboutActivity extends AppCompatActivity {

    /**
     * Set by AboutActivity_ViewBinding during ButterKnife.bind and null before that call.
     */
    @BindView(R.id.dy_version_tv)
    public TextView dyVersionTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to come before the setText below, or dyVersionTv would still be null.
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setLightMode(true);
        statusBarHelper.apply();

        // Flags 0 asks only for the basic PackageInfo of this app's own package, which is enough
        // to read versionName.
        PackageManager manager = AboutActivity.this.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(AboutActivity.this.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // The version goes on a second line after the fixed label, prefixed with V.
            dyVersionTv.setText("示例云电脑\n版本V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the label keeps whatever text the layout gave it.
            e.printStackTrace();
        }
    }

    /**
     * These ids are the ones AboutActivity_ViewBinding wires to click listeners, so a new row
     * needs an id here, a case in the switch and a matching binding.
     */
    @OnClick({R.id.user_about_back, R.id.service_agreement, R.id.desktop_agreement, R.id.privacy_policy, R.id.valueAdded, R.id.renewal})
    public void onViewClicked(View view) {
        Intent intent;
        // An id that matches no case falls through and does nothing.
        switch (view.getId()) {
            case R.id.user_about_back:
                finish();
                break;
            case R.id.service_agreement:
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                // Every agreement case passes the same two extra keys, httpPath and title; only
                // their values differ.
                intent.putExtra("httpPath", "https://agreement.example/service");
                intent.putExtra("title", "示例网盘服务协议");
                startActivity(intent);
                break;
            case R.id.privacy_policy:
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("httpPath", "https://agreement.example/policy");
                intent.putExtra("title", "示例网盘隐私政策");
                startActivity(intent);
                break;
            case R.id.valueAdded:
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("httpPath", "https://agreement.example/valueAddedServices");
                intent.putExtra("title", "示例网盘增值服务协议");
                startActivity(intent);
                break;
            case R.id.renewal:
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("httpPath", "https://agreement.example/renewalServices");
                intent.putExtra("title", "示例网盘自动续费服务协议");
                startActivity(intent);
                break;
            case R.id.desktop_agreement:
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("httpPath", "https://agreement.example/deskTopService");
                intent.putExtra("title", "示例云电脑产品协议");
                startActivity(intent);
                break;
        }
    }
}
