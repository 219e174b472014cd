/*
 * Lets the user pick a Word file from one of three sources and posts it to a server for conversion
 * to PDF. Each source button starts a picker activity and records selectType. The picked file
 * comes back as an EventBus event: a StringHolder carries a local path, stored in file, and a
 * StringBox carries a cloud entry, whose id is stored in fileId. The convert button then chooses
 * the request from selectType, sending either the local file or fileId for the personal or group
 * cloud. The activity must stay registered with EventBus from onCreate to onDestroy to receive
 * those selections.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.popup.LoadingPopup;
import app.cloud.event.StringHolder;
import app.cloud.event.StringBox;
import app.listeners.WordToPdfSuccessCallback;
import app.listeners.WordToPdfCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择word的三种方式 以及转成功选择相应的PDF文件
 */
public class WordToPDFActivity extends AppCompatActivity {

    @BindView(R.id.file_transformation_filename_tv)
    public TextView fileTransformationFilenameTv;
    //选定的文件
    public File file;

    /**
     * Replaced by a new instance on each showPopup call; getPopupWindow exposes the current one to
     * other classes.
     */
    public LoadingPopup popupWindow;

    public static LoadingPopup getPopupWindow(WordToPDFActivity context) {
        return context.popupWindow;
    }

    /**
     * Cloud file id taken from the second slash-separated part of a StringBox event and sent as
     * fileID by postConversion.
     */
    public String fileId;

    //选择的类型
    public int selectType = -1;

    //显示进度提示
    public final void showPopup() {
        popupWindow = new LoadingPopup(this);
        // The inflated layout serves only as the anchor view for showAtLocation, which centres the
        // popup with zero offsets.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_word_to_pdf, null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_to_pdf);
        ButterKnife.bind(this);

        //沉浸式状态栏
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();

        //注册事件接收
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.file_transformation_back, R.id.wordToPdf_filename_tv, R.id.file_transformation_locaSele, R.id.file_transformation_percloudSele, R.id.file_transformation_groupcloudSele, R.id.file_transformation_filename_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.file_transformation_back:
                finish();
                break;
            //查看已经转成功的PDF文件列表
            case R.id.wordToPdf_filename_tv:
                Intent intent2 = new Intent(this, PDfFileListActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);

                break;
            case R.id.file_transformation_locaSele:
                selectType = 1;
                //调转到本地的文件选择
                startActivity(new Intent(this, SelectLocaWordFileActivity.class));

                break;
            case R.id.file_transformation_percloudSele:
                //选择云端的文件

                selectType = 2;
                Intent intent = new Intent(this, SelectCloudWordFileActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);


                break;
            case R.id.file_transformation_groupcloudSele:
                selectType = 3;
                startActivity(new Intent(this, WordToPdfShareGroupListActivity.class));
                break;
            // The convert button acts on selectType, which is -1 until a source is picked, then 1
            // for local, 2 for personal cloud and 3 for group cloud.
            case R.id.file_transformation_filename_btn:
                //点击开始转换
                switch (selectType) {

                    case 1:

                        // The local case needs a file set by a StringHolder event; without one the
                        // click does nothing and no popup appears.
                        if (file != null) {
                            showPopup();
                       String wordToPdfUrl = MyApplication.localWordToPdfUrl;
                       postConversion2(wordToPdfUrl);
                        }
                        break;
                    // Cases 2 and 3 differ only in the endpoint; postConversion shows the popup
                    // itself, while in the local case the caller shows it first.
                    case 2:

                       String UrlAddress1 = MyApplication.cloudWordToPdfUrl;
                        postConversion(UrlAddress1);
                        break;
                    case 3:
                       String UrlAddress2 = MyApplication.groupWordToPdfUrl;
                        postConversion(UrlAddress2);

                        break;
                    //未知
                    default:
                        Toasty.d(MyApplication.context, "").show();
                        break;
                }


                break;

        }
    }

    //云端转PDF
    public final void postConversion(String UrlAddress) {
        showPopup();
        String url = MyApplication.baseUrl + UrlAddress;
        PostRequest postRequest = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, ""))
                .params("fileID", fileId);
        // execute sends the request asynchronously; the response is handled by WordToPdfCallback,
        // which receives this activity.
        postRequest.execute(new WordToPdfCallback(WordToPDFActivity.this));
    }

    //本地转PDF
    private void postConversion2(String UrlAddress) {
        String url = MyApplication.baseUrl + UrlAddress;
        PostRequest postRequest = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, ""))
                .params("wordFile", file);
        // fileId plays no part here; the local file goes as the wordFile parameter and the
        // response is handled by WordToPdfSuccessCallback.
        postRequest.execute(new WordToPdfSuccessCallback(this));
    }

    /**
     * 本地文件被选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringHolder value) {

        String path = value.value;
        // file is replaced before the existence check, so it holds the new path whether or not it
        // exists; only the label update depends on the check.
        file = new File(path);
        if (file.exists()) {
            //转换的文件名称
            String name = file.getName();
            fileTransformationFilenameTv.setVisibility(View.VISIBLE);
            fileTransformationFilenameTv.setText(name + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadCloud(StringBox value) {

        // Expects at least three slash-separated parts, e.g. "2/abc/report.docx" gives fileId
        // "abc" and the label "report.docx". Fewer parts throw ArrayIndexOutOfBoundsException, and
        // a non-numeric first part makes Integer.valueOf throw NumberFormatException.
        String[] strings = value.value.split("/");
        int type = Integer.valueOf(strings[0]);
        fileId = strings[1];
        fileTransformationFilenameTv.setVisibility(View.VISIBLE);
        fileTransformationFilenameTv.setText(strings[2] + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus drops its reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static setter that lets other classes assign the selected file; it returns the same file it
     * was given.
     */
    public static File setFile(WordToPDFActivity context, File file) {
            context.file = file;
        return file ;
    }
}
