/*
 * Screen where a user submits company verification details with a business-license photo, saves
 * cloud storage credentials for a chosen region, and opens or pays for services. onCreate binds
 * the views, registers on EventBus, builds the region picker and calls loadInitialData, which
 * posts two requests whose callback classes receive the results; an EventBus event with value 400
 * runs that load again. Clicks go through onViewClicked, and openCamera and openGallery start
 * image pickers under request codes 1 and 2 that onActivityResult passes on, until setLicenseImage
 * stores the chosen image in file. Submitting uploads that file to object storage on a worker
 * thread before the form is posted. Listener and callback classes built with this activity reach
 * its fields and actions through the static helpers at the end.
 */
package com.lorrinor.file.User.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.user.listener.ComponyApproveAliyunCallback;
import app.user.listener.ComponyApproveClickListener;
import app.user.listener.ComponyApproveClickListenerTwo;
import app.user.listener.ComponyApproveDismissClickListener;
import app.user.listener.ComponyApproveEmptyCallback;
import app.user.listener.ComponyApproveImageCallback;
import app.user.listener.ComponyApproveImageResultCallback;
import app.user.listener.ComponyApproveLoadCallback;
import app.user.listener.ComponyApproveOptionSelectListener;
import app.user.listener.ComponyApproveOrderClickListener;
import app.user.listener.ComponyApprovePayCallback;
import app.user.listener.ComponyApprovePayResultHandler;
import app.user.listener.ComponyApproveResultCallback;
import app.user.listener.ComponyApproveServiceCallback;
import app.user.listener.ComponyApproveServiceClickListener;
import app.user.listener.ComponyApproveSubmitCallback;
import app.popup2.FilterPopupWindow;
import app.util.CommonUtils;
import app.cloud.event.SingleIntBox;
import app.cloud.popup.LoadingPopup;
import app.cloud.popup.ThreeButtonPopup;

import e.c.a.d.h_2;
import e.n.a.e_2;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most state is held in public fields that are also reachable through the static helpers below, so
 * code outside this class can read and replace it between calls.
 */
public class ComponyApproveActivity extends AppCompatActivity {

    /**
     * Root layout of the screen; onCreate also passes it into the region picker setup, which is
     * why ButterKnife.bind has to run before that step.
     */
    @BindView(R.id.com_approve_rl)
    public RelativeLayout comApproveRl;

    @BindView(R.id.approve_componyser_pay_btn)
    public Button componyserPayBtn;

    @BindView(R.id.approve_componyser_tipTv)
    public LinearLayout componyserTipTv;

    @BindView(R.id.approve_update_btn)
    public TextView approveUpdateBtn;

    //approve_state_text
    @BindView(R.id.approve_state_text)
    public TextView approveStateTv;

    //approve_info
    @BindView(R.id.approve_compony_et)
    public EditText approveComponyEt;
    @BindView(R.id.approve_legal_et)
    public EditText approveLegalEt;
    @BindView(R.id.approve_apply_et)
    public EditText approveApplyEt;
    @BindView(R.id.approve_phone_et)
    public EditText approvePhoneEt;
    @BindView(R.id.approve_sub_btn)
    public Button approveSubBtn;

    //approve_license
    @BindView(R.id.approve_licensenumber_et)
    public EditText approveLicensenumberEt;
    @BindView(R.id.approve_license_rl)
    public RelativeLayout approveLicenseRl;
    @BindView(R.id.approve_license_img)
    public ImageView approveLicenseImg;

    @BindView(R.id.aliyun_account_et)
    public EditText aliyunAccountEt;
    @BindView(R.id.aliyun_password_et)
    public EditText aliyunPasswordEt;
    @BindView(R.id.aliyun_diyu_tv)
    public TextView aliyunDiyuTv;
    @BindView(R.id.aliyun_setting_ll)
    public LinearLayout aliyunSettingLl;

    //pop
    public ThreeButtonPopup popWindow;
    /**
     * Copied from the form only when submit is pressed and read again inside the upload thread, so
     * they hold what the user typed at that press, not later edits.
     */
    public String companyName, legalName, applicantName, phoneNumber, licenseNumber;
    /**
     * Set only by setLicenseImage; submit stops with a prompt while it is null, so a license image
     * must be chosen first. openCamera declares a local with the same name and leaves this field
     * alone.
     */
    public File file = null;//上传文件

    //权限
    public RxPermissions permissions;

