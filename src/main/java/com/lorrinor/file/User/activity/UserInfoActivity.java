/*
 * Shows the logged-in user's profile (avatar, nickname, account, masked phone number and company
 * verification state) and lets the user change it. onStart fills the views from values read
 * through CommonUtils.getString and posts a company-state request, or sends a logged-out user to
 * LoginActivity. onViewClicked opens edit screens or popups. The camera and gallery results arrive
 * in onActivityResult under request codes 1 and 2 and go to image callbacks. The static accessors
 * and forwarders give the listener and callback classes, which receive this activity, access to
 * its popups, permissions, upload methods and the avatar state that uploadAvatar stores.
 */
package com.lorrinor.file.User.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import e.n.a.e_2;
import app.user.listener.UserInfoRefreshCallback;
import app.user.listener.UserInfoHandler;
import app.user.listener.UserComponyStateCallback;
import app.user.listener.UserInfoClickListener;
import app.user.listener.AccountChangeCallback;
import app.user.listener.UserInfoStoragePermissionClickListener;
import app.user.listener.UserInfoCameraPermissionClickListener;
import app.user.listener.UserInfoDismissClickListener;
import app.user.listener.UserInfoImageCallback;
import app.user.listener.UserInfoCropCallback;
import app.popup2.InputPopupWindow;
import app.cloud.popup.ThreeButtonPopup;
import app.util.CommonUtils;
import common.helper.ActivityHelper;
import e.y.a.a_2;
import e.y.a.d.i_2;

import java.io.File;
import java.io.IOException;

public class UserInfoActivity extends AppCompatActivity {

    @BindView(R.id.user_info_riv)
    public CircleImageView userInfoRiv;
    @BindView(R.id.user_nikename)
    public TextView userNikename;
    @BindView(R.id.user_account)
    public TextView userAccount;
    @BindView(R.id.usif_phone)
    public TextView usifPhone;
    @BindView(R.id.user_componyState_tv)
    public TextView userComponyStateTv;

    /**
     * Object key built by uploadAvatar from avatarFile and the "avatar" prefix, and read back
     * through getAvatarPath. It is null until uploadAvatar has run.
     */
    public String avatarPath;
    public RxPermissions rxPermissions;
    /**
     * A new popup replaces this one each time the permissions are granted from the photo row, so
     * getAvatarPopup returns null before the first grant.
     */
    public ThreeButtonPopup avatarPopup;
    /**
     * Only set when the account row is clicked while the stored "is_create_account" flag is 0;
     * otherwise it stays null.
     */
    public InputPopupWindow accountPopup;

    /**
     * File built from the avatarName passed to uploadAvatar, exposed through getAvatarFile.
     */
    public File avatarFile;

    public UserInfoActivity() {
        // The created instance is not kept.
        new UserInfoHandler(this);
    }

    // Static accessors used by the listener and callback classes.
    public static InputPopupWindow getAccountPopup(UserInfoActivity activity) {
        return activity.accountPopup;
    }

    public static RxPermissions getRxPermissions(UserInfoActivity activity) {
        return activity.rxPermissions;
    }

    public static ThreeButtonPopup getAvatarPopup(UserInfoActivity activity) {
        return activity.avatarPopup;
    }

    public static void openGallery(UserInfoActivity activity) {
        activity.pickFromGallery();
    }

    public static void openCamera(UserInfoActivity activity) throws IOException {
        activity.captureAvatar();
    }

    public static File getAvatarFile(UserInfoActivity activity) {
        return activity.avatarFile;
    }

    public static String getAvatarPath(UserInfoActivity activity) {
        return activity.avatarPath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492973);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // views that setContentView just created.
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // Created once here and reused by the photo-row click and getRxPermissions.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check runs in onStart, not onCreate, so the avatar, nickname and account are re-read
        // each time the screen returns to the foreground, for example after the nickname screen
        // finishes.
        if (CommonUtils.isLoggedIn()) {
            //获取头像的URL
            ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + CommonUtils.getString(MyApplication.context, "avatar"), userInfoRiv, MyApplication.displayImageOptions);

