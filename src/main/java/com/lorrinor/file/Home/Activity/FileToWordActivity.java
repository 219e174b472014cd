package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.translate.ocr.OcrClient;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.c.a.d.h_2;
import e.n.a.e_2;
import e.p.a.d_2;
import e.p.a.u;
import app.cloud.event.StringHolder;
import app.cloud.popup.LoadingPopup;
import app.listeners.FileOcrCallback;
import app.listeners.FileToWordOcrCallback;
import app.listeners.FileToWordUploadCallback;
import app.listeners.TranslateOptionSelectListener;
import app.listeners.WordConvertCallback;
import app.listeners.WordDownloadCallback;
import app.listeners.WordPathActionClickListener;
import app.listeners.WordPathClickListener;
import app.popup.SecondButtonsPopupWindow;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 扫描结果：拍下的图片（intent 参数 "path"）按模式 "type" 处理。1 = 文字识别：图片上传到服务器识别，
 * 结果可编辑、导出为 Word；2 = 拍照翻译：选好源语言和目标语言后经图片翻译接口识别并翻译。
 * Word 导出后可保存到手机或上传到云文档。
 */
public class FileToWordActivity extends AppCompatActivity {

    @BindView(R.id.file_scanner_iv)
    public ImageView fileScannerIv;
    @BindView(R.id.file_scanner_translate_layout_ll)
    public LinearLayout fileScannerTranslateLayoutLl;
    @BindView(R.id.file_scanner_translate_yuan_tv)
    public TextView fileScannerTranslateYuanTv;
    @BindView(R.id.file_scanner_translate_target_tv)
    public TextView fileScannerTranslateTargetTv;
    @BindView(R.id.file_scanner_word_result_rl)
    public RelativeLayout fileScannerWordResultRl;
    @BindView(R.id.file_scanner_word_result_et)
    public EditText fileScannerWordResultEt;

    /** Language names offered by the picker and their picture API codes, by position. */
    public static final String[] LANGUAGE_CODES = {"zh", "en", "jp", "kor", "fra", "spa", "ru", "pt", "de", "it"};

    public String imagePath;
    public int type;
    /** 1 while the source language is picked, 2 for the target. */
    public int pickingLanguageSlot = 1;
    public ArrayList<String> languageNames = new ArrayList<>(Arrays.asList("中文", "英语", "日语", "韩语", "法语", "西班牙语", "俄语", "葡萄牙语", "德语", "意大利语"));
    public h_2<String> languagePicker;
    public OcrClient ocrClient;
    public LoadingPopup loadingPopup;
    public SecondButtonsPopupWindow savePopup;

    public static LoadingPopup getLoadingPopup(FileToWordActivity activity) {
        return activity.loadingPopup;
    }

    public static SecondButtonsPopupWindow getSavePopup(FileToWordActivity activity) {
        return activity.savePopup;
    }

    public static void showSavePopupAction(FileToWordActivity activity, String filePath) {
        activity.showSavePopup(filePath);
    }

    public static void exportWordAction(FileToWordActivity activity, String filePath) {
        activity.downloadWord(filePath);
    }

    public static void uploadImagePath(FileToWordActivity activity, String filePath) {
        activity.saveToCloud(filePath);
    }

    public static ArrayList<String> getLanguageNames(FileToWordActivity activity) {
        return activity.languageNames;
    }

    public static int getPickingLanguageSlot(FileToWordActivity activity) {
        return activity.pickingLanguageSlot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_to_word);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        EventBus.getDefault().register(this);
        //初始化下载
        u.a(this);
        imagePath = getIntent().getStringExtra("path");
        type = getIntent().getIntExtra("type", 1);
        fileScannerIv.setImageBitmap(CommonUtils.decodeSampledBitmap(imagePath));

        //语言选择器
        e.c.a.b.a_2 options = new e.c.a.b.a_2(1);
        options.t = this;
        options.a = new TranslateOptionSelectListener(this);
        options.E = 16;
        options.N = Typeface.MONOSPACE;
        options.w = "选择语言";
        options.h = 0;
        options.J = 3.0F;
        options.s = (ViewGroup) findViewById(android.R.id.content);
        languagePicker = new h_2<>(options);
        languagePicker.a(languageNames);

