/*
 * Collects photos of both sides of an ID card and submits them for identity verification. Tapping
 * the face area or its preview opens CameraActivity with take_type and request code 1; the back
 * side uses 2. onActivityResult shows the returned image and keeps it as idCardFaceFile or
 * idCardBackFile. The commit button shows a loading popup and uploads both files on a background
 * thread. Back on the UI thread, it posts their remote paths to the server, or dismisses the popup
 * itself on a local failure. Static helpers give other classes the popups and a user-info request;
 * onDestroy deletes plain files in the cache directory.
 */
package com.lorrinor.file.User.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.cloud.popup.LoadingPopup;
import app.user.listener.UserVerifyClickListener;
import app.user.listener.UserVerifyCodeCallback;
import app.user.listener.UserVerifyReceiveCallback;
import app.popup2.AlertPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.lang.ref.WeakReference;

public class UserVerifyActivity extends AppCompatActivity {


    //身份证正面上传触发区域
    @BindView(R.id.user_ver_idcard_face_ll)
    public LinearLayout userVerIdcardFaceLl;
    @BindView(R.id.user_ver_idcard_face_iv)
    public ImageView userVerIdcardFaceIv;
    //身份证背面上传触发区域
    @BindView(R.id.user_ver_idcard_back_ll)
    public LinearLayout userVerIdcardBackLl;
    @BindView(R.id.user_ver_idcard_back_iv)
    public ImageView userVerIdcardBackIv;

    /**
     * Null until CameraActivity returns an image path; commit needs both files set.
     */
    public File idCardFaceFile = null;
    public File idCardBackFile = null;
    //等待动画的Dialog
    public LoadingPopup loadingDialog;
    //图片选择弹窗
    public AlertPopup photoPopup;

    public static LoadingPopup getLoadingDialog(UserVerifyActivity activity) {
        return activity.loadingDialog;
    }

    public static void openPhotoPopup(UserVerifyActivity activity) {
        activity.showPhotoPopup();
    }

    /**
     * 展示加载动画并请求用户信息
     */
    public static void requestUserInfo(UserVerifyActivity activity) {
        // Shows the popup before posting token and userID from storage; the reply goes to
        // UserVerifyReceiveCallback with this activity.
        activity.showLoadingDialog();
        String url = MyApplication.serverUrl + MyApplication.userInfoUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getString(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getString(MyApplication.appContext, "id"))
                .execute(new UserVerifyReceiveCallback(activity));
    }

    public static AlertPopup getPhotoPopup(UserVerifyActivity activity) {
        return activity.photoPopup;
    }

