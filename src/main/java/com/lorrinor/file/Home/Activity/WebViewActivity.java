/*
 * Shows a web page in the com.tencent.smtt WebView, taking the URL and title from the "httpPath"
 * and "title" intent extras, and serves the page's file uploads. The chrome client set in onCreate
 * is given the activity. The static accessors let outside classes store a pending upload callback,
 * open the three-button popup and start the gallery or the camera. The result comes back in
 * onActivityResult, matched by request code 9001 or 9002, and is handed to whichever callback is
 * pending, which is then cleared. The back button and the back key step through page history
 * before closing.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.b.a.a.a_2;
import app.listeners.CustomWebViewClient;
import app.listeners.WebViewFileChooserClient;
import app.listeners.WebViewFileChooseListener;
import app.listeners.WebViewCameraClickListener;
import app.listeners.WebViewCancelListener;
import app.cloud.popup.ThreeButtonPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.web_view_title_tv)
    public TextView webViewTitleTv;

    //文件上传回调
    public ValueCallback<Uri> uploadCallback;
    /**
     * Two callback forms, one taking a single Uri and one an array; onActivityResult answers every
     * one that is non-null, so both can be pending at once.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;
    @BindView(R.id.web_view_pro)
    public ProgressBar webViewPro;

    public WebSettings webSettings;
    public String pageUrl;
    public ThreeButtonPopup popup;
    /**
     * Created only when a URL is present, so it stays null after the empty-URL exit.
     */
    public RxPermissions permissions;

    public static ValueCallback<Uri> getUploadCallback(WebViewActivity activity) {
        return activity.uploadCallback;
    }

    public static RxPermissions getPermissions(WebViewActivity activity) {
        return activity.permissions;
    }

    public static ValueCallback<Uri[]> getUploadCallbackArray(WebViewActivity activity) {
        return activity.uploadCallbackArray;
    }

    public static void showPopupWindow(WebViewActivity activity) {
        activity.showPopupWindow();
    }

    public static ThreeButtonPopup getPopup(WebViewActivity activity) {
        return activity.popup;
    }

    public static void openGallery(WebViewActivity activity) {
        activity.openGallery();
    }

    public static void openCamera(WebViewActivity activity) throws IOException {
        activity.openCamera();
    }

    public static ValueCallback<Uri> setUploadCallback(WebViewActivity activity, ValueCallback<Uri> callback) {
        activity.uploadCallback = callback;
        return callback;
    }

    public static ValueCallback<Uri[]> setUploadCallbackArray(WebViewActivity activity, ValueCallback<Uri[]> callback) {
        activity.uploadCallbackArray = callback;
        return callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.a(this, R.layout.popup_three_button_menu, this, this, true);
        webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置是否支持多窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setAllowFileAccess(false);// 设置不可以访问本地文件
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放

        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // A blank document is loaded mid-setup; the real page starts only with loadUrl at the end
        // of onCreate, after all settings are applied.
        webView.loadData("", "text/html", "UTF-8");
        webSettings.setLoadsImagesAutomatically(true);     //加载图片
        webSettings.setDefaultTextEncodingName("utf-8");   //设置编码格式
        webSettings.setAppCacheEnabled(true);                   //设置是否开启应用程序缓存功能
        webSettings.setMediaPlaybackRequiresUserGesture(false); //表示是否需要设置用户手势才能进行多媒体播放
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new WebViewFileChooserClient(this));
        pageUrl = getIntent().getStringExtra("httpPath");
        String title = getIntent().getStringExtra("title");
        // finish does not stop onCreate, so the toast below still shows while the screen closes
        // with nothing loaded.
        if (pageUrl.isEmpty()) {
            finish();
            Toasty.d(MyApplication.context, "数据异常请稍后再试").show();
        } else {
            webViewTitleTv.setText(title);
            permissions = new RxPermissions(this);

            webView.loadUrl(pageUrl);
        }
    }

    public final void openGallery() {
        // ACTION_PICK on the external images table returns the chosen image's content Uri in the
        // result data; request code 9001 is how onActivityResult recognises it.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 9001);
    }

    public final void showPopupWindow() {
        // A new popup with a new set of listeners is built on each call, and popup holds the
        // latest one for getPopup.
        popup = new ThreeButtonPopup(this, new WebViewFileChooseListener(this), new WebViewCameraClickListener(this), new WebViewCancelListener(this));
        View view = LayoutInflater.from(this).inflate(R.layout.popup_three_button_menu, null);
        //判断当前手机是否存在导航栏
        if (CommonUtils.hasNavigationBar(this)) {
            // With a navigation bar the popup is set to resize for the soft keyboard and handed to
            // a_2.a; otherwise it is placed at the bottom centre with no offset.
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            a_2.a(this, popup, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0);
        } else {
            popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Set by openCamera to the Uri the camera writes to and read back when request 9002 returns;
     * it keeps only the latest capture.
     */
    public Uri imageUri2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code, or an OK result
        // with another request code, leaves the callbacks pending.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9001:
                    Uri localUri = null;
                    // Each callback gets the picked Uri, or null when data is null, and is cleared
                    // right after so that it is answered once; the array form gets a one-element
                    // array that may hold null.
                    if (uploadCallback != null) {
                        if (data != null && resultCode == RESULT_OK) {
                            localUri = data.getData();
                        }
                        uploadCallback.onReceiveValue(localUri);
                        uploadCallback = null;
                    }
                    if (uploadCallbackArray != null) {
                        if (data != null && resultCode == RESULT_OK) {
                            localUri = data.getData();
                        }
                        uploadCallbackArray.onReceiveValue(new Uri[]{localUri});
                        uploadCallbackArray = null;
                    }
                    break;
                case 9002:
                    // In this branch resultCode is RESULT_OK (-1), so localUri2 is the Uri
                    // prepared by openCamera.
                    Uri localUri2 = resultCode == 0 ? null : imageUri2;
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(localUri2);
                        uploadCallback = null;
                    }
                    if (uploadCallbackArray != null) {
                        uploadCallbackArray.onReceiveValue(new Uri[]{localUri2});
                        uploadCallbackArray = null;
                    }
                    break;
            }

        } else if (resultCode == RESULT_CANCELED){
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(null);
                uploadCallbackArray = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy and then nulled, which drops the
        // activity's reference to it.
        webView.destroy();
        webView = null;
    }

    @OnClick(R.id.web_view_back)
    public void onViewClicked() {
        // Steps back through page history first; only when there is no history does the button
        // close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        // Back without page history closes the screen before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The target file is named from System.currentTimeMillis() and created empty before the camera
     * starts; an existing file with the same name is reused rather than recreated.
     */
    public final void openCamera() throws IOException {
        //android 7.0需要使用FileProvider封装共享Uri
        Intent intentCamera = new Intent();
        intentCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //用于保存调用相机拍照后所生成的文件
        String fileName = System.currentTimeMillis() + ".png";
        // Photos go to a com.lorrinor.file subfolder of the public Pictures directory. The result of
        // mkdirs is not checked, and a failed createNewFile throws IOException to the caller.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.file";
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File imageFile = new File(filePath, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        // Up to API 23 a plain file Uri is passed. From API 24, file Uris handed to other apps are
        // refused when the app targets that level or higher, so a FileProvider content Uri is
        // used, and the authority "com.lorrinor.file.fileprovider" must match a provider declared
        // for this app.
        if (Build.VERSION.SDK_INT <= 23) {
            imageUri2 = Uri.fromFile(imageFile);
        } else {
            imageUri2 = FileProvider.getUriForFile(this, "com.lorrinor.file.fileprovider", imageFile);
        }
        //保存拍照输出的uri，以便在onActivityResult中使用
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri2);
        //设置视频质量
        intentCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        //请求码9002，用于在onActivityResult中区分拍照结果
        startActivityForResult(intentCamera, 9002);
    }

}