        if (type == 2) {
            fileScannerTranslateYuanTv.setText(languageNames.get(1));
            fileScannerTranslateTargetTv.setText(languageNames.get(0));
            fileScannerTranslateLayoutLl.setVisibility(View.VISIBLE);
            fileScannerWordResultRl.setVisibility(View.GONE);
        } else {
            fileScannerTranslateLayoutLl.setVisibility(View.GONE);
            fileScannerWordResultRl.setVisibility(View.GONE);
            recognizeText();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Text edited on EditScannerContentActivity replaces the result. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextEdited(StringHolder holder) {
        fileScannerWordResultEt.setText(holder.value);
    }

    @OnClick({R.id.file_scanner_back, R.id.file_scanner_translate_yuan_tv, R.id.file_scanner_translate_target_tv,
            R.id.file_scanner_translate_btn, R.id.file_scanner_word_edit_btn, R.id.file_scanner_word_export_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.file_scanner_back:
                finish();
                break;
            case R.id.file_scanner_translate_yuan_tv:
                pickingLanguageSlot = 1;
                languagePicker.d();
                break;
            case R.id.file_scanner_translate_target_tv:
                pickingLanguageSlot = 2;
                languagePicker.d();
                break;
            case R.id.file_scanner_translate_btn:
                translate();
                break;
            case R.id.file_scanner_word_edit_btn:
                Intent intent = new Intent(this, EditScannerContentActivity.class);
                intent.putExtra("text", fileScannerWordResultEt.getText().toString());
                startActivity(intent);
                break;
            case R.id.file_scanner_word_export_btn:
                String text = fileScannerWordResultEt.getText().toString();
                if (text.trim().isEmpty()) {
                    Toasty.d(MyApplication.context, "没有可导出的内容").show();
                } else {
                    showLoadingPopup();
                    post(MyApplication.wordConvertPath)
                            .params("content", text)
                            .execute(new WordConvertCallback(this));
                }
                break;
        }
    }

    public final void showLoadingPopup() {
        loadingPopup = new LoadingPopup(this);
        loadingPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public final PostRequest<String> post(String path) {
        return new PostRequest<String>(MyApplication.baseUrl + path)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
    }

    /** Text mode: the server recognises the picture; FileToWordOcrCallback shows the lines. */
    public final void recognizeText() {
        showLoadingPopup();
        post(MyApplication.ocrPath)
                .params("file", new File(imagePath))
                .execute(new FileToWordOcrCallback(this));
    }

    /** Translate mode: the picture API recognises and translates; FileOcrCallback shows both. */
    public final void translate() {
        String from = LANGUAGE_CODES[languageNames.indexOf(fileScannerTranslateYuanTv.getText().toString())];
        String to = LANGUAGE_CODES[languageNames.indexOf(fileScannerTranslateTargetTv.getText().toString())];
        if (from.equals(to)) {
            Toasty.d(MyApplication.context, "源语言与目标语言不能相同").show();
            return;
        }
        if (ocrClient == null) {
            ocrClient = OcrClient.getClient(MyApplication.ocrAppId, MyApplication.ocrAppSecret);
        }
        showLoadingPopup();
        ocrClient.getOcrResult(from, to, new File(imagePath), new FileOcrCallback(this));
    }

    /** Save popup for the Word file the server made: keep it on the phone, or in cloud documents. */
    public final void showSavePopup(String filePath) {
        savePopup = new SecondButtonsPopupWindow(this, new WordPathClickListener(this, filePath), new WordPathActionClickListener(this, filePath));
        ((Button) savePopup.contentView.findViewById(R.id.pop_second_first)).setText("保存到手机");
        ((Button) savePopup.contentView.findViewById(R.id.pop_second_second)).setText("上传到云文档");
        savePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** Downloads the Word file from the file host into /朵云文档/ on the phone. */
    public final void downloadWord(String filePath) {
        String localPath = Environment.getExternalStorageDirectory().getPath() + "/朵云文档/" + new File(filePath).getName();
        d_2 task = (d_2) u.b().a(MyApplication.fileBaseUrl + filePath);
        task.a(localPath, false);
        task.a(new WordDownloadCallback(this, localPath));
        task.g();
    }

    public final void saveToCloud(String filePath) {
        showLoadingPopup();
        post(MyApplication.wordSavePath)
                .params("path", filePath)
                .execute(new FileToWordUploadCallback(this));
    }
}
