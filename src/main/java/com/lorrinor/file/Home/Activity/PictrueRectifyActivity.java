/*
 * Lets the user pick a gallery image, upload it for rectification and save the processed result.
 * The choose button first asks for storage permissions. openGallery then launches a pick with
 * request code 2, and onActivityResult hands the returned Uri to a CompressTask whose
 * PictureCropCallback is given this activity. The commit button posts token, user id and imageFile
 * to the rectify URL while a loading popup is shown. The download button fetches
 * baseUrl/image/imageName into a timestamped PNG. Static accessors let outside callbacks read and
 * write loadingPopup, imageName and imageFile.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import common.helper.ActivityHelper;
import app.image.compress.AppContext;
import app.image.compress.task.CompressTask;
import app.cloud.popup.LoadingPopup;
import app.listeners.PictureCropCallback;
import app.listeners.PictureRectifyUploadCallback;
import app.util.CommonUtils;
import app.util.SaveBitmapCallback;

import es.dmoral.toasty.Toasty;

import java.io.File;

/**
 * @desc 图像校正
 */
public class PictrueRectifyActivity extends AppCompatActivity {

  @BindView(R.id.pic_backimg_iv)
  public ImageView picBackimgIv;
  @BindView(R.id.pic_chooseimg_btn)
  public Button picChooseimgBtn;
  @BindView(R.id.pic_commit_rectify_ll)
  public LinearLayout picCommitRectifyLl;
  @BindView(R.id.pic_rectify_back_ll)
  public LinearLayout picRectifyBackLl;
  @BindView(R.id.pic_rectify_tip_ll)
  public LinearLayout picRectifyTipLl;

  /**
   * A new instance is made for each upload; code outside the class reaches it through
   * getLoadingPopup.
   */
  public LoadingPopup loadingPopup;
  public RxPermissions permissions;
  /**
   * Name appended after /image/ when building the download URL; set from outside through
   * setImageName.
   */
  public String imageName;
  /**
   * Stays null until something calls setImageFile; the commit button refuses to upload while it is
   * null.
   */
  public File imageFile = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pictrue_rectify);
    ButterKnife.bind(this);

    StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
    statusBarHelper.setLightMode(true);
    statusBarHelper.apply();

    // Created in onCreate so it exists before any click requests permissions.
    permissions = new RxPermissions(this);

  }

  public final void openGallery(){
    Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    // Request code 2 is the value onActivityResult tests for; the two must stay in step.
    startActivityForResult(intent, 2);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful pick with a non-null Intent continues; cancels, other request codes and
    // null data fall through without action.
    if (requestCode == 2) {
      if (resultCode == RESULT_OK) {
        if (data != null) {
          try {
            Uri selectedImage = data.getData();
            AppContext.CompressConfig config = new AppContext.CompressConfig();
            CompressTask compressTask = AppContext.newTask().source(selectedImage).build();
            compressTask.setConfig(config);
            compressTask.start(new PictureCropCallback(this));
          } catch (Exception e) {
            return;
          }
        }
      }
    }
  }

  @OnClick({R.id.home_picrectify_back, R.id.pic_chooseimg_btn, R.id.pic_rectify_back_down_btn,
          R.id.pic_rectify_back_oss_btn, R.id.pic_commit_rectify_btn, R.id.pic_rectify_back_rechoose_btn, R.id.pic_rectify_rechooes_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.home_picrectify_back:
        finish();
        break;
      case R.id.pic_chooseimg_btn:
        // Both storage permissions are requested together; the boolean passed to the lambda
        // decides the outcome, true opening the gallery and false showing CommonUtils' permission
        // dialog.
        permissions.b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .a(aBoolean -> {
                  if (aBoolean){
                    openGallery();
                  }else {
                    CommonUtils.showPermissionDialog(this);
                  }
                });
        break;
      case R.id.pic_rectify_back_down_btn: //云端下载
        // Example: with imageName "a.png" the link is baseUrl followed by "/image/a.png".
        String link = MyApplication.baseUrl + "/image/" + imageName;
        // The file name is the current epoch milliseconds plus ".png", so two downloads collide
        // only when made within the same millisecond.
        String path = ActivityHelper.getDirectory("pic_rectify").append(System.currentTimeMillis()).append(".png").toString();
        // The request runs asynchronously and SaveBitmapCallback receives the destination path to
        // write to.
        new GetRequest(link).execute(new SaveBitmapCallback(path));
        Toasty.b(MyApplication.context,"图片保存成功！").show();
        break;
      case R.id.pic_rectify_back_rechoose_btn:
        openGallery();
        // The result panel is hidden once the picker is launched.
        picRectifyBackLl.setVisibility(View.GONE);
        break;
      case R.id.pic_commit_rectify_btn: //上传图像进行校正
        if(imageFile != null){
          // A fresh popup is shown for every upload and stored in the field so later code can
          // dismiss it.
          loadingPopup = new LoadingPopup(this);
          // A detached inflation of this layout serves only as the anchor for centering the popup.
          View rootView = LayoutInflater.from(this).inflate(R.layout.activity_pictrue_rectify, null);
          loadingPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);

          String url = MyApplication.baseUrl + MyApplication.picRectifyUrl;
          // token and userID come from stored settings, and imageFile is sent under the "file"
          // key.
          PostRequest request = new PostRequest<>(url).params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                  .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id")).params("file",imageFile);
          // The callback gets this activity so it can reach the popup and image state through the
          // static accessors.
          request.execute(new PictureRectifyUploadCallback(this));
        }else{
          // Reached when no image has been stored yet, for example before any pick or after a
          // failed compress.
          Toasty.a(MyApplication.context,"图像获取失败请重新选择").show();
        }
        break;
      case R.id.pic_rectify_rechooes_btn:
        openGallery();
        break;
      default:
        break;
    }
  }

  // 获取popup
  public static LoadingPopup getLoadingPopup(PictrueRectifyActivity activity){
    return activity.loadingPopup;
  }

  // 设置图像名称
  public static String setImageName(PictrueRectifyActivity activity,String name) {
    // Returns the name it stored, so a caller can assign and use the value in one expression.
    activity.imageName = name;
    return name;
  }

  // 获取图像名称
  public static String getImageName(PictrueRectifyActivity activity){
    return activity.imageName;
  }

  // 设置图像文件
  public static File setImageFile(PictrueRectifyActivity activity,File file) {
    // Like setImageName, returns its argument after storing it; storing a non-null file is what
    // enables the commit upload.
    activity.imageFile = file;
    return file;
  }

  // 获取图像文件
  public static File getImageFile(PictrueRectifyActivity activity){
    return activity.imageFile;
  }

}