    /**
     * Does exactly what requestUserInfo does; the photo upload and verify request are sent only
     * from the commit branch of onViewClicked.
     */
    public static void submitVerification(UserVerifyActivity activity) { requestUserInfo(activity); }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initContentView(this,R.layout.activity_user_verify,this,this,true);

    }

    @OnClick({R.id.user_ver_commit_btn, R.id.user_verify_back, R.id.user_ver_idcard_face_iv, R.id.user_ver_idcard_face_ll, R.id.user_ver_idcard_back_ll, R.id.user_ver_idcard_back_iv})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.user_verify_back:
                //退回上一页
                finish();
                break;
            case R.id.user_ver_idcard_face_iv:
                //点击上传区域打开拍照页面
                WeakReference<Activity> mActivity = new WeakReference<>(this);
                WeakReference<Fragment> mFragment = new WeakReference<>(null);
                Activity activity = mActivity.get();
                Fragment fragment = mFragment.get();
                intent = new Intent(activity, CameraActivity.class);
                // take_type 1 with request code 1 marks the face side; onActivityResult picks the
                // view and file by request code.
                intent.putExtra("take_type",1);
                if (fragment != null){
                    fragment.startActivityForResult(intent,1);
                }else{
                    activity.startActivityForResult(intent,1);
                }
                break;
            // The empty face area and the face preview do the same thing, so tapping the preview
            // retakes the photo.
            case R.id.user_ver_idcard_face_ll:
                WeakReference<Activity> mActivity2 = new WeakReference<>(this);
                WeakReference<Fragment> mFragment2 = new WeakReference<>(null);
                Activity activity2 = mActivity2.get();
                Fragment fragment2 = mFragment2.get();
                intent = new Intent(activity2, CameraActivity.class);
                intent.putExtra("take_type",1);
                if (fragment2 != null){
                    fragment2.startActivityForResult(intent,1);
                }else{
                    activity2.startActivityForResult(intent,1);
                }
                break;

            case R.id.user_ver_idcard_back_iv:
                WeakReference<Activity> mActivity3 = new WeakReference<>(this);
                WeakReference<Fragment> mFragment3 = new WeakReference<>(null);
                Activity activity3 = mActivity3.get();
                Fragment fragment3 = mFragment3.get();
                intent = new Intent(activity3, CameraActivity.class);
                // The back side uses 2 for both take_type and request code.
                intent.putExtra("take_type",2);
                if (fragment3 != null){
                    fragment3.startActivityForResult(intent,2);
                }else{
                    activity3.startActivityForResult(intent,2);
                }
                break;

            case R.id.user_ver_idcard_back_ll:
                WeakReference<Activity> mActivity4 = new WeakReference<>(this);
                WeakReference<Fragment> mFragment4 = new WeakReference<>(null);
                Activity activity4 = mActivity4.get();
                Fragment fragment4 = mFragment4.get();
                intent = new Intent(activity4, CameraActivity.class);
                intent.putExtra("take_type",2);
                if (fragment4 != null){
                    fragment4.startActivityForResult(intent,2);
                }else{
                    activity4.startActivityForResult(intent,2);
                }
                break;
            case R.id.user_ver_commit_btn:
                // The popup is shown before any check, so each failure path below must dismiss it.
                showLoadingDialog();
                if (idCardFaceFile != null){
                    // Remote paths are built on the UI thread before the upload thread reads them,
                    // and the same strings are later sent in the request.
                    String facePath = CommonUtils.buildUploadPath(idCardFaceFile,"userIDCard");
                    if (idCardBackFile != null){
                        String backPath = CommonUtils.buildUploadPath(idCardBackFile,"userIDCard");

                        // Both uploads finish, off the main thread, before the request is built;
                        // both results must be true for it to be sent.
                        new Thread(() -> {
                        // uploadFileSync blocks, so it runs on this thread; the back upload starts
                        // only after the face upload returns, whatever the face result.
                        boolean isFace = CommonUtils.uploadFileSync(facePath,idCardFaceFile.getAbsolutePath());
                        boolean isBack = CommonUtils.uploadFileSync(backPath,idCardBackFile.getAbsolutePath());
                        // The request and the popup are handled back on the UI thread.
                        runOnUiThread(() -> {
                        if (isFace && isBack){

                            String url = MyApplication.serverUrl + MyApplication.userVerifyUrl;
                            // Sends only the remote paths built above, with the stored token and
                            // userID; UserVerifyCodeCallback receives this activity.
                            new PostRequest<String>(url)
                                    .params("token", CommonUtils.getString(MyApplication.appContext,"token"))
                                    .params("userID", CommonUtils.getString(MyApplication.appContext, "id"))
                                    .params("facePath", facePath)
                                    .params("backPath", backPath)
                                    .execute(new UserVerifyCodeCallback(this));


                        }else{
                            // A failure of either upload ends here: the popup is dismissed and no
                            // request is sent.
                            loadingDialog.dismiss();
                            Toasty.a(MyApplication.appContext,"照片识别失败请重试").show();
                        }
                        });
                        }).start();




                    }else{
                        // The back photo is missing; the next else handles a missing face photo in
                        // the same way.
                        loadingDialog.dismiss();
                        Toasty.a(MyApplication.appContext,"请上传身份证照片").show();
                    }
                }else{
                    loadingDialog.dismiss();
                    Toasty.a(MyApplication.appContext,"请上传身份证照片").show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 展示加载动画
     */
    public final void showLoadingDialog(){
        // Each call builds a new popup and overwrites the field, so an earlier popup is no longer
        // reachable through it; the anchor is a freshly inflated copy of the layout.
        loadingDialog = new LoadingPopup(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_user_verify,null);
        loadingDialog.showAtLocation(rootView , Gravity.CENTER,0,0);

    }


    /**
     * 打开图片选择弹窗
     */
    public final void showPhotoPopup(){
        // Reached through openPhotoPopup; choices in the popup go to a UserVerifyClickListener
        // that holds this activity.
        photoPopup = new AlertPopup(this,new UserVerifyClickListener(this));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_user_verify,null);
        photoPopup.showAtLocation(rootView, Gravity.CENTER,0,0);
    }

    /**
     * 拍照的结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 17 is ignored; a null intent or empty image_path also leaves
        // both files unchanged.
        if (resultCode == 17) {
            String imagePath = data != null ? data.getStringExtra("image_path") : "";
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {
                    // Decodes the full image for the preview, swaps the tap area for the image,
                    // and keeps the file for commit; a retake replaces it.
                    userVerIdcardFaceIv.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    userVerIdcardFaceLl.setVisibility(View.GONE);
                    userVerIdcardFaceIv.setVisibility(View.VISIBLE);
                    idCardFaceFile = new File(imagePath);
                }else if (requestCode == 2) {
                    userVerIdcardBackIv.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    userVerIdcardBackLl.setVisibility(View.GONE);
                    userVerIdcardBackIv.setVisibility(View.VISIBLE);
                    idCardBackFile = new File(imagePath);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        //删除目录下的文件
        String filePath = ActivityHelper.getCacheDirPath(this);
        // Deletes only top-level plain files and leaves subdirectories; listFiles returns null
        // when the path is not a readable directory, hence the check.
        File file = new File(filePath);
        File[] subFile = file.listFiles();
        if (subFile != null){
            for (File file1 : subFile){
                if (file1.isFile()){
                    file1.delete();
                }
            }
        }
    }
}
