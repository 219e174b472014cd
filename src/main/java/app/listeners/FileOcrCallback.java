/*
 * Handles the result of an OCR translation request for FileToWordActivity. It closes the
 * activity's loading popup, then either swaps the translate panel for the result panel and fills
 * the result text box, or shows a failure toast.
 */
package app.listeners;

import android.view.View;

import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.entity.OcrResult;
import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class FileOcrCallback implements OcrCallback
{
    
    public final FileToWordActivity activity;
    
    public FileOcrCallback(FileToWordActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onOcrResult(OcrResult ocrResult)
    {
        
        String content = ocrResult.getSumDst();
        String src = ocrResult.getSumSrc();
        // The popup is dismissed before the null check, so it closes on both the success and the
        // failure branch.
        FileToWordActivity.getLoadingPopup(activity).dismiss();
        // Only the translated text decides success; the recognized source text is not checked.
        if (content != null)
        {
            activity.fileScannerTranslateLayoutLl.setVisibility(View.GONE);
            activity.fileScannerWordResultRl.setVisibility(View.VISIBLE);
            // The box shows the recognized source, three line breaks, then the translation.
            activity.fileScannerWordResultEt.setText("识别原文：" + src + "\n\n\n翻译结果：" + content);
            activity.fileScannerWordResultEt.setFocusable(false);
            
            
        }
        else
        {
            Toasty.a(MyApplication.context, "翻译失败请重试").show();
            
        }
        
        
    }
}
