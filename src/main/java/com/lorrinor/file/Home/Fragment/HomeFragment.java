/*
 * Runs the app's home screen: a one-time image banner, a timeline area, and a grid of feature
 * tiles that open other screens. Timeline and home-info requests start in onCreateView and again
 * whenever an IntHolder event with value 0 arrives; a membership request goes out on every resume
 * while logged in. Tiles are gated first by login and then by isMember, which only setMember
 * writes, so until a membership reply arrives a logged-in user sees the member dialog. The static
 * helpers give outside callback and listener classes read and write access to the fragment's
 * adapter, popups, membership flag and timeline state.
 */
package com.lorrinor.file.Home.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.Home.Activity.CustomCameraActivity;
import com.lorrinor.file.Home.Activity.NoteActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudWordShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudZIPShowActivity;
import com.lorrinor.file.Home.Activity.PictrueRectifyActivity;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import app.file.adapter.TimeLineAdapter;
import app.fragment.callback.HomeBannerListener;
import app.fragment.callback.HomeDialogClickListener;
import app.fragment.callback.HomeEmptyCallback;
import app.fragment.callback.HomeLoginClickListener;
import app.fragment.callback.HomeRefreshListener;
import app.fragment.callback.HomeStateCallback;
import app.fragment.callback.HomeTimelineCallback;
import app.cloud.popup.ClosablePopup;
import app.cloud.popup.ConfirmPopup;
import app.popup2.OrderPopup;
import app.cloud.event.IntHolder;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import common.helper.ActivityHelper;
import app.statusbar.core.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {

    /**
     * ButterKnife cannot inject into private fields, so these view fields stay public;
     * HomeFragment_ViewBinding assigns them and sets them back to null on unbind.
     */
    @BindView(R.id.home_refreshLayout)
    public SmartRefreshLayout homeRefreshLayout;
    @BindView(R.id.home_timelinRv)
    public RecyclerView homeTimelinRv;
    @BindView(R.id.home_timelinError)
    public LinearLayout homeTimelinError;
    @BindView(R.id.home_scroll)
    public NestedScrollView home_scroll;
    @BindView(R.id.home_banner)
    public Banner homeBanner;
    @BindView(R.id.home_ll_background)
    public LinearLayout home_ll_background;
    private static String[] cloudTitles = {"个人云", "共享云"};
    private List<String> mDataList = new ArrayList<>();
    /**
     * The banner is built only on the first onResume() call; later calls only scroll back to the top and
     * re-query membership.
     */
    public boolean firstLoad = true;
    /**
     * Starts false and changes only through setMember, so every member tile shows the member
     * dialog until a membership reply has been handled.
     */
    public boolean isMember=false;
    /**
     * Created in onCreateView and tied to this fragment; each request(...) emits a single Boolean
     * that is true only when every listed permission is granted.
     */
    public RxPermissions permissions;

    /**
     * Never created here; it is filled in from outside through setHomePresenter and read back
     * through getHomePresenter.
     */
    public TimeLineAdapter homePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Must run before loadData() and the calls below, because those use the injected view
        // fields and would hit null without it.
        ButterKnife.bind(this, view);
        StatusBarHelper.with(getActivity()).init();
        // Paired with the unregister in onDestroy(); EventBus throws if the same subscriber is registered
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        permissions=new RxPermissions(this);
        loadData();
        // The 8dp gap is converted to pixels through the application context, so the spacing looks
        // the same at any screen density.
        homeTimelinRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 8.0F)));
        homeRefreshLayout.e(false);
        homeRefreshLayout.a(new HomeRefreshListener(this));
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Both scrolls run on every resume, so returning to this screen always shows the top of
        // the page and the first timeline item.
        home_scroll.smoothScrollTo(0, 0);
        homeTimelinRv.smoothScrollToPosition(0);

        // The flag is cleared before the setup runs, so the adapter, indicator and autoplay are
        // attached only once per fragment instance, even though onResume runs many times.
        if (firstLoad) {
            firstLoad = false;
            // The banner pages appear in the order they are added, and each URL is the shared
            // image base URL plus a fixed path.
            List<String> listPicture = new ArrayList<>();
            listPicture.add(MyApplication.imageBaseUrl +"/acloud/xSetting/banner/banner5.png");
            listPicture.add(MyApplication.imageBaseUrl +"/acloud/xSetting/banner/banner4.png");
            listPicture.add(MyApplication.imageBaseUrl +"/acloud/xSetting/banner/banner1.png");
            listPicture.add(MyApplication.imageBaseUrl +"/acloud/xSetting/banner/banner2.png");
            listPicture.add(MyApplication.imageBaseUrl +"/acloud/xSetting/banner/banner3.png");



            //需要自己提供ImageView来显示图片
            homeBanner.setAdapter(new ImageBannerAdapter(listPicture));
            //设置图片圆角角度
            homeBanner.setBannerRound(CommonUtils.dpToPx(MyApplication.context, 8.0F));
            //设置指示器
            homeBanner.setIndicator(new CircleIndicator(getActivity()));
            //设置指示器选中的颜色
            homeBanner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
            // ScaleInTransformer changes the scale of the pages while the user swipes between
            // them.
            homeBanner.setPageTransformer(new ScaleInTransformer());
            //开始轮播
            homeBanner.start();

            // The listener receives the fragment, so it can reach the fragment's state when a
            // banner page is tapped.
            homeBanner.setOnBannerListener(new HomeBannerListener(this));
        }

        // When logged out, no membership request is sent and isMember keeps whatever value it last
        // had.
        if (CommonUtils.isLoggedIn()) {
            String memUrl = MyApplication.apiBaseUrl + MyApplication.memberStatePath;
            // Sends the stored token and userID as form parameters; HomeStateCallback receives the
            // response asynchronously.
            new PostRequest<String>(memUrl)
                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                    .execute(new HomeStateCallback(this));
        }
    }

    /**
     * The Disposable returned by each subscribe() below is discarded, so the CheckResult lint
     * warning is suppressed.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.home_pictrueRectify_ll, R.id.home_app_ll, R.id.home_backUp_ll,
            R.id.home_printer_ll, R.id.home_album_ll, R.id.home_video_ll, R.id.home_text_img_ll,
            R.id.home_pic_ll, R.id.home_picture_ll, R.id.home_zip_ll, R.id.home_word_ll,R.id.home_other_ll,
            R.id.home_voice_ll,R.id.home_edit_ll})
    public void onViewClicked(View view) {

        // Every case follows the same order. A logged-out user gets the login popup, and a
        // logged-in non-member gets the member dialog. A member either goes straight to the target
        // screen or first goes through a permission request.
        switch (view.getId()) {
            //跳转应用备份模块
            case R.id.home_app_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        startActivity(new Intent(getActivity(), PersonalCloudAPKShowActivity.class));
                    }else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转云备份模块
            case R.id.home_backUp_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        // When all six permissions are granted, FileBackUpActivity opens. If any
                        // one is denied, the Boolean is false and the permission dialog appears
                        // instead.
                        permissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_SMS,  Manifest.permission.RECEIVE_SMS,
                                Manifest.permission.READ_CONTACTS).subscribe(hasPermission -> {
                            if (hasPermission) {
                                Intent intent = new Intent(getActivity(), FileBackUpActivity.class);
                                startActivity(intent);
                            } else {
                                CommonUtils.showPermissionDialog(getActivity());
                            }
                        });
                    }else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转打印功能
            case R.id.home_printer_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                        // The screen is a web view, and both its URL and its title are passed as
                        // Intent extras.
                        intent1.putExtra("httpPath", MyApplication.cloudPrintUrl);
                        intent1.putExtra("title", "云冲印");
                        startActivity(intent1);
                    }else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转手机速扫功能
            case R.id.home_album_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        // These four permissions, including CAMERA, must all be granted before the
                        // capture screen opens.
                        permissions.request(Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA
                        ).subscribe(hasPermission -> {
                            if (hasPermission){
                                Intent intent = new Intent(getActivity(), CustomCameraActivity.class);
                                startActivity(intent);
                            }else {
                                CommonUtils.showPermissionDialog(getActivity());
                            }
                        });
                    }else{
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转视频备份
            case R.id.home_video_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        Intent intent1 = new Intent(getActivity(), PersonalCloudVideoShowActivity.class);
                        startActivity(intent1);
                    }else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转照片备份
            case R.id.home_pic_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        Intent intent1 = new Intent(getActivity(), PersonalCloudPicShowActivity.class);
                        startActivity(intent1);
                    }else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转语音转文字
            case R.id.home_voice_ll:
                if (CommonUtils.isLoggedIn()){
                    if (isMember){
                        startActivity(new Intent(getActivity(),BaiDuVoiceActivity.class));
                    }else {
                        showVipDialog();
                    }
                }else {
                    showLoginPopup();
                }
                break;
            //笔记
            case R.id.home_edit_ll:
                if (CommonUtils.isLoggedIn()){
                    if (isMember){
                        startActivity(new Intent(getActivity(),NoteActivity.class));
                    }else {
                        showVipDialog();
                    }
                }else {
                    showLoginPopup();
                }
                break;
            //跳转zip
            case R.id.home_zip_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        Intent intent1 = new Intent(getActivity(), PersonalCloudZIPShowActivity.class);
                        startActivity(intent1);
                    } else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //跳转word
            case R.id.home_word_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        Intent intent1 = new Intent(getActivity(), PersonalCloudWordShowActivity.class);
                        startActivity(intent1);
                    } else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();

                }
                break;
            //跳转其他模块
            case R.id.home_other_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        Intent intent1 = new Intent(getActivity(), PersonalCloudOtherShowActivity.class);
                        startActivity(intent1);
                    } else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();

                }
                break;
            //to pdf
            case R.id.home_picture_ll:
                if (CommonUtils.isLoggedIn()) {
                    if (isMember){
                        startActivity(new Intent(getActivity(),WordToPDFActivity.class));
                    }else {
                        showVipDialog();
                    }
                } else {
                    showLoginPopup();
                }
                break;
            //未登录时提示登录，随后继续执行图片矫正的流程
            case R.id.home_text_img_ll:
                // The logged-in branch is empty and this case has no break, so in both branches
                // control continues into the rectify case below.
                if (CommonUtils.isLoggedIn()){
                }else {
                    showLoginPopup();
                }
            //图片矫正
            case R.id.home_pictrueRectify_ll:
                // A member reaching this line from either tile must grant storage and camera
                // permissions before PictrueRectifyActivity opens.
                if (CommonUtils.isLoggedIn()){
                    if (isMember){
                        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        ).subscribe(hasPermission -> {
                            if (hasPermission){
                                Intent intent = new Intent(getActivity(), PictrueRectifyActivity.class);
                                startActivity(intent);
                            }else {
                                CommonUtils.showPermissionDialog(getActivity());
                            }
                        });
                    }else {
                        showVipDialog();
                    }
                }else {
                    showLoginPopup();
                }
                break;

        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreateView, so this fragment stops receiving IntHolder events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which loadData needs because it changes
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resData(IntHolder resIntHolder) {
        // Only value 0 triggers a reload; all other values are ignored.
        switch (resIntHolder.value) {
            case 0:
                loadData();
                break;
            default:
                break;
        }
    }

    public ClosablePopup loginPopup;
    public final void showLoginPopup() {
        // A new popup is built on every call and replaces the field, so getLoginPopup always
        // returns the most recently shown one.
        loginPopup=new ClosablePopup(getActivity(),new HomeLoginClickListener(this));
        View rootView = ActivityHelper.inflate(HomeFragment.this, R.layout.home_fragment, null);
        // The popup is centred with no offset, relative to a freshly inflated copy of the home
        // layout.
        loginPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }


    /**
     * Writes the same flag to this fragment and to OrderPopup's static field so the two stay in
     * step. It returns the value passed in so a caller can use the call inside an expression.
     */
    public static boolean setMember(HomeFragment homeFragment, boolean member) {
        homeFragment.isMember = member;
        OrderPopup.isMember = member;
        return member;
    }


    public ConfirmPopup vipDialog;


    public final void showVipDialog() {
        String messageText="您还未开通星河会员，部分会员专属功能暂无法使用。开通星河会员，即可享受专属功能无限次使用。";
        // Like the login popup, the dialog is rebuilt on each call, and the latest one is kept for
        // getVipDialog.
        vipDialog=new ConfirmPopup(getActivity(),"温馨提示",messageText,"去开通",new HomeDialogClickListener(this));
        View rootView = ActivityHelper.inflate(HomeFragment.this, R.layout.home_fragment, null);
        vipDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    //获取信息
    public final void loadData() {

        // The background is reset on every load, whether or not the user is logged in.
        home_ll_background.setBackgroundResource(R.drawable.home_background);
        //如果登录显示信息
        if (CommonUtils.isLoggedIn()) {
            //刷新
            String homeTimelineUrl = MyApplication.apiBaseUrl + MyApplication.timelinePath;

            // The timeline request and the home-info request are independent and go out together,
            // so their callbacks can arrive in either order.
            new PostRequest<String>(homeTimelineUrl)
                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                    .execute(new HomeTimelineCallback(this));

            String homeEmptyUrl = MyApplication.apiBaseUrl + MyApplication.homeInfoPath;
            new PostRequest<String>(homeEmptyUrl)
                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                    .execute(new HomeEmptyCallback(this));
        } else {
            // For a logged-out user the isNewUser flag is stored as true and the error panel is
            // shown in place of the timeline list.
            CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", true);
            showTimeline(false);
            homeRefreshLayout.c(false);
        }
    }

    /**
     * Exactly one of the two views is visible afterwards: the list when isHave is true, the error
     * panel when it is false.
     */
    public final void showTimeline(boolean isHave) {
        home_ll_background.setBackgroundResource(R.drawable.home_background);
        if (isHave) {
            homeTimelinRv.setVisibility(View.VISIBLE);
            homeTimelinError.setVisibility(View.GONE);
        } else {
            homeTimelinRv.setVisibility(View.GONE);
            homeTimelinError.setVisibility(View.VISIBLE);
        }
    }

    //设置homePresenter
    public static TimeLineAdapter setHomePresenter(HomeFragment homeFragment, TimeLineAdapter homePresenter) {
        // Returns the adapter it was given, so the caller can assign and use it in one expression.
        homeFragment.homePresenter = homePresenter;
        return homePresenter;
    }

    public static TimeLineAdapter getHomePresenter(HomeFragment homeFragment) {
        return homeFragment.homePresenter;
    }

    public static ClosablePopup getLoginPopup(HomeFragment homeFragment) {
        return homeFragment.loginPopup;
    }

    public static ConfirmPopup getVipDialog(HomeFragment homeFragment) {
        return homeFragment.vipDialog;
    }

    /**
     * These two wrappers let outside classes that hold only a fragment reference trigger a reload
     * or toggle the timeline.
     */
    public static void reloadData(HomeFragment homeFragment) {
        homeFragment.loadData();
    }

    public static void updateTimeline(HomeFragment homeFragment,boolean isHave) {
        homeFragment.showTimeline(isHave);
    }



    /**
     * This is an inner class, so it is tied to this fragment instance. Its data is the list of
     * image URLs, with one page per URL.
     */
    public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.ImageViewHolder> {

        public ImageBannerAdapter(List<String> datas) {
            super(datas);
        }


        @Override
        public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a plain ImageView sized to fill the banner; no layout file is inflated.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            //设置图片的显示类型为 CENTER_CROP
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ImageViewHolder(imageView);
        }

        @Override
        public void onBindView(ImageViewHolder holder, String data, int position, int size) {
            // Universal Image Loader loads the URL asynchronously into the recycled view. The
            // loader must already be initialised with a configuration before this runs.
            ImageLoader.getInstance().displayImage(data, holder.imageView);
        }

        /**
         * Keeps a typed reference to the page's ImageView so onBindView can reach it without any
         * lookup.
         */
        class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }


    }

}
