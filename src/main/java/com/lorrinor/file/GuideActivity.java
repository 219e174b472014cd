/*
 * Shows a welcome guide on a BGABanner: after view binding, the banner receives a
 * BannerImageLoader adapter, a GuideEnterListener tied to two button ids, and three image URLs
 * built from MyApplication.fileServerUrl.
 */
package com.lorrinor.file;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import e.n.a.e_2;
import app.ui.handlers.BannerImageLoader;
import app.ui.handlers.GuideEnterListener;

import java.util.Arrays;

public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.bg_guide_banner)
    public BGABanner mContentBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_view);
        // This must run before the banner calls below, because binding is what assigns
        // mContentBanner.
        ButterKnife.bind(this);
        e_2.a(this).a();
        mContentBanner.setAdapter(new BannerImageLoader(this));
        mContentBanner.a(R.id.btn_guide_start, R.id.btn_enter, new GuideEnterListener(this));
        // The URLs are passed in the order 2, 3, 1, together with a second list that holds one
        // empty string per image.
        mContentBanner.a(
                Arrays.asList(
                        MyApplication.fileServerUrl + "/acloud/xSetting/welcome/2.png",
                        MyApplication.fileServerUrl + "/acloud/xSetting/welcome/3.png",
                        MyApplication.fileServerUrl + "/acloud/xSetting/welcome/1.png"),
                Arrays.asList(
                        "",
                        "",
                        ""));
    }

}
