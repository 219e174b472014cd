/*
 * Fills a container with eight remote images and closes when the back view is clicked. onCreate
 * binds the views, then adds one full-width ImageView for each entry of imagePaths, in array
 * order. Each image is loaded asynchronously by Universal Image Loader from
 * MyApplication.imageBaseUrl plus that path.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;

public class CloudActivityActivity extends AppCompatActivity {

    @BindView(R.id.activity_cloud_ll)
    public LinearLayout activityCloudLl;
    /**
     * Relative paths appended to MyApplication.imageBaseUrl, so the first entry becomes
     * imageBaseUrl + "app/activity/desc/1.jpg".
     */
    public String[] imagePaths = {"app/activity/desc/1.jpg","app/activity/desc/2.jpg","app/activity/desc/3.jpg"
            ,"app/activity/desc/4.jpg","app/activity/desc/5.jpg","app/activity/desc/6.jpg","app/activity/desc/7.jpg"
            ,"app/activity/desc/8.jpg"
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_activity);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.init();
        // Must run before the loop, because the loop adds children to activityCloudLl.
        ButterKnife.bind(this);
        for(int i = 0 ; i<imagePaths.length;i++) {
            ImageView imageView = new ImageView(CloudActivityActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Together with the WRAP_CONTENT height, this lets each view's height follow the
            // image's aspect ratio at full width.
            imageView.setAdjustViewBounds(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl+imagePaths[i],imageView);
            activityCloudLl.addView(imageView);
        }
    }

    @OnClick(R.id.activity_cloud_back)
    public void onViewClicked() {
        finish();
    }
}