            //获取用户号码
            String phone = CommonUtils.getString(MyApplication.context, "phoneNumber");
            // Keeps the first three characters and everything from index 7 on; for "13812345678"
            // that gives "138" + "***" + "5678". The stored number needs at least 7 characters, or
            // substring throws StringIndexOutOfBoundsException.
            String firstPhone = phone.substring(0, 3);
            String lastPhone = phone.substring(7);
            usifPhone.setText(firstPhone + "***" + lastPhone);
            userNikename.setText(CommonUtils.getString(MyApplication.context, "nike_name"));
            userAccount.setText(CommonUtils.getString(MyApplication.context, "account"));

            // Posts the token, the user id and type 0, and hands the response to a callback built
            // with this activity.
            String url = MyApplication.baseUrl + MyApplication.componyStatePath;
            PostRequest<String> request = new PostRequest<String>(url).params("token", CommonUtils.getString(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getString(MyApplication.context, "id"))
                    .params("type", 0);

            request.execute(new UserComponyStateCallback(this));

        } else {
            // finish() removes this screen, so pressing back on the login screen does not come
            // back here.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @OnClick({R.id.user_back, R.id.setting_password, R.id.user_componyVer_rl, R.id.user_info_photo_rl, R.id.user_info_name, R.id.user_info_account, R.id.user_info_phone, R.id.user_private_grade_phone, R.id.user_phone_password, R.id.user_sign_password, R.id.update_sign_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_back:
                finish();
                break;
            case R.id.setting_password:
                ActivityHelper.start(this, AlterPasswordActivity.class);
                break;
            case R.id.user_info_photo_rl:
                // The single boolean that RxPermissions emits is true only when all three
                // permissions are granted; if any one is refused, the permission dialog is shown
                // instead.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                avatarPopup = new ThreeButtonPopup(this,
                                        new UserInfoStoragePermissionClickListener(UserInfoActivity.this),
                                        new UserInfoCameraPermissionClickListener(UserInfoActivity.this),
                                        new UserInfoDismissClickListener(UserInfoActivity.this));
                                // A newly inflated copy of the layout serves only as the anchor
                                // view passed to the popup calls below.
                                View rootView = LayoutInflater.from(UserInfoActivity.this).inflate(2131492973, null);
                                // With a navigation bar, the popup gets soft-input resize mode and
                                // is shown through ActivityHelper.showPopup. Without one, it is
                                // placed at the bottom centre with zero offsets.
                                if (CommonUtils.hasNavigationBar(UserInfoActivity.this)) {
                                    avatarPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                    ActivityHelper.showPopup(UserInfoActivity.this, avatarPopup, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0);
                                } else {
                                    avatarPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            } else {
                                CommonUtils.showPermissionDialog(UserInfoActivity.this);
                            }
                        });
                break;
            case R.id.user_componyVer_rl:
                ActivityHelper.start(this, ComponyApproveActivity.class);
                break;
            case R.id.user_info_name:
                ActivityHelper.start(this, UserNikeNameModifyActivity.class);
                break;
            case R.id.user_info_account:
                // Parses the stored flag with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException. Any value other than 0 makes the click do nothing.
                if (Integer.parseInt(CommonUtils.getString(MyApplication.context, "is_create_account")) == 0) {
                    accountPopup = new InputPopupWindow(UserInfoActivity.this, new UserInfoClickListener(UserInfoActivity.this));
                    View rootView = LayoutInflater.from(UserInfoActivity.this).inflate(2131492973, null);
                    accountPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            case R.id.user_info_phone:
                ActivityHelper.start(this, UserPhoneNumberModifyActivity.class);
                break;
        }
    }

    public final void pickFromGallery() {
        // The chosen image comes back to onActivityResult under request code 2.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, 2);
    }

    /**
     * Each capture writes to the same fixed file, UserIcon.png, in a subfolder of the public
     * Pictures directory. onActivityResult rebuilds that exact path for request code 1, so the two
     * paths must be changed together.
     */
    public final void captureAvatar() throws IOException {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        String savPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file";
        /**判断路径文件是否存在*/
        File path = new File(savPath);
        if (!path.exists()) {
            path.mkdirs();
        }

        File file = new File(savPath, "UserIcon.png");
        if (!file.exists()) {
            file.createNewFile();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT <= 23) {
            imageUri = Uri.fromFile(file);
        } else {
            imageUri = FileProvider.getUriForFile(this, "com.lorrinor.file.fileprovider", file);
        }
        /** 指定拍照后文件保存到指定位置*/
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The result comes back to onActivityResult under request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is 0, so any other result code goes ahead; RESULT_OK (-1) is one
        // example. The image is read from the file path, not from data, which can be null when
        // EXTRA_OUTPUT is set.
        if (requestCode == 1 && resultCode != 0) {  //拍照
            String relState = Environment.getExternalStorageState();
            // If external storage is not mounted, the result is dropped without any message.
            if (!relState.equals(android.os.Environment.MEDIA_MOUNTED)) {//判断储存卡是否可用
                return;
            }
            a_2.b_2 config = new a_2.b_2();
            // Same path that captureAvatar wrote to: the Pictures directory plus
            // "/com.lorrinor.file/UserIcon.png".
            i_2 compressTask = a_2.b().a(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file/UserIcon.png").a();
            compressTask.a(config);
            compressTask.a(new UserInfoImageCallback(UserInfoActivity.this));

        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {   //选择图库图片
            try {
                //返回的data不为空，可直接对图像进行处理
                Uri uri = data.getData();
                a_2.b_2 config = new a_2.b_2();
                i_2 compressTask = a_2.b().a(uri).a();
                compressTask.a(config);
                compressTask.a(new UserInfoCropCallback(UserInfoActivity.this));
            } catch (Exception e) {
            }
        }
    }

    /**
     * The static changeAccount, changeAvatar and sendToOss let callback classes that hold this
     * activity reach its upload methods.
     */
    public static void changeAccount(UserInfoActivity activity, String account) {
        activity.uploadAccount(account);
    }

    public static void changeAvatar(UserInfoActivity activity, Bitmap finalBitmap, String avatarName) {
        activity.uploadAvatar(finalBitmap, avatarName);
    }

    public static void sendToOss(UserInfoActivity activity, File file, String avatarPath) {
        activity.uploadToOss(file, avatarPath);
    }

    /**
     * Treats avatarName as a file path and derives the object key from it. It stores both on the
     * activity before posting the key to the server, so the callback built with this activity can
     * read them through getAvatarFile and getAvatarPath.
     */
    public final void uploadAvatar(Bitmap finalBitmap, String avatarName) {
        avatarFile = new File(avatarName);
        avatarPath = CommonUtils.buildOssObjectKey(avatarFile, "avatar");
        String url = MyApplication.baseUrl + MyApplication.updateAvatarPath;
        PostRequest<String> request = new PostRequest<String>(url).params("token", CommonUtils.getString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getString(MyApplication.context, "id"))
                .params("avatarPath", avatarPath);
        request.execute(new UserInfoRefreshCallback(this));
    }

    public final void uploadToOss(File file, String avatarPath) {
        // Uploads the local file under the given bucket and object key. putObject is the blocking
        // OSS call, so this method blocks its calling thread until the upload finishes or fails.
        PutObjectRequest put = new PutObjectRequest(MyApplication.bucketName, avatarPath, file.getAbsolutePath());
        try {
            OSSResult putResult = MyApplication.ossClient.putObject(put);
            // Only a 200 status saves the new key under "avatar", which is the key onStart reads,
            // and reloads the image. Any other status is only logged.
            if (putResult.getStatusCode() == 200) {
                //头像上传成功后保存最新的avatarName
                CommonUtils.putStringSetting(MyApplication.context, "avatar", avatarPath);
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + CommonUtils.getString(MyApplication.context, "avatar"), userInfoRiv, MyApplication.displayImageOptions);
            }
            Log.d("getStatusCode", "" + putResult.getStatusCode());
            Log.d("RequestId", putResult.getRequestId());
        } catch (ClientException e) {
            // 本地异常，如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    public final void uploadAccount(String account) {
        String url = MyApplication.baseUrl + MyApplication.updateAccountPath;
        PostRequest<String> request = new PostRequest<String>(url).params("token", CommonUtils.getString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getString(MyApplication.context, "id"))
                .params("account", account);
        request.execute(new AccountChangeCallback(UserInfoActivity.this, account));
    }
}
