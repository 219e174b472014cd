/*
 * Displays a column of explanation images fetched from paths under MyApplication.baseUrl.
 * onCreateView inflates the layout and binds its two LinearLayout containers. Based on
 * explainIndex, it shows one container, hides the other, and fills the shown one with one
 * ImageView per URL from the matching array. explainIndex is read only in onCreateView, so it must
 * be set before the view is created.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

/**
 * Fragment whose two containers are injected by ButterKnife into the annotated fields during
 * onCreateView.
 */
public class InstanceExplainFragment extends Fragment {
    @BindView(R.id.explain_ll1)
    public LinearLayout explain_ll1;
    @BindView(R.id.explain_ll2)
    public LinearLayout explain_ll2;

    /**
     * Built from MyApplication.baseUrl when the fragment object is constructed, so baseUrl must
     * already hold its value by then; ten URLs for the default case.
     */
    public String[] explainUrls = {
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain1.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain2.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain3.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain4.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain5.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain6.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain7.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain8.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain9.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain10.png"};

    /**
     * Four URLs for the alternate case, built the same way as explainUrls.
     */
    public String[] explainClUrls = {
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain_cl1.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain_cl2.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain_cl3.png",
            MyApplication.baseUrl + "acloud/xSetting/instanceexp/instance_explain_cl4.png"};

    // 0 shows the explainUrls images, any other value the explainClUrls images
    public int explainIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the container argument is unused and no parent layout
        // params are applied to the root view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.instance_explain_fragment, null);
        // Must run before the containers are touched below, since it assigns explain_ll1 and
        // explain_ll2.
        ButterKnife.bind(this, view);
        if (explainIndex == 0) {
            explain_ll1.setVisibility(View.VISIBLE);
            explain_ll2.setVisibility(View.GONE);
            // Images are added in array order, so the first URL becomes the first child of the
            // container.
            for (int i = 0; i < explainUrls.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                // Width fills the container and height wraps content; adjustViewBounds lets the
                // height follow the image's aspect ratio once it is loaded.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // ImageLoader loads asynchronously, so the ImageView is added empty and receives
                // its bitmap later.
                ImageLoader.getInstance().displayImage(explainUrls[i], imageView);
                this.explain_ll1.addView(imageView);
            }
        } else {
            // The mirror branch: it swaps which container is visible and fills explain_ll2 from
            // the four-entry array.
            explain_ll2.setVisibility(View.VISIBLE);
            explain_ll1.setVisibility(View.GONE);
            for (int j = 0; j < explainClUrls.length; j++) {
                ImageView imageView2 = new ImageView(getActivity());
                imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView2.setAdjustViewBounds(true);
                imageView2.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageLoader.getInstance().displayImage(explainClUrls[j], imageView2);
                this.explain_ll2.addView(imageView2);
            }
        }
        // Returns the inflated root with the containers already filled, so the images appear as
        // soon as they load.
        return view;
    }
}
