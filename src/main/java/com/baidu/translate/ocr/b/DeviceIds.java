package com.baidu.translate.ocr.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.translate.ocr.g.Codec;

import java.util.UUID;

/**
 * The device id ("cuid") sent with every picture request: made once from the Android id (or a
 * random id when there is none) and kept in preferences as a DeviceInfo.
 */
public final class DeviceIds {

    public static String cachedId;

    public static synchronized String getDeviceId(Context context) {
        if (cachedId != null) {
            return cachedId;
        }
        SharedPreferences prefs = context.getSharedPreferences("ocr_device", Context.MODE_PRIVATE);
        DeviceInfo info = DeviceInfo.fromJson(prefs.getString("cuid", null));
        if (info == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
            }
            info = new DeviceInfo();
            info.deviceId = Codec.md5(androidId).toUpperCase();
            info.imei = "";
            prefs.edit().putString("cuid", info.toJson()).apply();
        }
        cachedId = info.deviceId;
        return cachedId;
    }
}
