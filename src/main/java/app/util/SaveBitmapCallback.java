/*
 * When a download succeeds, saves the bitmap body through BitmapSaver. The file name is a 14-digit
 * yyyyMMddHHmmss local-time stamp, then an underscore, then the fixed suffix given at
 * construction.
 */
package app.util;

import android.graphics.Bitmap;

import com.lorrinor.file.MyApplication;

import network.callback.BitmapCallback;
import http.model.HttpResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 保存图片的网络回调
 */
public class SaveBitmapCallback extends BitmapCallback {

    public final String fileSuffix;

    public String timeStamp;

    public SaveBitmapCallback(String fileSuffix) {
        super();

        this.fileSuffix = fileSuffix;
    }

    @Override
    public void onSuccess(HttpResponse<Bitmap> response) {
        Bitmap bitmap = response.body;

        // 以本地时间作为文件名
        CommonUtils.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        timeStamp = CommonUtils.dateFormat.format(new Date());

        CommonUtils.fileCache = new BitmapSaver(MyApplication.context);
        // 保存图片
        CommonUtils.fileCache.saveBitmap(bitmap, timeStamp + "_" + fileSuffix);
    }
}
