/*
 * Screen for writing a work order, either a new order or a reply to an existing one, with a text
 * description and up to three attached images. onCreate reads the "type" and "orderID" extras to
 * pick the mode. Tapping an image slot asks for permissions and opens a popup, and camera or
 * gallery results arrive in onActivityResult and are passed to a task reported to
 * ImageSelectListener or ImageSelectListener2. imageBitmaps and imageFiles are parallel lists,
 * index for index: addImage appends to both, the delete cases remove the same index from both, and
 * refreshImageViews redraws the three slots from them. On submit a remote path and a name are
 * built for each file, each upload is started, and the form is posted with both lists to the
 * create or reply endpoint.
 */
package com.lorrinor.file.User.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.popup.ThreeButtonPopup;
import app.user.listener.ImageSelectListener;
import app.user.listener.CreateWorkOrderDismissListener;
import app.user.listener.CreateWorkOrderPhotoClickListener;
import app.user.listener.ImageSelectListener2;
import app.user.listener.WorkOrderSubmitCallback2;
import app.user.listener.WorkOrderPhotoClickListener;
import app.user.listener.WorkOrderSubmitCallback;
import app.user.listener.WorkOrderTextWatcher;
import app.user.listener.WorkOrderTypeListener;
import app.util.CommonUtils;
import e.n.a.e_2;
import e.y.a.a_2;
import e.y.a.d.i_2;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CreateWorkOrderActivity extends AppCompatActivity {

    /**
     * Rebuilt on every permitted showImagePicker call and null until the first one, so
     * getImagePopup can return null before the picker has been shown.
     */
    public ThreeButtonPopup imagePopup;

    @BindView(R.id.create_workOrder_type_rg)
    public RadioGroup createWorkOrderTypeRg;

    /**
     * 0 means no type has been chosen, and submit refuses to continue while it stays 0.
     * setOrderType writes it from outside the class, and reply mode forces it to 1.
     */
    public int orderType = 0; //工单类型
    @BindView(R.id.create_workOrder_et)
    public EditText createWorkOrderEt;

    @BindView(R.id.create_workOrder_iv1)
    public ImageView createWorkOrderIv1;
    @BindView(R.id.create_workOrder_delete_iv1)
    public ImageView createWorkOrderDeleteIv1;

    @BindView(R.id.create_workOrder_iv2)
    public ImageView createWorkOrderIv2;
    @BindView(R.id.create_workOrder_delete_iv2)
    public ImageView createWorkOrderDeleteIv2;
    @BindView(R.id.create_workOrder_rl2)
    public RelativeLayout createWorkOrderRl2;

    @BindView(R.id.create_workOrder_iv3)
    public ImageView createWorkOrderIv3;
    @BindView(R.id.create_workOrder_delete_iv3)
    public ImageView createWorkOrderDeleteIv3;
    @BindView(R.id.create_workOrder_rl3)
    public RelativeLayout createWorkOrderRl3;

    @BindView(R.id.create_workOrder_type_rl)
    public RelativeLayout createWorkOrderTypeRl;

    @BindView(R.id.create_workOrder_title_tv)
    public TextView createWorkOrderTitleTv;

    @BindView(R.id.create_workOrder_et_count_tv)
    public TextView createWorkOrderEtCountTv;
    @BindView(R.id.create_workOrder_img_count_tv)
    public TextView createWorkOrderImgCountTv;

    /**
     * Created in onCreate; showImagePicker dereferences it, so the picker must not be reached
     * before onCreate has run.
     */
    public RxPermissions rxPermissions;
    /**
     * Entry i here belongs with entry i of imageBitmaps; submit walks this list in order to build
     * the remote paths and names and to start each upload.
     */
    public List<File> imageFiles = new ArrayList<>(); //准备上传的临时文件路径集合
    /**
     * Its size, from 0 to 3, drives refreshImageViews, the "n/3" counter and the three-image limit
     * checked before the picker opens.
     */
    public List<Bitmap> imageBitmaps = new ArrayList<>(); //图片Bitmap集合
    /**
     * Rebuilt on every submit with one entry per file in imageFiles order, so entry i is both the
     * upload target for imageFiles.get(i) and the value sent in imgList.
     */
    public List<String> uploadedImagePaths = new ArrayList<>(); //上传后的文件路径集合
    /**
     * Filled in step with uploadedImagePaths using each file's bare name, for example 123456.png
     * for a camera shot.
     */
    public List<String> imageNames = new ArrayList<>(); //上传的文件名集合

    /**
     * Read and written only through the static get/setAcceptedDescription helpers; nothing else in
     * this class uses it.
     */
    public String acceptedDescription;
    /**
     * Set by openCamera and read again in onActivityResult to rebuild the photo path, so it has to
     * hold its value between those two calls.
     */
    public String photoFileName;

    /**
     * Non-zero only when both intent extras were non-zero; submit uses it together with orderId to
     * choose reply mode.
     */
    public int replyType = 0;
    public int orderId = 0;

    // 供外部监听器访问的方法
    public static int setOrderType(CreateWorkOrderActivity activity, int orderType) {
        activity.orderType = orderType;
        return orderType;
    }

    public static RxPermissions getRxPermissions(CreateWorkOrderActivity activity) {
        return activity.rxPermissions;
    }

    public static ThreeButtonPopup getImagePopup(CreateWorkOrderActivity activity) {
        return activity.imagePopup;
    }

    /**
     * Forwards to openGallery so code outside the class can start the gallery; the result arrives
     * in onActivityResult with request code 2.
     */
    public static void launchGallery(CreateWorkOrderActivity activity) {
        activity.openGallery();
    }

    /**
     * Forwards to openCamera, whose result uses request code 1; the IOException comes from
     * creating the photo file.
     */
    public static void launchCamera(CreateWorkOrderActivity activity) throws IOException {
        activity.openCamera();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_work_order);

        ButterKnife.bind(this);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        // Must be created here, before any click can reach showImagePicker.
        rxPermissions = new RxPermissions(this);

        createWorkOrderTypeRg.setOnCheckedChangeListener(new WorkOrderTypeListener(this));

        createWorkOrderEt.addTextChangedListener(new WorkOrderTextWatcher(this));

        // Reply mode needs both extras to be non-zero. For example, type=2 with orderID=15 replies
        // to order 15, while a missing or zero value for either one falls back to creating a new
        // order.
        int type = getIntent().getIntExtra("type",0);
        int orderID = getIntent().getIntExtra("orderID",0);
        if(type != 0 && orderID != 0){
            //回复工单
            replyType = type;
            orderId = orderID;
            // The type picker is hidden in reply mode, so orderType is set to 1 here to let the
            // submit check pass.
            orderType = 1;
            createWorkOrderTypeRl.setVisibility(View.GONE);
            createWorkOrderTitleTv.setText("回复工单");
        } else {
            //新建工单
            createWorkOrderTypeRl.setVisibility(View.VISIBLE);
            createWorkOrderTitleTv.setText("创建工单");
        }

    }

    @OnClick({R.id.create_workOrder_back, R.id.create_workOrder_iv1, R.id.create_workOrder_delete_iv1,
            R.id.create_workOrder_iv2, R.id.create_workOrder_delete_iv2,
            R.id.create_workOrder_iv3, R.id.create_workOrder_delete_iv3, R.id.create_workorder_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_workOrder_back:
                //返回
                finish();
                break;
            case R.id.create_workOrder_iv1:
                //上传图片点击
                if (imageBitmaps.size() < 3) {
                    showImagePicker();
                } else {
                    Toasty.d(MyApplication.appContext, "最多可选3张图片").show();
                }
                break;
            case R.id.create_workOrder_delete_iv1:
                // Index 0 is removed from both lists so they stay aligned, and later images shift
                // down one slot. For example, with 3 images, deleting slot 1 redraws images 2 and
                // 3 in slots 1 and 2.
                imageBitmaps.remove(0);
                imageFiles.remove(0);
                refreshImageViews();
                break;
            case R.id.create_workOrder_iv2:
                if (imageBitmaps.size() < 3) {
                    showImagePicker();
                } else {
                    Toasty.d(MyApplication.appContext, "最多可选3张图片").show();
                }
                break;
            case R.id.create_workOrder_delete_iv2:
                imageBitmaps.remove(1);
                imageFiles.remove(1);
                refreshImageViews();
                break;
            case R.id.create_workOrder_iv3:
                if (imageBitmaps.size() < 3) {
                    showImagePicker();
                } else {
                    Toasty.d(MyApplication.appContext, "最多可选3张图片").show();
                }
                break;
            case R.id.create_workOrder_delete_iv3:
                imageBitmaps.remove(2);
                imageFiles.remove(2);
                refreshImageViews();
                break;
            case R.id.create_workorder_submit_btn:
                // Validation returns before anything is uploaded: a type must be chosen and the
                // description must be non-empty. Text made only of spaces passes isEmpty.
                if(orderType == 0){
                    Toasty.d(MyApplication.appContext, "请选择问题类型").show();
                    return;
                }
                if(createWorkOrderEt.getText().toString().isEmpty()){
                    Toasty.d(MyApplication.appContext, "请描述问题").show();
                    return;
                }

                //点击提交按钮
                //先上传图片
                    uploadedImagePaths.clear();
                    imageNames.clear();
                    if(imageFiles.size() > 0) {
                        for (File file : imageFiles){
                            String fileName = file.getName();
                            imageNames.add(fileName);
                            // CommonUtils.buildOssPath derives the remote path from the file and
                            // the "workOrder" folder name; the same string is used as the upload
                            // target and in imgList.
                            String ossPath = CommonUtils.buildOssPath(file,"workOrder");
                            uploadedImagePaths.add(ossPath);
                        }
                    }

                    // Same mode test as onCreate. Reply mode posts type=1 and orderID to the reply
                    // endpoint and is handled by WorkOrderSubmitCallback. Otherwise orderType goes
                    // to the create endpoint with WorkOrderSubmitCallback2.
                    if(replyType != 0 && orderId != 0){
                        //不是第一次提交，回复工单
                        for(int i = 0; i < imageFiles.size(); i++) {
                            // Each upload pairs the path and file at the same index, which is why
                            // both lists were built in imageFiles order.
                            CommonUtils.uploadFileAsync(uploadedImagePaths.get(i), imageFiles.get(i).getAbsolutePath());
                        }

                        String url = MyApplication.baseUrl + MyApplication.replyWorkOrderPath;
                        // imgList and nameList are sent as repeated URL parameters and the other
                        // fields as request params; both lists are empty when no image was picked.
                        new PostRequest<String>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext,"id"))
                                .params("type",1)
                                .params("orderID",orderId)
                                .params("content",createWorkOrderEt.getText().toString())
                                .addUrlParams("imgList", uploadedImagePaths)
                                .addUrlParams("nameList", imageNames)
                                .execute(new WorkOrderSubmitCallback(this));

                    } else {
                        //第一次提交
                        for(int i = 0; i < imageFiles.size(); i++) {
                            CommonUtils.uploadFileAsync(uploadedImagePaths.get(i), imageFiles.get(i).getAbsolutePath());
                        }

                        String url = MyApplication.baseUrl + MyApplication.createWorkOrderPath;
                        new PostRequest<String>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext,"id"))
                                .params("orderType",orderType)
                                .params("content",createWorkOrderEt.getText().toString())
                                .addUrlParams("imgList", uploadedImagePaths)
                                .addUrlParams("nameList", imageNames)
                                .execute(new WorkOrderSubmitCallback2(this));

                    }

                break;
        }
    }


    /**
     * 显示选择图片弹窗
     */
    @SuppressLint("CheckResult")
    public final void showImagePicker() {
        // The three permissions are requested together, and granted is true only when every one of
        // them is granted. A refusal shows CommonUtils.showPermissionDialog instead of the popup.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        //同意
                        imagePopup = new ThreeButtonPopup(this, new WorkOrderPhotoClickListener(this),
                                new CreateWorkOrderPhotoClickListener(this), new CreateWorkOrderDismissListener(this));
                        View popupView = LayoutInflater.from(this).inflate(R.layout.activity_create_work_order, null);
                        // When CommonUtils.hasNavigationBar reports a bar, the popup gets resize
                        // input mode and is passed on with bottom-centre gravity. Otherwise it is
                        // shown directly at bottom centre with no offset.
                        if (CommonUtils.hasNavigationBar(this)) {
                            imagePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            e.b.a.a.a_2.a(this, imagePopup, popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0);
                        } else {
                            imagePopup.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    } else {
                        //不同意
                        CommonUtils.showPermissionDialog(this);
                    }
                });
    }

    public final void openCamera() throws IOException {
        // 申请相机权限 一定在 AndroidManifest.xml 中加入权限 <uses-permission android:name="android.permission.CAMERA"
        // />
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // A millisecond timestamp name gives each shot its own file, for example 123456.png; it is
        // kept in photoFileName for onActivityResult.
        photoFileName = System.currentTimeMillis() + ".png";

        String fileName = photoFileName;
        // This folder under the public Pictures directory must match the one rebuilt in
        // onActivityResult, or the captured photo is not found.
        String file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file";
        File path = new File(file);

        // The folder and an empty target file are created before the camera starts; a failure in
        // createNewFile surfaces as an IOException to the caller.
        if (!path.exists()) {
            path.mkdirs();
        }
        File vFile = new File(file, fileName);

        if (!vFile.exists()) {
            vFile.createNewFile();
        }

        Uri cameraUri;
        // Up to API 23 a plain file URI is passed. Above that, a FileProvider content URI with the
        // app's authority is used, because handing file URIs to another app is rejected from API
        // 24 on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            cameraUri = Uri.fromFile(vFile);
        } else {
            cameraUri = FileProvider.getUriForFile(CreateWorkOrderActivity.this, "com.lorrinor.file.fileprovider", vFile);
        }

        // MediaStore.EXTRA_OUTPUT告诉摄像头应用存储拍摄后的照片对应的Uri地址, 此时的cameraUri指向我们为了手机摄像头创建的文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // 设置存储的视频质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 开启这个Activity, 等待拍摄完后, 会向调用者返回拍摄结果(onActivityResult() 方法会接收到返回的结果)
        startActivityForResult(intent, 1);
    }

    /**
     * 打开选择图片界面
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 使用以上这种模式，并设置Data和Type属性
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 2 selects the gallery branch in onActivityResult, just as 1 selects the
        // camera branch.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch rebuilds the path from photoFileName instead of reading data, because
        // the output location was supplied in EXTRA_OUTPUT.
        if (requestCode == 1) {
            // 拍照的结果
            if (resultCode != 0) {
                // Returns without adding anything when external storage is not mounted, since the
                // photo was written there.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                a_2.b_2 config = new a_2.b_2();
                String SDCardRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file";
                String path = SDCardRoot + "/" + photoFileName;
                // The photo path goes into a task with a new config, and ImageSelectListener
                // receives the task's outcome.
                i_2 task = a_2.b().a(path).a();
                task.a(config);
                task.a(new ImageSelectListener(CreateWorkOrderActivity.this));
            }
        } else if (requestCode == 2) {
            // 从相册选取图片之后的逻辑
            if (resultCode == RESULT_OK) {
                // The gallery branch needs RESULT_OK and a non-null Intent; the picked content URI
                // goes into the same kind of task, reported to ImageSelectListener2.
                if (data != null) {
                    try {
                        Uri selectedImageUri = data.getData();
                        a_2.b_2 config = new a_2.b_2();
                        i_2 task = a_2.b().a(selectedImageUri).a();
                        task.a(config);
                        task.a(new ImageSelectListener2(CreateWorkOrderActivity.this));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }


    /**
     * 根据规则刷新图片
     */
    public final void refreshImageViews() {
        // One empty add-slot is shown after the last filled image and later slots are hidden. For
        // example, 2 images fill slots 1 and 2 and show slot 3 as the add button with no delete
        // icon, while 3 images fill every slot. INVISIBLE keeps the hidden slots' space in the
        // row.
        if(imageBitmaps.size() == 0){
            createWorkOrderIv1.setImageResource(R.mipmap.create_order_image);
            createWorkOrderDeleteIv1.setVisibility(View.GONE);

            createWorkOrderRl2.setVisibility(View.INVISIBLE);

            createWorkOrderRl3.setVisibility(View.INVISIBLE);
        } else if(imageBitmaps.size() == 1){
            createWorkOrderIv1.setImageBitmap(imageBitmaps.get(0));
            createWorkOrderDeleteIv1.setVisibility(View.VISIBLE);

            createWorkOrderRl2.setVisibility(View.VISIBLE);
            createWorkOrderIv2.setImageResource(R.mipmap.create_order_image);
            createWorkOrderDeleteIv2.setVisibility(View.GONE);

            createWorkOrderRl3.setVisibility(View.INVISIBLE);
        } else if(imageBitmaps.size() == 2){
            createWorkOrderIv1.setImageBitmap(imageBitmaps.get(0));
            createWorkOrderDeleteIv1.setVisibility(View.VISIBLE);

            createWorkOrderRl2.setVisibility(View.VISIBLE);
            createWorkOrderIv2.setImageBitmap(imageBitmaps.get(1));
            createWorkOrderDeleteIv2.setVisibility(View.VISIBLE);

            createWorkOrderRl3.setVisibility(View.VISIBLE);
            createWorkOrderIv3.setImageResource(R.mipmap.create_order_image);
            createWorkOrderDeleteIv3.setVisibility(View.GONE);
        } else if(imageBitmaps.size() == 3){
            createWorkOrderIv1.setImageBitmap(imageBitmaps.get(0));
            createWorkOrderDeleteIv1.setVisibility(View.VISIBLE);

            createWorkOrderRl2.setVisibility(View.VISIBLE);
            createWorkOrderIv2.setImageBitmap(imageBitmaps.get(1));
            createWorkOrderDeleteIv2.setVisibility(View.VISIBLE);

            createWorkOrderRl3.setVisibility(View.VISIBLE);
            createWorkOrderIv3.setImageBitmap(imageBitmaps.get(2));
            createWorkOrderDeleteIv3.setVisibility(View.VISIBLE);
        }
        // With two images picked, for example, the counter reads "2/3".
        createWorkOrderImgCountTv.setText(imageBitmaps.size() + "/3");
    }

    public static String getAcceptedDescription(CreateWorkOrderActivity activity) {
        return activity.acceptedDescription;
    }

    public static String setAcceptedDescription(CreateWorkOrderActivity activity, String description) {
        activity.acceptedDescription = description;
        return description;
    }

    /**
     * Static bridge to addImage for code outside the class.
     */
    public static void addImageTo(CreateWorkOrderActivity activity, Bitmap bitmap, String path) {
        activity.addImage(bitmap, path);
    }

    /**
     * 添加压缩后的图片并刷新
     */
    public final void addImage(Bitmap bitmap, String path) {
        // The file and bitmap are appended at the same index; addImage makes no count check
        // itself, since the three-image limit is applied before the picker opens.
        File file = new File(path);
        imageFiles.add(file);
        imageBitmaps.add(bitmap);
        refreshImageViews();
    }
}
