/*
 * Runs a portrait camera preview on a SurfaceView and lets the user choose one of two modes,
 * toggle the torch, take a picture or pick one from the gallery, then opens FileToWordActivity
 * with the saved path and the mode. The surface callback opens the camera and enables the
 * orientation listener when the surface is created, and releases both when it is destroyed, so
 * camera is non-null only between those two events. The orientation listener keeps the rotation
 * set on the camera for pictures in step with how the device is held. Static wrappers expose the
 * camera, the mode, the listener, saving and navigation to code that holds only an activity
 * reference.
 */
package com.lorrinor.file.Home.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.R;

import app.listeners.CameraCaptureCallback;
import app.listeners.CustomCameraDialogCallback;
import app.listeners.CustomCameraPictureCallback;
import app.util.CommonUtils;
import app.util.ShakeDetector;

import app.statusbar.core.StatusBarHelper;
import app.image.compress.AppContext;
import app.image.compress.AppContext.CompressConfig;
import app.image.compress.task.CompressTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomCameraActivity extends AppCompatActivity {
    @BindView(R.id.custom_sv)
    public SurfaceView customSv;
    @BindView(R.id.custom_camera_flash_iv)
    public ImageView customCameraFlashIv;
    @BindView(R.id.file_scanner_txt)
    public TextView fileScannerTxt;
    @BindView(R.id.file_scanner_fanyi)
    public TextView fileScannerFanyi;
    /**
     * Created in onCreate; the gallery, flash and shutter buttons all go through a request on it
     * before acting.
     */
    public RxPermissions permissions;
    /**
     * Set by openCamera and cleared by releaseCamera, so null means no camera is open;
     * toggleFlash, takePhoto and the orientation listener test for that.
     */
    public Camera camera;
    /**
     * Points at the shared ShakeDetector.instance, which is created once and reused by later
     * instances of this activity; onStart registers it and onStop unregisters it.
     */
    public ShakeDetector orientationHelper;
    public OrientationListener orientationListener;

    //    模式
    public int mode = 1;


    //    传感器
    public class OrientationListener extends OrientationEventListener {

        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Skips readings where the device lies flat or the angle cannot be found, so the last
            // rotation stays in place.
            if (ORIENTATION_UNKNOWN == orientation) {
                return;
            }
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            // Reads the facing and mounting angle of camera id 0 on every callback.
            android.hardware.Camera.getCameraInfo(0, info);
            // Integer division rounds to the nearest multiple of 90: 44 gives (89/90)*90 = 0, 130
            // gives (175/90)*90 = 90, and 320 gives 360, which the modulo below folds back into
            // range.
            orientation = (orientation + 45) / 90 * 90;
            int rotation = 0;
            // Front images are mirrored, so the device angle is subtracted, and adding 360 keeps
            // the result non-negative; a sensor mounted at 270 with the device at 90 gives (270 -
            // 90 + 360) % 360 = 180.
            if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (info.orientation - orientation + 360) % 360;
            } else {  // back-facing camera
                // A sensor mounted at 90 with the device at 270 gives (90 + 270) % 360 = 0.
                rotation = (info.orientation + orientation) % 360;
            }
            // The listener can fire while no camera is open; setRotation changes only the rotation
            // recorded for pictures taken later, not the preview.
            if (getCamera(CustomCameraActivity.this) != null) {
                Camera.Parameters parameters = getCamera(CustomCameraActivity.this).getParameters();
                parameters.setRotation(rotation);
                getCamera(CustomCameraActivity.this).setParameters(parameters);
            }
        }
    }


    /**
     * Ties the camera's lifetime to the preview surface.
     */
    class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The preview needs a live surface, so the camera is opened here rather than in
            // onCreate.
            openCamera();
            getOrientationListener(CustomCameraActivity.this).enable();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Disabling the listener along with the release stops it from reaching for a camera
            // that is gone.
            releaseCamera(CustomCameraActivity.this);
            getOrientationListener(CustomCameraActivity.this).disable();
        }
    }

    public static void openCamera(CustomCameraActivity activity) {
        activity.openCamera();
    }

    @SuppressWarnings("deprecation")
    public final void openCamera() {
        camera = Camera.open();

        try {
            // Preview frames go to the SurfaceView's holder, and setDisplayOrientation(90) turns
            // the sensor image upright on a portrait screen; if attaching the holder throws, the
            // stack trace is printed and the preview is not started.
            camera.setPreviewDisplay(customSv.getHolder());
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The preview is stopped before release, and camera is set to null so the null checks
     * elsewhere see that no camera is open.
     */
    public static void releaseCamera(CustomCameraActivity activity) {
        activity.camera.stopPreview();
        activity.camera.release();
        activity.camera = null;

    }

    /**
     * Asks the open camera to focus with no callback; any exception it throws is only logged.
     */
    public void takePhoto() {
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (Exception e) {
                Log.d("自定义相机", "takePhoto " + e);
            }
        }
    }

    /**
     * Draws the selected tab's text in light blue and the other in white; a mode other than 1 or 2
     * leaves both colors as they are.
     */
    public final void updateTabColors() {
        switch (mode){
            case 1:
                fileScannerTxt.setTextColor(Color.rgb(72, 209, 252));
                fileScannerFanyi.setTextColor(Color.rgb(255, 255, 255));
                break;
            case 2:
                fileScannerTxt.setTextColor(Color.rgb(255, 255, 255));
                fileScannerFanyi.setTextColor(Color.rgb(72, 209, 252));
                break;
        }
    }



    //        打开相册
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only a gallery result (request code 2) that succeeded and carries data: the
        // image URI goes to the shared AppContext, becomes a compress task with a default
        // CompressConfig, and the result is passed to a CameraCaptureCallback bound to this
        // activity.
        super.onActivityResult(requestCode, resultCode, data);
//        2是打开相册
        if (requestCode == 2 && resultCode == RESULT_OK && data != null){
            try {
//            获取图片路径
                Uri uri = data.getData();

                CompressConfig config = new CompressConfig();
                AppContext appContext = AppContext.getInstance();
                CompressTask task = appContext.load(uri).createTask();
                task.setConfig(config);
                task.compress(new CameraCaptureCallback(this));
            }catch (Exception e){

            }
        }
    }

    /************************************************** 生命周期 **************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
        // Binding has to follow setContentView so that customSv and the other annotated fields are
        // filled before the lines below use them.
        ButterKnife.bind(this);

        StatusBarHelper.of(this).apply();

        permissions = new RxPermissions(this);
        orientationListener = new OrientationListener(this);

        customSv.getHolder().setKeepScreenOn(true);
        // The surface callback does all camera work; keeping the screen on stops the display from
        // sleeping during preview.
        customSv.getHolder().addCallback(new SurfaceCallback());

        // The first activity to get here creates the shared detector with itself as the context;
        // later instances reuse it.
        if (null == ShakeDetector.instance) {
            ShakeDetector.instance = new ShakeDetector(this);
        }
        orientationHelper = ShakeDetector.instance;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != orientationHelper) {
            // Resets the detector, registers it for its own sensor at rate 3
            // (SensorManager.SENSOR_DELAY_NORMAL), and gives it a new CustomCameraDialogCallback
            // for this activity, because the shared detector can still hold one from an earlier
            // instance.
            orientationHelper.resetState();
//            注册监听器
            orientationHelper.sensorManager.registerListener(orientationHelper, orientationHelper.sensor, 3);
            orientationHelper.listener = new CustomCameraDialogCallback(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != orientationHelper) {
            // Pairs with onStart, so the sensor is listened to only while the activity is started.
            orientationHelper.sensorManager.unregisterListener(orientationHelper, orientationHelper.sensor);
        }
    }

    @OnClick({R.id.custom_camera_back, R.id.custon_pictrue_tv, R.id.file_scanner_txt, R.id.file_scanner_fanyi, R.id.custom_camera_flash_iv, R.id.custom_camera_iv})
    public void onViewClicked(View view) {
        // Each branch that needs permissions acts inside the RxPermissions subscription, which
        // gets true only when all the requested permissions are granted; otherwise a permission
        // dialog is shown.
        switch (view.getId()) {
            case R.id.custom_camera_back:
                finish();
                break;
            case R.id.custon_pictrue_tv:
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Picks an image from external media; the result comes back to
                                // onActivityResult under request code 2.
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 2);
                            } else {
                                CommonUtils.showPermissionDialog(this);
                            }
                        });
                break;
            // Tab clicks only change mode and colors; the mode is read later, when the result
            // activity opens.
            case R.id.file_scanner_txt:
                mode = 1;
                updateTabColors();
                break;
            case R.id.file_scanner_fanyi:
                mode = 2;
                updateTabColors();
                break;
            case R.id.custom_camera_flash_iv:
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                toggleFlash();
                            } else {
                                CommonUtils.showPermissionDialog(this);
                            }
                        });


                break;
            case R.id.custom_camera_iv:
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                // Only the JPEG callback is given, so there is no shutter or raw
                                // callback; CustomCameraPictureCallback receives the encoded
                                // bytes.
                                camera.takePicture(null, null, new CustomCameraPictureCallback(this));
                            } else {
                                CommonUtils.showPermissionDialog(this);
                            }
                        });
                break;
        }
    }

    /************************************ 跳转方法 **************************************************/

    public static void openResultActivity(CustomCameraActivity activity, Bitmap resultBitmap, String path) {
        activity.openResultActivity(resultBitmap, path);
    }

    /*
     * 跳转活动
     */
    public final void openResultActivity(Bitmap resultBitmap, String path) {
        // Sends the saved image path and the current mode as "type" to FileToWordActivity.
        Intent intent = new Intent(this, FileToWordActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", mode);
        startActivity(intent);
    }


    /******* Getter *************************************************************************/
    public static OrientationListener getOrientationListener(CustomCameraActivity activity) {
        return activity.orientationListener;
    }

    public static Camera getCamera(CustomCameraActivity activity) {
        return activity.camera;
    }

    public boolean toggleFlash(){
       if(camera!=null){
            Camera.Parameters params = camera.getParameters();
            // getFlashMode returns null when the camera has no flash; then nothing changes and
            // false is returned.
            if(params.getFlashMode() == null){
                return false;
            }
            // Off switches to torch and returns true; any other mode, torch included, switches to
            // off and returns false, so the result tells whether the torch is now lit, and the
            // icon follows the new state.
            if(params.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)){
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                customCameraFlashIv.setImageResource(R.drawable.flash_open);
                return true;
            }else{
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                customCameraFlashIv.setImageResource(R.drawable.flash_close);
                return false;
            }
        }
       // With no open camera nothing changes.
       return false;
    }

    public static int getMode(CustomCameraActivity activity) {
        return activity.mode;
    }

//    保存图片
    public static String saveImageFile(CustomCameraActivity activity,String path,byte[] data) throws IOException {
        return activity.saveImageFile(path, data);
    }

    /**
     * Writes data to Pictures/com.lorrinor.file/<path> and overwrites an existing file. Returns the
     * absolute path, or an empty string if writing fails. An IOException from createNewFile
     * reaches the caller instead.
     */
    public final String saveImageFile(String path,byte[] data) throws IOException {
//        拼凑图片存储路径
        String BasePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file";
        // The folder is created only when it is missing.
        File baseFile = new File(BasePath);
//        判断基础路径是否存在
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        // path is a name relative to the base folder, so "a.jpg" ends up as
        // Pictures/com.lorrinor.file/a.jpg.
        File myImage = new File(BasePath, path);
        if (!myImage.exists()) {
            myImage.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates an existing file, so the earlier content is replaced by
            // data.
            fos = new FileOutputStream(myImage);
            fos.write(data);
            fos.flush();
            fos.close();
            return myImage.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
