/*
 * Hosts the four-tab main screen and sends its startup network calls. onCreate registers with
 * EventBus and builds the navigation bar from parallel title, icon and fragment lists. It then
 * checks the app version and posts home-ad, user-ad and device-info requests, the last two only
 * for logged-in users, with each response handled by a callback object given this activity.
 * onStart refreshes user and VIP info whenever the screen becomes visible, and
 * onWindowFocusChanged shows the agreement popup once. onDestroy unregisters from EventBus.
 */
package com.lorrinor.file;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.User.Fragment.UserFragment;

import e.n.a.e_2;
import app.cloud.event.SingleIntWrapper;
import app.cloud.popup.AgreementPopup;
import app.cloud.popup.ImagePreviewPopup;
import app.cloud.popup.UpdateDialog;
import app.ui.handlers.DownloadCallback;
import app.ui.handlers.HomeAdBackupCallback;
import app.ui.handlers.HomeAdCallback;
import app.ui.handlers.NavigationTabListener;
import app.ui.handlers.NoOpStringCallback;
import app.ui.handlers.NoOpStringCallbackBackup;
import app.ui.handlers.PromoClickListener;
import app.ui.handlers.VersionUpdateCallback;
import app.ui.handlers.VipInfoCallback;
import app.ui.popup.FloatingMenuPopup;
import app.util.CommonUtils;
import app.util.EmptyResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.navigationBar)
    public EasyNavigationBar navigationBar;
    /**
     * Tab pages in tab order; index i here must match index i of tabTitles, tabIcons and
     * tabIconsSelected, so all four lists have to change together.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles = {"首页", "云电脑", "云盘", "我的"};
    public int[] tabIcons = {R.mipmap.main_page, R.mipmap.cloud_computer, R.mipmap.network_disk, R.mipmap.personal};
    /**
     * Selected-state icons, with the same length and order as tabIcons.
     */
    public int[] tabIconsSelected = {R.mipmap.main_pages, R.mipmap.cloud_computers, R.mipmap.network_disk_s, R.mipmap.personal_s};
    public ImageView headImage;
    public ImagePreviewPopup downloadPopup;
    public AgreementPopup permissionPopup;
    public UpdateDialog versionPopup;
    public RxPermissions rxPermissions;
    /**
     * Starts true and is cleared the first time the agreement popup is shown, so repeated focus
     * changes in one activity instance open it at most once.
     */
    public boolean permissionDialogPending = true;

    /**
     * EventBus calls this on the main thread for each SingleIntWrapper posted while this activity
     * is registered, that is between onCreate and onDestroy; the event's int value goes to the
     * navigation bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initShowNavigationBar(SingleIntWrapper event) {
        navigationBar.e(event.value);
    }

    @Override
    public void onBackPressed() {
        // If the floating menu popup is open, back only closes it; otherwise BackPressHandler
        // decides what back does. The null check covers a menu that was never created.
        PopupWindow menuPopup = FloatingMenuPopup.InstanceHolder.instance.popupWindow;
        if (menuPopup != null && menuPopup.isShowing()) {
            FloatingMenuPopup.InstanceHolder.instance.hide();
        } else {
            BackPressHandler.handle(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // Registered here and unregistered in onDestroy; without the unregister, EventBus would
        // keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        rxPermissions = new RxPermissions(this);
        // Inflated with no parent and passed to the navigation bar as its center view; headImage
        // holds that view's header image.
        View centerView = LayoutInflater.from(this).inflate(R.layout.navigation_center_view, null);
        headImage = centerView.findViewById(R.id.header_image);
        fragments.add(new HomeFragment());
        fragments.add(new CloudDeskTop());
        fragments.add(new FileBackUpFragment());
        fragments.add(new UserFragment());
        // Chained setup of the bar with the tab titles, both icon sets, the fragments, the center
        // view, three colours, the fragment manager and a NavigationTabListener, ending in a final
        // no-argument call.
        navigationBar.a(tabTitles)
                .a(tabIcons)
                .b(tabIconsSelected)
                .a(fragments)
                .b(2)
                .a(centerView)
                .a(0)
                .d(Color.parseColor("#707070"))
                .f(Color.parseColor("#3388Fe"))
                .c(Color.parseColor("#FFFFFF"))
                .a(getSupportFragmentManager())
                .a(new NavigationTabListener(this))
                .a();
        PackageManager pm = getPackageManager();
        // If the package lookup fails, the exception is only printed and no version check is sent.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            checkAppVersion(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The home-ad request goes out on every onCreate, whether or not the user is logged in;
        // the user-ad request below also sends the stored token and id.
        String url = MyApplication.baseUrl + MyApplication.homeAdPath;
        PostRequest<String> request = new PostRequest<>(url);
        request.execute(new HomeAdCallback(this));
        if (CommonUtils.isLoggedIn()) {
            String adUrl = MyApplication.baseUrl + MyApplication.userAdPath;
            PostRequest<String> adRequest = new PostRequest<>(adUrl);
            adRequest.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
            adRequest.params("userId", CommonUtils.getStringSetting(MyApplication.context, "id"));
            adRequest.execute(new HomeAdBackupCallback(this));
        }
        // Device info is sent only when the user is logged in and the stored deviceId is not the
        // literal text 'null'.
        if (!CommonUtils.getStringSetting(MyApplication.context, "deviceId").equals("null") && CommonUtils.isLoggedIn()) {
            String deviceUrl = MyApplication.baseUrl + MyApplication.deviceInfoPath;
            PostRequest<String> deviceRequest = new PostRequest<>(deviceUrl);
            deviceRequest.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
            deviceRequest.params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
            deviceRequest.params("deviceID", CommonUtils.getStringSetting(MyApplication.context, "deviceId"));
            // For example, brand X and model Y give the devModel value X-Y.
            deviceRequest.params("devModel", Build.BRAND + "-" + Build.MODEL);
            deviceRequest.execute(new EmptyResponseCallback());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every return to the foreground, not only at creation, so user info and VIP
        // status are refreshed each time; logged-out users send nothing.
        if (CommonUtils.isLoggedIn()) {
            CommonUtils.postUserInfo();
            String url = MyApplication.baseUrl + MyApplication.vipInfoPath;
            PostRequest<String> request = new PostRequest<>(url);
            request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
            request.params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
            request.execute(new VipInfoCallback(this));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus can change many times. The popup and the channel post happen only while the
        // isPermissionShow setting is false and this instance has not shown the popup yet. The
        // flag is cleared first, so any later focus change skips this block.
        if (!CommonUtils.getBooleanSetting(MyApplication.context, "isPermissionShow") && permissionDialogPending) {
            permissionDialogPending = false;
            permissionPopup = new AgreementPopup(this);
            View parentView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
            permissionPopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            // MyApplication.channel is posted as 'channel' at the same moment the popup is shown;
            // the reply goes to a NoOpStringCallbackBackup.
            String channelUrl = MyApplication.baseUrl + MyApplication.channelPath;
            PostRequest<String> channelRequest = new PostRequest<>(channelUrl);
            channelRequest.params("channel", MyApplication.channel);
            channelRequest.execute(new NoOpStringCallbackBackup(this));
        }
    }

    /**
     * The position value is sent unchanged as the adId parameter.
     */
    public final void requestAd(int position) {
        String url = MyApplication.baseUrl + MyApplication.adClickPath;
        PostRequest<String> request = new PostRequest<>(url);
        request.params("adId", position);
        request.execute(new NoOpStringCallback(this));
    }

    public final void checkAppVersion(String version) {
        String url = MyApplication.baseUrl + MyApplication.versionCheckPath;
        PostRequest<String> request = new PostRequest<>(url);
        request.params("appVersion", version);
        request.execute(new VersionUpdateCallback(this));
    }

    /**
     * Issues a plain GET to the given full URL, and DownloadCallback handles the response.
     */
    public final void fetchData(String url) {
        GetRequest<String> request = new GetRequest<>(url);
        request.execute(new DownloadCallback(this));
    }

    /**
     * Builds a new ImagePreviewPopup on each call, replacing the stored downloadPopup reference,
     * and centers it over a newly inflated activity_main view; focus, canRefresh and linkUrl go
     * only to the PromoClickListener.
     */
    public final void showDownloadDialog(String adTypeImg, int adType, String adTitle, String linkUrl, int canRefresh, int focus) {
        downloadPopup = new ImagePreviewPopup(this, adTypeImg, adType, adTitle, new PromoClickListener(this, focus, canRefresh, linkUrl));
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        downloadPopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    public final void installApk(File apkFile) {
        // A null file is ignored, so callers need not check it first.
        if (apkFile == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(MyApplication.context, "com.lorrinor.file.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // This MIME type makes the system route the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Like showDownloadDialog, this creates a new popup on each call and keeps only the latest one
     * in versionPopup; content is handed to UpdateDialog as it is.
     */
    public final void showVersionDialog(String version, String packageName, JSONArray content) {
        versionPopup = new UpdateDialog(this, version, packageName, content);
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        versionPopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    // Static entry points used by the request callbacks and popups
    public static void callShowDownloadDialog(MainActivity activity, String adTypeImg, int adType, String adTitle, String linkUrl, int canRefresh, int focus) {
        // Forwards the same arguments in the same order; the other static methods below likewise
        // only forward to, or read from, the given activity.
        activity.showDownloadDialog(adTypeImg, adType, adTitle, linkUrl, canRefresh, focus);
    }

    /**
     * Returns the instance created in onCreate, so the result is null if this is called before
     * onCreate.
     */
    public static RxPermissions getRxPermissions(MainActivity activity) {
        return activity.rxPermissions;
    }

    /**
     * Null until showDownloadDialog has run at least once; after that it is the most recently
     * created popup.
     */
    public static ImagePreviewPopup getDownloadPopup(MainActivity activity) {
        return activity.downloadPopup;
    }

    public static void callRequestAd(MainActivity activity, int position) {
        activity.requestAd(position);
    }

    public static void callFetchData(MainActivity activity, String url) {
        activity.fetchData(url);
    }

    public static void callInstallApk(MainActivity activity, File apkFile) {
        activity.installApk(apkFile);
    }

    public static void callShowVersionDialog(MainActivity activity, String version, String packageName, JSONArray content) {
        activity.showVersionDialog(version, packageName, content);
    }
}
