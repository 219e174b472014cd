/*
 * Stand-in for the Aliyun mobile push SDK: the push service of this device. register gives the device an id derived
 * from Settings.Secure.ANDROID_ID and reports it to the callback on the main thread. No push
 * channel is opened: messages reach the app only as broadcasts to its MessageReceiver.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CloudPushService {
    public String deviceId;

    public void register(Context context, CommonCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + androidId;
        deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceId));
    }

    /**
     * The id given at register, null before.
     */
    public String getDeviceId() {
        return deviceId;
    }
}