    //approve_info_status
    public boolean approve_info_status = true;
    /**
     * Stays -1 until setApproveState is called; the value 2 is the only one that lets the edit
     * toggle work and the one that stops a new upload on submit.
     */
    public int approveState = -1;
    //loading
    public LoadingPopup loadingPopup;

    //aliyun地域选择
    public String regionId = "";
    public h_2<Object> regionPicker;
    /**
     * regionName and regionIds are parallel arrays: index i of one matches index i of the other,
     * so index 1 pairs the Shanghai label with cn-shanghai. Both must keep the same length and
     * order.
     */
    public String[] regionName = {"华东一(杭州)", "华东二(上海)", "华北二(北京)", "华北三(张家口)", "华北5(呼和浩特)", "华南一(深圳)", "西南一(成都)", "中国(香港)"};
    public String[] regionIds = {"cn-hangzhou", "cn-shanghai", "cn-beijing", "cn-zhangjiakou", "cn-huhehaote", "cn-shenzhen", "cn-chengdu", "cn-hongkong"};
    public FilterPopupWindow citySelectPopup;
    /**
     * Filled from regionName in onCreate in the same order, so a position in this list is also an
     * index into regionIds.
     */
    public ArrayList<Object> CityOptionsItems = new ArrayList<>();

    /**
     * Not read inside this class; outside code gets it through getPendingCode.
     */
    public int PENDING_CODE = 103;

