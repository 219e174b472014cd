/*
 * Hosts a two-page tabbed pager with search, list-visibility, group-settings and upload controls
 * above it. onCreateView binds the views, restores the list-visibility flag from settings, creates
 * the two child pages once and links the tab strip to the pager. onViewClicked routes taps and
 * sends logged-out users to a login popup instead. The popup fields and static accessors let
 * outside listener classes reach this instance, and createFolder posts a folder-creation request
 * whose reply goes to a callback holding this fragment.
 */
package com.lorrinor.file.CloudDisk.Fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareColudFragment;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import e.n.a.e_2;
import app.cloud.popup.ClosablePopup;
import app.cloud.share.popup.ActionSheetPopup;
import app.cloud.share.popup.InputPopup;
import app.cloud.event.SingleIntHolder;
import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import cloud.zenvevia.SearchCursorVisibilityListener;
import cloud.zenvevia.BackupTabSelectListener;
import cloud.zenvevia.BackupPageChangeListener;
import app.file.disk.cloud.fragment.BackupSearchTextWatcher;
import cloud.zenvevia.BackupCancelClickListener;
import cloud.zenvevia.BackupLocalFilePermissionListener;
import cloud.zenvevia.BackupLoginClickListener;
import cloud.zenvevia.BackupCreateFolderClickListener;
import cloud.zenvevia.BackupCloudResponseCallback;

import java.util.ArrayList;

