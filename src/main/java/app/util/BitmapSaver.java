package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    public Context context;// 上下文，外面传进来

    // 初始化上下文
    public BitmapSaver(Context context) {
        this.context = context;
    }

    /**
     * 保存图片到相册
     *
     * @param bmp 待保存的图片的BitMap
     */
    public void saveBitmap(Bitmap bmp, String bitName) {

        String fileName;

        // The brand check is an exact, case-sensitive match. On a match, a name such as a.jpg goes
        // to <storage>/DCIM/Camera/a.jpg. Any other device uses <storage>/DCIM/a.jpg.
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
            Log.v("qwe", "002");

        }

        File file = new File(fileName);
        // Any existing file with the same name is deleted first, so reusing a name replaces the
        // earlier image.
        if (file.exists()) {
            file.delete();
        }
        // 保存图片
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // Quality is 90 of 100. The flush, close and media store insert run only when compress
            // reports success.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                MediaStore.Images.Media.insertImage(this.context.getContentResolver(), file.getAbsolutePath(),
                        bitName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Errors are only printed, so the method returns normally and still sends the scan
            // broadcast below.
            e.printStackTrace();
        }
        // 发送广播，通知刷新图库的显示
        this.context.sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));

    }

}
