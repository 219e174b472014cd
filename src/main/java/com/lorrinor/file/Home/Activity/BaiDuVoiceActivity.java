/*
 * Turns speech into text, lets the user edit it, then saves it as a .txt file and registers that
 * file with the server. onCreate sets global recognition limits and hands result, state and
 * timeout listeners to the start button's listener, which receives this activity. Static accessors
 * give those listener classes the activity's map, handler, popups and credentials, and joinResults
 * joins any such map's values line by line. The update button opens an action popup when there is
 * text. saveToFile writes the captured text to external storage before posting the file's name and
 * storage path.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.aai.AAIClient;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.config.ClientConfiguration;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.listeners.FileNameSaveClickListener;
import app.listeners.RecognizeCancelClickListener;
import app.listeners.RecognizeResetClickListener;
import app.listeners.RecognizeStartClickListener;
import app.listeners.RecognizeStopClickListener;
import app.listeners.VoiceRecognizeResultListener;
import app.listeners.VoiceRecognizeStateListener;
import app.listeners.VoiceRecognizeTimeoutListener;
import app.listeners.VoiceUploadCallback;
import app.popup.FourthButtonsPopupWindow;
import app.popup.InputPopupWindow;
import app.util.CommonUtils;
import app.cloud.popup.LoadingPopup;

import e.b.a.a.a_2;
import e.n.a.e_2;

import es.dmoral.toasty.Toasty;

import j.d.b_2;
import j.d.c_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaiDuVoiceActivity extends AppCompatActivity {
    public static final String TAG = "BaiDuVoiceActivity";

    @BindView(R.id.voice_to_txt_start_btn)
    public ImageView voiceToTxtStartBtn;
    @BindView(R.id.voice_to_txt_stop_btn)
    public Button voiceToTxtStopBtn;
    @BindView(R.id.voice_to_txt_result_et)
    public EditText voiceToTxtResultEt;
    @BindView(R.id.volume_view)
    public VoiceLineView VolumeView;
    @BindView(R.id.voice_to_txt_update_btn)
    public Button voiceToTxtUpdateBtn;

    public Handler mainHandler;
    public AbsCredentialProvider credentialProvider;
    /**
     * Released in onDestroy only when it is non-null.
     */
    public AAIClient recognizerClient;
    /**
     * Insertion order is kept, so joinResults emits values in the order their keys were first
     * added.
     */
    public LinkedHashMap<String, String> resultMap = new LinkedHashMap<>();
    public int sliceIndex = 0;
    public RxPermissions rxPermissions;
    public static final b_2 logger = c_2.a(BaiDuVoiceActivity.class);

    public FourthButtonsPopupWindow voicePopup;
    /**
     * Captured when the update button is pressed; saveToFile writes this snapshot, not the
     * editor's current text.
     */
    public String voiceText;
    public LoadingPopup savePopup;
    public InputPopupWindow recordPopup;

    public static LinkedHashMap getResultMap(BaiDuVoiceActivity activity) {
        return activity.resultMap;
    }

    public static LoadingPopup getSavePopup(BaiDuVoiceActivity activity) {
        return activity.savePopup;
    }

    public static Handler getMainHandler(BaiDuVoiceActivity activity) {
        return activity.mainHandler;
    }

    public static RxPermissions getRxPermissions(BaiDuVoiceActivity activity) {
        return activity.rxPermissions;
    }

    public static AbsCredentialProvider getCredentialProvider(BaiDuVoiceActivity activity) {
        return activity.credentialProvider;
    }

    public static FourthButtonsPopupWindow getVoicePopup(BaiDuVoiceActivity activity) {
        return activity.voicePopup;
    }

    public static void triggerRecordPopup(BaiDuVoiceActivity activity) {
        activity.showRecordPopup();
    }

    public static InputPopupWindow getRecordPopup(BaiDuVoiceActivity activity) {
        return activity.recordPopup;
    }

    /**
     * A fresh input popup replaces recordPopup on each call; its save listener receives this
     * activity.
     */
    public final void showRecordPopup() {
        recordPopup = new InputPopupWindow(this, new FileNameSaveClickListener(this));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_baidu_voice, null);
        recordPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_voice);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // Main-looper handler, shared through getMainHandler.
        mainHandler = new Handler(getMainLooper());

        credentialProvider = new LocalCredentialProvider("");

        // These settings are static, so they apply process-wide: HTTPS, at most 2 concurrent
        // recognitions and 10 concurrent slices.
        ClientConfiguration.serverProtocolHttps = true;
        ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(2);
        ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(10);
        VoiceRecognizeResultListener resultListener = new VoiceRecognizeResultListener(this);
        VoiceRecognizeStateListener stateListener = new VoiceRecognizeStateListener(this);
        VoiceRecognizeTimeoutListener timeoutListener = new VoiceRecognizeTimeoutListener(this);

        // The three listeners are shared by every recognition started from this button.
        this.voiceToTxtStartBtn.setOnClickListener(new RecognizeStartClickListener(this,resultListener,stateListener,timeoutListener));

        this.voiceToTxtStopBtn.setOnClickListener(new RecognizeStopClickListener(this));
    }

    /**
     * 释放录音识别资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //资源回收
        if (recognizerClient != null) {
            recognizerClient.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.voice_to_txt_back,R.id.voice_to_txt_file_list,R.id.voice_to_txt_update_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.voice_to_txt_back:
                finish();
                break;

            case R.id.voice_to_txt_file_list:
                intent = new Intent(this,PDfFileListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.voice_to_txt_update_btn:
                // Trimmed of nothing; whitespace-only text still counts as non-empty.
                voiceText = voiceToTxtResultEt.getText().toString();
                if (!voiceText.isEmpty()) {
                    voicePopup = new FourthButtonsPopupWindow(this, new RecognizeCancelClickListener(this), new RecognizeResetClickListener(this));
                    View rootView = LayoutInflater.from(this).inflate(R.layout.activity_baidu_voice, null);
                     // With a navigation bar the popup resizes for the soft keyboard and is shown
                     // through a_2.a; otherwise it is shown at the bottom directly.
                     if (CommonUtils.hasNavigationBar(this)){
                        voicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        a_2.a(this,voicePopup,rootView,Gravity.BOTTOM,0);
                    }else{
                        voicePopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    // With no text the screen returns to its idle layout, leaving only the start
                    // button visible.
                    voiceToTxtStopBtn.setVisibility(View.GONE);
                    voiceToTxtStartBtn.setVisibility(View.VISIBLE);
                    VolumeView.setVisibility(View.GONE);
                    voiceToTxtUpdateBtn.setVisibility(View.GONE);
                    Toasty.d(MyApplication.context, "").show();
                }
                break;
            default:
                break;
        }
    }

    public static String getJoinedResult(BaiDuVoiceActivity activity, Map map) {
        return activity.joinResults(map);
    }

    public static void triggerSaveToFile(BaiDuVoiceActivity activity, String filename) {
        activity.saveToFile(filename);
    }

    public final void saveToFile(String filename) {
        // Shown before writing; each failure path below dismisses it, while the success path does
        // not dismiss it here.
        savePopup = new LoadingPopup(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_baidu_voice, null);
        savePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // A given name gets ".txt" added through a_2.b; an empty name is replaced by one built
        // from the current time in milliseconds and ".txt".
        if (!filename.equals("")) {
            filename = a_2.b(filename, ".txt");
        } else {
            filename = a_2.a("").append(System.currentTimeMillis()).append(".txt").toString();
        }
        String dir = Environment.getExternalStorageDirectory().getPath() + "";
        File file = new File(dir);
        if (!file.exists()) {
            // mkdir creates only the last directory level.
            file.mkdir();
        }
        try {
            // FileWriter with a path overwrites any existing file of that name.
            FileWriter writer = new FileWriter(dir + filename);
            writer.write("");
            writer.write(voiceText);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // Closes the popup and asks the user to retry, then continues to the existence check
            // below.
            savePopup.dismiss();
            Toasty.a(MyApplication.context,"生成文件失败请重试").show();
            e.printStackTrace();
        }
        // The upload step runs only when the file now exists at a_2.b of the directory and name.
        File localPDF = new File(a_2.b(dir, filename));
        if (localPDF.exists()) {
            // The storage path is built under "voice"; VoiceUploadCallback receives that path and
            // the local file.
            String filePath = CommonUtils.buildOssPath(localPDF, "voice");
            OkGo.<String>post(MyApplication.baseUrl + MyApplication.addVoiceFilePath)
                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, ""))
                    .params("fileName", filename)
                    .params("filePath", filePath)
                    .execute(new VoiceUploadCallback(this, filePath, localPDF));
        } else {
            savePopup.dismiss();
            Toasty.a(MyApplication.context,"生成文件失败请重试").show();
        }
    }

    /**
     * 拼接所有的识别结果
     */
    public final String joinResults(Map<String, String> resultMap) {
        // Each value is followed by CRLF, so entries A and B give "A\r\nB\r\n"; an empty map gives
        // an empty string.
        StringBuffer buffer = new StringBuffer();
        Iterator iterator = resultMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> item = (Map.Entry<String, String>) iterator.next();
            buffer.append(item.getValue() + "\r\n");
        }
        return buffer.toString();
    }
}