    /**
     * The handler's behaviour lives in ComponyApprovePayResultHandler, which receives this
     * activity; getHandler hands the same instance out.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new ComponyApprovePayResultHandler(this);

    /**
     * Runs on the main thread because loadInitialData starts requests whose callbacks work with
     * this activity; only the value 400 triggers the reload and every other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayinitData(SingleIntBox stringBox){
        if (stringBox.value == 400){
            loadInitialData();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound fields would find no
        // views.
        setContentView(R.layout.activity_compony_approve);
        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();
        //初始化布局注解工具butterKnife
        ButterKnife.bind(this);
        // This registration is matched by the unregister in onDestroy; without that pair the bus
        // would keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        //初始化权限申请
        permissions = new RxPermissions(this);

        // Copies each region label into the picker list, so the picker shows all eight regions in
        // array order.
        for (int i = 0; i < regionName.length; i++) {
            CityOptionsItems.add(regionName[i]);
        }

        //aliyun地域选择器
        ComponyApproveOptionSelectListener optionSelectListener = new ComponyApproveOptionSelectListener(this);
        // The picker configuration reads comApproveRl and this activity, so it can only be built
        // after bind; the selection listener is created with this activity.
        e.c.a.b.a_2 cityPC = new e.c.a.b.a_2(1);
        cityPC.t = this;
        cityPC.a = optionSelectListener;//监听
        cityPC.E = 16;
        cityPC.N = Typeface.MONOSPACE;
        cityPC.w = "选择地域";
        cityPC.h = 0;
        cityPC.J = 3.0F;
        cityPC.s = comApproveRl;
        regionPicker = new h_2<>(cityPC);
        regionPicker.a(CityOptionsItems);

        //加载基础化数据
        loadInitialData();
    }
    @Override public void onDestroy() {
        // Unregisters from EventBus so getPayinitData can no longer be called after the activity
        // is gone.
        super.onDestroy();EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.topbar_close_img_btn,R.id.region_select_btn,R.id.aliyun_submit_btn,R.id.approve_componyser_pay_btn,
            R.id.approve_update_btn, R.id.approve_license_rl, R.id.approve_license_img,R.id.approve_sub_btn})
    public void onViewClicked(View view) {
        // Each case reads or changes the shared fields; the submit case is the only one that
        // starts a worker thread.
        switch (view.getId()) {
            //右上角叉号
            case R.id.user_compony_back:
                finish();
                break;
            //地域选择
            case R.id.select_aliyun_diyu_rl:
                regionPicker.d();
                break;
            //阿里云配置
            case R.id.setting_subapr_btn:
                // Both values are read as typed, without trimming, so a field holding only spaces
                // counts as filled here.
                String account = aliyunAccountEt.getText().toString();
                String password = aliyunPasswordEt.getText().toString();

                // Checks run in order: region first, then account and password, and only the first
                // failing check shows a toast.
                if (regionId != ""){
                    if (!account.isEmpty() && !password.isEmpty()){
                        // This request and fetchAliyunInfo send the user id under the lowercase
                        // key userid, while the other requests use userID; the token and id both
                        // come from stored preferences.
                        String a = MyApplication.baseUrl + MyApplication.aliyunConfigPath;
                        PostRequest<String> request = new PostRequest<String>(a)
                                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                                .params("userid", CommonUtils.getPreference(MyApplication.appContext,"id"))
                                .params("regionid", regionId)
                                .params("aliAcc", account)
                                .params("aliPass", password);
                        // The reply goes to ComponyApproveResultCallback, the same callback class
                        // fetchApproveInfo uses.
                        request.execute(new ComponyApproveResultCallback(this));
                    }else {
                        Toasty.a(MyApplication.appContext,"请输入账号密码信息").show();
                    }
                }else {
                    Toasty.a(MyApplication.appContext,"请正确选择地区").show();
                }
                break;
            //添加服务
            case R.id.componyser_pay_btn:
                // A new service popup is built on each press with one listener for services and
                // one for orders, and it replaces the previous citySelectPopup that
                // getCitySelectPopup returns.
                citySelectPopup = new FilterPopupWindow(this, new ComponyApproveServiceClickListener(this), new ComponyApproveOrderClickListener(this));
                // A fresh copy of the activity layout is inflated only to have a view to position
                // the popup against.
                View contentView2 = LayoutInflater.from(this).inflate(R.layout.activity_compony_approve, null);
                //判断是否是全面屏系统
                if (CommonUtils.isFullScreenDevice(this)) {
                    // Full-screen devices get a resize soft-input mode and are shown through a
                    // helper call; other devices show the popup at the bottom edge with no offset.
                    citySelectPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    e.b.a.a.a_2.a(this, citySelectPopup, contentView2, Gravity.BOTTOM, 0);
                } else {
                    citySelectPopup.showAtLocation(contentView2, Gravity.BOTTOM, 0, 0);
                }
                break;
            //编辑
            case R.id.approve_update_btn:
                // Edit mode works only once approveState is 2; any other state makes this button
                // do nothing.
                if (approveState == 2){
                    // approve_info_status true means the form is locked: the first press enables
                    // the fields, shows submit and sets the flag false, and the next press
                    // disables them, hides submit and sets it back to true.
                    if (approve_info_status){
                        approveUpdateBtn.setText("取消");
                        approveSubBtn.setVisibility(View.VISIBLE);
                        setFormEnabled(approve_info_status);
                        approve_info_status = false;
                    }else{
                        approveUpdateBtn.setText("更新");
                        approveSubBtn.setVisibility(View.GONE);
                        setFormEnabled(approve_info_status);
                        approve_info_status = true;
                    }
                }
                break;
            //营业执照RL
            case R.id.approve_license_rl:
                // RxPermissions emits a single true only when all three permissions are granted; a
                // single denial shows the denial message instead of the photo popup.
                permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                showPhotoPopup();
                            } else {
                                // 未获取权限
                                CommonUtils.showPermissionDenied(ComponyApproveActivity.this);
                            }
                });
                break;
            //营业执照img
            case R.id.approve_license_img:
                // Same permission flow as the placeholder layout, so tapping an image already
                // shown lets the user pick another one.
                permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            showPhotoPopup();
                        } else {
                            // 未获取权限
                            CommonUtils.showPermissionDenied(ComponyApproveActivity.this);
                        }
                });
                break;
            //提交
            case R.id.approve_sub_btn:
                companyName = approveComponyEt.getText().toString();
                legalName = approveLegalEt.getText().toString();
                applicantName = approveApplyEt.getText().toString();
                phoneNumber = approvePhoneEt.getText().toString();
                licenseNumber = approveLicensenumberEt.getText().toString();

                // Fields are checked in form order after trimming, and the first empty one gets
                // its own prompt; for example, a filled company name with a blank legal name stops
                // at the legal name message.
                if (!companyName.trim().isEmpty()){
                    if (!legalName.trim().isEmpty()){
                        if (!applicantName.trim().isEmpty()){
                            if (!phoneNumber.trim().isEmpty()){
                                if (!licenseNumber.trim().isEmpty()){
                                    if (file != null){
                                        // When approveState is 2 nothing is uploaded or sent, and
                                        // no message is shown.
                                        if (approveState != 2){

                                            // The loading popup must exist before the thread
                                            // starts, since the failure runnable dismisses it.
                                            showLoading();
                                            // The object key is built once and used both for the
                                            // upload and as the license_img value, so the request
                                            // names the same object that was uploaded.
                                            String path =  CommonUtils.buildOssObjectKey(file,"Compony");
                                            OSSAsyncTask<? extends OSSResult> task = CommonUtils.uploadFileAsync(path,file.getAbsolutePath());
                                            // A failed upload closes the loading popup and says so.
                                            Runnable failed = () -> {
                                                loadingPopup.dismiss();
                                                Toasty.a(MyApplication.appContext,"数据提交失败请重试").show();
                                            };
                                            new Thread(() -> {
                                            try {
                                                // getResult waits, off the main thread, for the upload to finish. The
                                                // approval request is sent only after the storage
                                                // service answers 200, so license_img always names
                                                // an object that was stored.
                                                if (task.getResult().getStatusCode() == 200){

                                                    String a = MyApplication.baseUrl + MyApplication.componyApprovePath;
                                                    PostRequest<String> request = new PostRequest<String>(a)
                                                            .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                                                            .params("userID", CommonUtils.getPreference(MyApplication.appContext,"id"))
                                                            .params("compony_name", companyName)
                                                            .params("legal_name", legalName)
                                                            .params("apply_name", applicantName)
                                                            .params("phone_number", phoneNumber)
                                                            .params("license_number", licenseNumber)
                                                            .params("license_img", path);
                                                    // Inside the lambda, this still refers to the
                                                    // activity, so the submit callback receives the
                                                    // activity even though it is created on the worker
                                                    // thread.
                                                    request.execute(new ComponyApproveSubmitCallback(this));
                                                }else {
                                                    // A status other than 200 is handled the same way as
                                                    // an exception: the popup is closed and the retry
                                                    // message shown.
                                                    runOnUiThread(failed);
                                                }
                                            } catch (ClientException e) {
                                                // Both storage exceptions are logged and then
                                                // reported through the same failure runnable.
                                                e.printStackTrace();
                                                runOnUiThread(failed);
                                            } catch (ServiceException e) {
                                                e.printStackTrace();
                                                runOnUiThread(failed);
                                            }
                                            }).start();
                                        }
                                    }else {
                                        Toasty.a(MyApplication.appContext,"请上传营业执照").show();
                                    }
                                }else {
                                    Toasty.a(MyApplication.appContext,"请输入营业执照注册号").show();
                                }
                            }else {
                                Toasty.a(MyApplication.appContext,"请输入联系电话").show();
                            }
                        }else {
                            Toasty.a(MyApplication.appContext,"请输入授权人姓名").show();
                        }
                    }else {
                        Toasty.a(MyApplication.appContext,"请输入法人姓名").show();
                    }
                }else {
                    Toasty.a(MyApplication.appContext,"请输入企业名称").show();
                }
                // Runs after every validation branch, setting the submit button's enabled state
                // from approve_info_status.
                approveSubBtn.setEnabled(approve_info_status);
                break;
            default:

                break;
        }
    }


    /**
     * Sends two independent requests at once, the service list with type 1 and the service state;
     * their callbacks may complete in either order.
     */
    public final void loadInitialData(){
        String a = MyApplication.baseUrl + MyApplication.serviceListPath;
        PostRequest<String> request = new PostRequest<String>(a)
                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getPreference(MyApplication.appContext,"id"))
                .params("type", 1);
        request.execute(new ComponyApproveLoadCallback(this));


