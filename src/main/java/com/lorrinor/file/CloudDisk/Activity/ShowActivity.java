/*
 * Shows one backup record as ten tabbed pages, one per content kind, and lets the user close the
 * screen or ask to delete the record. onCreate reads the record's id and creation date from the
 * launching intent and gives every page fragment that date. It then hands the fragment list to a
 * pager adapter whose titles come from typeNames. Deleting goes through a confirmation dialog
 * whose confirm listener is built with this activity. requestRecords posts the record id with the
 * stored token and user id and leaves the response to DeleteRecordCallback. The static helpers
 * give those listener and callback classes access to the activity's popup, fragments and request.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.CloudDisk.ItemShowFragment.APKFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.DOCXFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PPTXFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PicFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.SmsFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.TXTFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.TelephoneFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.VideoFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.XLSXFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ZipFragment;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.listener.DeleteConfirmListener;
import app.cloud.listener.DeleteRecordCallback;
import app.cloud.listener.DialogCancelListener;
import app.cloud.popup.LoadingPopup;
import app.util.CommonUtils;

import java.util.ArrayList;

public class ShowActivity extends AppCompatActivity {
    /**
     * Page order matters: index i here must line up with typeNames[i], because the adapter takes
     * the title and the fragment from the same position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Ten titles, so the fragment list may hold at most ten pages; a longer list makes
     * getPageTitle index past the end of this array.
     */
    public static String[] typeNames = {"照片", "视频", "通讯录", "手机短信", "ZIP", "APK", "DOCX", "PPTX", "XLSX", "TXT"};

    @BindView(R.id.CommonTabLayout)
    public SlidingTabLayout CommonTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Record id from the intent extra "id"; sent as recordID by requestRecords, and null if the
     * extra was absent.
     */
    public String recordId;

    /**
     * Replaced by a fresh popup on each requestRecords call; getLoadingPopup returns whichever one
     * was made last.
     */
    public LoadingPopup loadingPopup;

    public static void reload(ShowActivity activity) {
        activity.requestRecords();
    }

    public static LoadingPopup getLoadingPopup(ShowActivity activity) {
        return activity.loadingPopup;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller reach the adapter's
     * data.
     */
    public static ArrayList getFragments(ShowActivity activity) {
        return activity.fragments;
    }

    public final void requestRecords() {
        loadingPopup = new LoadingPopup(this);
        // A separate copy of the activity layout is inflated only to give the popup a view to
        // anchor to at the screen centre.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_show, null);
        loadingPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        String url = MyApplication.baseUrl + MyApplication.deleteRecordPath;
        // Body fields are token and userID from stored settings plus recordID; the target path is
        // MyApplication.deleteRecordPath.
        PostRequest postRequest = OkGo.<String>post(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("recordID", recordId);
        // execute returns without waiting; the response is handled in DeleteRecordCallback, which
        // receives this activity.
        postRequest.execute(new DeleteRecordCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);

        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();

        recordId = getIntent().getStringExtra("id");
        // Not kept on the activity; it is only copied into each page's time field below.
        String createdate = getIntent().getStringExtra("createdate");

        PicFragment picFragment = new PicFragment();
        picFragment.time = createdate;
        fragments.add(picFragment);
        VideoFragment videoFragment = new VideoFragment();
        videoFragment.time = createdate;
        fragments.add(videoFragment);
        TelephoneFragment telephoneFragment = new TelephoneFragment();
        telephoneFragment.time = createdate;
        fragments.add(telephoneFragment);
        SmsFragment smsFragment = new SmsFragment();
        smsFragment.time = createdate;
        fragments.add(smsFragment);
        ZipFragment zipFragment = new ZipFragment();
        zipFragment.time = createdate;
        fragments.add(zipFragment);
        APKFragment apkFragment = new APKFragment();
        apkFragment.time = createdate;
        fragments.add(apkFragment);
        DOCXFragment docxFragment = new DOCXFragment();
        docxFragment.time = createdate;
        fragments.add(docxFragment);
        PPTXFragment pptxFragment = new PPTXFragment();
        pptxFragment.time = createdate;
        fragments.add(pptxFragment);
        XLSXFragment xlsxFragment = new XLSXFragment();
        xlsxFragment.time = createdate;
        fragments.add(xlsxFragment);
        TXTFragment txtFragment = new TXTFragment();
        txtFragment.time = createdate;
        fragments.add(txtFragment);

        // The fragment manager ties the pages to this activity; setViewPager runs after the
        // adapter is set so the tab strip can read its count and titles.
        viewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager()));
        CommonTabLayout.setViewPager(viewpager);

    }

    private class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position comes from the pager and ranges from 0 to getCount() - 1.
            return typeNames[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R.id.show_back, R.id.file_back_record_dele_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_back:
                finish();
                break;
            case R.id.file_back_record_dele_tv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(2131624086);
                builder.setTitle("温馨提示");
                builder.setMessage("备份记录文件删除后无法恢复，是否删除?");
                // Nothing is deleted in this method itself; the confirm listener gets this
                // activity, and the cancel button gets its own listener.
                DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
                builder.setPositiveButton("删除", confirmListener);
                builder.setNegativeButton("取消", new DialogCancelListener(this));
                builder.show();
                break;
            default:
                break;
        }
    }
}