public class FileBackUpFragment extends Fragment {
    /**
     * Mirrors the "perListShow" setting: onCreateView loads it, and the list toggle keeps the
     * field, the icon and the setting in step.
     */
    public boolean listShown;
    /**
     * Tab titles by page index. They must stay parallel to fragments, since getPageTitle indexes
     * this array with a position bounded by fragments.size().
     */
    public static String[] titles = new String[]{"个人云", "共享云"};
    public RxPermissions rxPermissions;
    /**
     * Kept on the instance rather than rebuilt with the view, so a recreated view reuses the same
     * two child fragments.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.file_backup_tablayout)
    public SlidingTabLayout fileBackupTablayout;
    @BindView(R.id.file_backup_viewpager)
    public ViewPager fileBackupViewpager;
    @BindView(R.id.home_serach_btn)
    public Button homeSerachBtn;
    @BindView(R.id.personal_cloud_serach_et)
    public EditText personalCloudSerachEt;
    @BindView(R.id.share_cloud_group_setting_iv)
    public ImageView shareCloudGroupSettingIv;
    @BindView(R.id.file_backup_cloud_record)
    public ImageView fileBackupCloudRecord;

    public ClosablePopup menuPopup;

    public InputPopup filePopup;

    public ActionSheetPopup uploadPopup;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_personal_cloud_blank, container, false);
        // Must run before any bound field below is used, since it fills those fields from this
        // view.
        ButterKnife.bind(this, view);
        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();
        listShown = CommonUtils.getBooleanSetting(MyApplication.context, "perListShow");
        if (listShown) {
            fileBackupCloudRecord.setImageResource(R.mipmap.icon_listshow);
        } else {
            fileBackupCloudRecord.setImageResource(R.mipmap.icon_listhide);
        }
        rxPermissions = new RxPermissions(this);
        View decorView = getActivity().getWindow().getDecorView();
        final View activityRootView = decorView.findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new SearchCursorVisibilityListener(this, activityRootView));
        // The guard stops a second onCreateView, run while the fragment instance lives on, from
        // appending duplicates; without it the list would grow to four while titles holds two.
        if (fragments.isEmpty()) {
            fragments.add(new PersonalColudFragment());
            fragments.add(new ShareColudFragment());
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        fileBackupViewpager.setAdapter(new FileBackUpPagerAdapter(getChildFragmentManager()));
        fileBackupTablayout.setOnTabSelectListener(new BackupTabSelectListener(this));
        fileBackupViewpager.addOnPageChangeListener(new BackupPageChangeListener(this));
        fileBackupViewpager.setCurrentItem(0);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        fileBackupTablayout.setViewPager(fileBackupViewpager);
        personalCloudSerachEt.addTextChangedListener(new BackupSearchTextWatcher(this));
        return view;
    }

    /**
     * Compares the root view's bottom with the bottom of the window's visible frame and treats a
     * gap over 100 dp as an open keyboard. At density 2.75 the threshold is 275 px: a bottom of
     * 2200 against a visible bottom of 1400 gives 800 and returns true, while a 48 px gap returns
     * false.
     */
    public final boolean isKeyboardVisible(final View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    @OnClick({R.id.share_cloud_group_setting_iv, R.id.file_backup_cloud_record, R.id.home_serach_btn, R.id.upload_button})
    public void onViewClicked(View view) {
        // Three of the four actions need a login and otherwise open the login popup; only the
        // list-visibility toggle works while logged out.
        switch (view.getId()) {
            case R.id.share_cloud_group_setting_iv:
                if (CommonUtils.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), ShareColudGroupSettingActivity.class);
                    startActivity(intent, null);
                } else {
                    showMenuPopup();
                }
                break;
            case R.id.file_backup_cloud_record:
                // Each branch flips the flag, swaps the icon and persists the new value. It then
                // posts an event carrying 1 when the list is hidden or 2 when it is shown, so
                // subscribers elsewhere can follow.
                if (listShown) {
                    //不显示
                    fileBackupCloudRecord.setImageResource(R.mipmap.icon_listhide);
                    listShown = false;
                    CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
                    EventBus.getDefault().post(new SingleIntHolder(1));
                } else {
                    //显示
                    fileBackupCloudRecord.setImageResource(R.mipmap.icon_listshow);
                    listShown = true;
                    CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", true);
                    EventBus.getDefault().post(new SingleIntHolder(2));
                }
                break;
            case R.id.home_serach_btn:
                if (CommonUtils.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), PersonalCloudSerachActivity.class);
                    // The current search text travels as the "serachWord" extra and may be empty.
                    intent.putExtra("serachWord", personalCloudSerachEt.getText().toString());
                    startActivity(intent, null);
                } else {
                    showMenuPopup();
                }

                break;
            case R.id.upload_button:
                if (CommonUtils.isLoggedIn()) {
                    uploadPopup = new ActionSheetPopup(getActivity(), new BackupCancelClickListener(this), new BackupLocalFilePermissionListener(this));
                    View contentView = ActivityHelper.inflateView(this, R.layout.activity_personal_cloud_blank, null);
                    uploadPopup.showAtLocation(contentView, Gravity.TOP, 0, 0);
                } else {
                    showMenuPopup();
                }
                break;
        }
    }

    public final void showMenuPopup() {
        menuPopup = new ClosablePopup(getActivity(), new BackupLoginClickListener(this));
        View contentView = ActivityHelper.inflateView(this, R.layout.activity_personal_cloud_blank, null);
        menuPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    public final void showFilePopup() {
        // The folder-name input popup. Its create listener is handed this fragment, and filePopup
        // keeps it reachable through getFilePopup.
        filePopup = new InputPopup(getActivity(), new BackupCreateFolderClickListener(this), 0);
        View contentView = ActivityHelper.inflateView(this, R.layout.activity_set_cloud_group_name, null);
        filePopup.showAtLocation(contentView, Gravity.TOP, 0, 0);
    }

    private class FileBackUpPagerAdapter extends FragmentPagerAdapter {

        public FileBackUpPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws ArrayIndexOutOfBoundsException for any position beyond the two titles.
            return titles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * The static accessors from here down let code outside the class read the popups, fragments
     * and permission helper. They also let it trigger showFilePopup, createFolder and the keyboard
     * check on a given instance.
     */
    public static ClosablePopup getMenuPopup(final FileBackUpFragment instance) {
        return instance.menuPopup;
    }


    public static InputPopup getFilePopup(final FileBackUpFragment instance) {
        return instance.filePopup;
    }
    public static ActionSheetPopup getUploadPopup(final FileBackUpFragment instance) {
        return instance.uploadPopup;
    }


    public static ArrayList getFragments(final FileBackUpFragment instance) {
        return instance.fragments;
    }
    public static boolean checkKeyboardVisible(final FileBackUpFragment instance,final View activityRootView) {
        return instance.isKeyboardVisible(activityRootView);
    }

    public static void showFilePopupFrom(final FileBackUpFragment instance) {
        instance.showFilePopup();
    }
    public static void createFolderFrom(FileBackUpFragment instance,String password, String folderName) {
        instance.createFolder(password,folderName);
    }

    /*发送请求，创建文件夹*/
    public final void createFolder(String password, String folderName) {
        // The endpoint is the base URL joined with the folder-creation path, both read from
        // MyApplication.
        String createFolderUrl=MyApplication.baseUrl+MyApplication.createFolderPath;
        // Each params call returns the base request type, hence the casts back to
        // PostRequest<String>. The token and user id come from stored settings, and the parent
        // folder comes from PersonalColudFragment.parentId as it stands when this runs. Each empty
        // boolean array only fills the trailing varargs parameter.
        PostRequest<String> stringPostRequest = ((PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) (new PostRequest<String>(createFolderUrl)).params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0])).params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0])).params("folderName", folderName, new boolean[0])).params("parentID", PersonalColudFragment.parentId, new boolean[0])).params("password", password, new boolean[0]);
        // Executing with a callback runs the request asynchronously; the outcome reaches
        // BackupCloudResponseCallback, which is given this fragment.
        stringPostRequest.execute(new BackupCloudResponseCallback(this));
    }

    public static RxPermissions getRxPermissions(final FileBackUpFragment instance) {
        return instance.rxPermissions;
    }

}