        String b = MyApplication.baseUrl + MyApplication.serviceStatePath;
        PostRequest<String> requestB = new PostRequest<String>(b)
                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getPreference(MyApplication.appContext,"id"));
        requestB.execute(new ComponyApproveEmptyCallback(this));

    }
    /**
     * Each call builds a new popup and overwrites loadingPopup, which the upload failure runnable
     * and getLoadingPopup later read.
     */
    public final void showLoading(){
        loadingPopup = new LoadingPopup(this);
        View view2 = LayoutInflater.from(this).inflate(R.layout.activity_compony_approve, null);
        loadingPopup.showAtLocation(view2, Gravity.CENTER, 0, 0);
    }
    public final void showPhotoPopup(){
        // The popup gets three listeners, and the new instance replaces popWindow, which
        // getPopWindow and getPhotoPopup return.
        popWindow = new ThreeButtonPopup(this,new ComponyApproveClickListener(this),new ComponyApproveClickListenerTwo(this),new ComponyApproveDismissClickListener(this));
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_license_photo, null);
        //在底部显示
        if (CommonUtils.isFullScreenDevice(this)) {
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            e.b.a.a.a_2.a(this, popWindow, contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0);
        } else {
            popWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Camera output always goes to UserIcon.png under the public Pictures folder in a
     * com.lorrinor.file subfolder; onActivityResult rebuilds the same path, so the two must stay
     * in step.
     */
    public final void openCamera() throws IOException {
        Intent intent = new Intent();
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file";
        File boxFile = new File(dir);
        // The folder and the empty file are created up front so the camera app has a target to
        // write to; createNewFile can throw, which is why the method declares IOException.
        if (!boxFile.exists()) {
            boxFile.mkdirs();
        }
        File file = new File(dir,"UserIcon.png");
        if (!file.exists()) {
            file.createNewFile();
        }
        // From API 24 on, passing a file URI to another app throws, so newer versions get a
        // FileProvider content URI with the app's authority; API 23 and lower keep the plain file
        // URI.
        Uri cameraUri = Build.VERSION.SDK_INT <= 23? Uri.fromFile(file): FileProvider.getUriForFile(this, "com.lorrinor.file.fileprovider", file);
        //这里加了一个拍照后图片放的位置的参数
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 routes the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 1);
    }
    public final void openGallery(){
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //用startActivityForResult的目的是拿到你选择的照片
        gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        startActivityForResult(gallery, 2);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any camera result other than cancelled is accepted, and the image is read back from the
        // fixed path rather than from the returned intent.
        if (requestCode == 1) {
            if (resultCode != RESULT_CANCELED){
                // SD 卡是否存在
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                e.y.a.a_2.b_2 config = new e.y.a.a_2.b_2();
                String new_file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ "/com.lorrinor.file/UserIcon.png";
                e.y.a.d.i_2 task = e.y.a.a_2.b().a(new_file).a();
                task.a(config);
                // The task gets ComponyApproveImageCallback with this activity, so the captured
                // image goes to that callback.
                task.a(new ComponyApproveImageCallback(this));
            }
        } else if (requestCode==2) {
            // The gallery branch needs RESULT_OK and a non-null intent, since the chosen image
            // comes from data.getData().
            if (resultCode == RESULT_OK && null!=data){
                try {
                    Uri dataUri = data.getData();
                    e.y.a.a_2.b_2 config = new e.y.a.a_2.b_2();
                    e.y.a.d.i_2 task = e.y.a.a_2.b().a(dataUri).a();
                    task.a(config);
                    task.a(new ComponyApproveImageResultCallback(this));
                } catch (Exception e) {  }
            }
        }
    }

    /**
     * Reads the stored verification details for the saved token and user id; the reply goes to
     * ComponyApproveResultCallback.
     */
    public final void fetchApproveInfo(){
        String a = MyApplication.baseUrl + MyApplication.approveInfoPath;
        PostRequest<String> request = new PostRequest<String>(a)
                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getPreference(MyApplication.appContext,"id"));
        request.execute(new ComponyApproveResultCallback(this));
    }

    /**
     * data is not sent with the request; it is only passed to ComponyApproveAliyunCallback
     * together with the reply.
     */
    public final void fetchAliyunInfo(String data){
        String a = MyApplication.baseUrl + MyApplication.aliyunInfoPath;
        PostRequest<String> request = new PostRequest<String>(a)
                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                .params("userid", CommonUtils.getPreference(MyApplication.appContext,"id"));
        request.execute(new ComponyApproveAliyunCallback(this, data));
    }

    /**
     * One switch for all eight form views, used by the edit toggle and by outside code through the
     * static setFormEnabled and applyFormEnabled.
     */
    public final void setFormEnabled(boolean enabled){
        approveComponyEt.setEnabled(enabled);
        approveLegalEt.setEnabled(enabled);
        approveApplyEt.setEnabled(enabled);
        approvePhoneEt.setEnabled(enabled);
        approveLicensenumberEt.setEnabled(enabled);
        approveSubBtn.setEnabled(enabled);
        approveLicenseRl.setEnabled(enabled);
        approveLicenseImg.setEnabled(enabled);
    }

    public final void setLicenseImage(Bitmap bitmap, String path){
        // Stores the path as the file that submit uploads, then swaps the placeholder for the
        // image view showing the bitmap.
        file = new File(path);
        approveLicenseRl.setVisibility(View.GONE);
        approveLicenseImg.setVisibility(View.VISIBLE);
        approveLicenseImg.setImageBitmap(bitmap);
    }

    //供回调类访问的静态方法
    public static int getPendingCode(ComponyApproveActivity activity){
        // Every static helper takes the activity as a parameter and only reads a field or forwards
        // to an instance method.
        return activity.PENDING_CODE;
    }

    public static String[] getRegionIds(ComponyApproveActivity activity){
        return activity.regionIds;
    }

    public static LoadingPopup getLoadingPopup(ComponyApproveActivity activity){
        return activity.loadingPopup;
    }

    public static Handler getHandler(ComponyApproveActivity activity){
        return activity.mHandler;
    }

    public static RxPermissions getPermissions(ComponyApproveActivity activity){
        return activity.permissions;
    }

    public static ThreeButtonPopup getPopWindow(ComponyApproveActivity activity){
        return activity.popWindow;
    }

    public static void launchGallery(ComponyApproveActivity activity){
        activity.openGallery();
    }

    public static void launchCamera(ComponyApproveActivity activity) throws IOException {
        activity.openCamera();
    }

    public static void refreshApproveInfo(ComponyApproveActivity activity){
        activity.fetchApproveInfo();
    }

    public static FilterPopupWindow getCitySelectPopup(ComponyApproveActivity activity){
        return activity.citySelectPopup;
    }

    public static ArrayList getCityOptionsItems(ComponyApproveActivity activity){
        return activity.CityOptionsItems;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the state in one expression.
     */
    public static int setApproveState(ComponyApproveActivity activity, int state){
        activity.approveState = state;
        return state;
    }

    /**
     * Stores the chosen region id that the credential submit checks; like setApproveState, it
     * returns its argument.
     */
    public static String setRegionId(ComponyApproveActivity activity, String id){
        activity.regionId = id;
        return id;
    }

    /**
     * Shows the loading popup before sending the service id to the open path;
     * ComponyApproveServiceCallback receives the reply.
     */
    public static void openService(ComponyApproveActivity activity, int serviceId){
        activity.showLoading();
        String a = MyApplication.baseUrl + MyApplication.serviceOpenPath;
        PostRequest<String> request = new PostRequest<String>(a)
                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getPreference(MyApplication.appContext,"id"))
                .params("serviceID", serviceId);
        request.execute(new ComponyApproveServiceCallback(activity));
    }

    /**
     * The one-line helpers below are aliases: each matches an earlier helper or instance method,
     * and both names reach the same field or call.
     */
    public static ThreeButtonPopup getPhotoPopup(ComponyApproveActivity activity) { return activity.popWindow; }
    public static FilterPopupWindow getRegionPopup(ComponyApproveActivity activity) { return activity.citySelectPopup; }
    public static ArrayList getRegionList(ComponyApproveActivity activity) { return activity.CityOptionsItems; }
    public static void loadApproveInfo(ComponyApproveActivity activity) { activity.fetchApproveInfo(); }
    /**
     * Despite its name, this calls fetchAliyunInfo, exactly as requestAliyunInfo does.
     */
    public static void queryApproveStatus(ComponyApproveActivity activity, String data) { activity.fetchAliyunInfo(data); }
    public static void loadPayService(ComponyApproveActivity activity, int serviceId) { payService(activity, serviceId); }
    public static void loadServiceDetail(ComponyApproveActivity activity, int serviceId) { openService(activity, serviceId); }
    public static void setFormEnabled(ComponyApproveActivity activity, boolean enabled) { activity.setFormEnabled(enabled); }

    public static void showLicenseImage(ComponyApproveActivity activity, Bitmap bitmap, String path){
        activity.setLicenseImage(bitmap, path);
    }

    public static void applyFormEnabled(ComponyApproveActivity activity, boolean enabled){
        activity.setFormEnabled(enabled);
    }

    public static void requestAliyunInfo(ComponyApproveActivity activity, String data){
        activity.fetchAliyunInfo(data);
    }

    /**
     * Follows the same steps as openService but posts to the pay path, with
     * ComponyApprovePayCallback receiving the reply.
     */
    public static void payService(ComponyApproveActivity activity, int serviceId){
        activity.showLoading();
        String a = MyApplication.baseUrl + MyApplication.servicePayPath;
        PostRequest<String> request = new PostRequest<String>(a)
                .params("token", CommonUtils.getPreference(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getPreference(MyApplication.appContext,"id"))
                .params("serviceID", serviceId);
        request.execute(new ComponyApprovePayCallback(activity));
    }


}
