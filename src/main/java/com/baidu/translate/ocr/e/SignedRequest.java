/*
 * Request parameters that carry an app id and a secret and sign themselves. The constructor adds
 * appid. sign then adds the salt, mac, cuid, timestamp and sign parameters, so it must run after
 * the image file is added, because the image contents feed the signature.
 */
package com.baidu.translate.ocr.e;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.baidu.translate.ocr.b.DeviceIds;
import com.baidu.translate.ocr.entity.OcrResults;
import com.baidu.translate.ocr.f.FilePart;
import com.baidu.translate.ocr.f.RequestParams;
import com.baidu.translate.ocr.g.Codec;
import com.baidu.translate.ocr.g.FileChecks;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

import common.helper.ActivityHelper;

public final class SignedRequest extends RequestParams {
    public String appId;
    public String secret;

    @Override
    public final String getMacAddress() {
        // The Wi-Fi manager's address is used unless it is empty or equals the fixed
        // 02:00:00:00:00:00 value, which the code treats as unavailable.
        WifiManager wifiManager = (WifiManager) OcrResults.appContext.getApplicationContext().getSystemService("wifi");
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                String macAddress = connectionInfo.getMacAddress();
                if (!TextUtils.isEmpty(macAddress) && !"02:00:00:00:00:00".equals(macAddress)) {
                    return macAddress.toUpperCase();
                }
            }
        }
        // Fall back to reading the hardware address of the wlan0 interface.
        try {
            // Only the interface named wlan0 is used. If no such interface exists or an exception
            // occurs, the fixed fallback address is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        return "02:00:00:00:00:00";
                    }
                    StringBuilder sb = new StringBuilder();
                    for (byte value : hardwareAddress) {
                        // Each byte is written as two uppercase hex digits and a colon, and the
                        // last colon is then removed; for example, bytes 0x0A and 0xFF give
                        // "0A:FF".
                        sb.append(String.format("%02X:", value));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                        return sb.toString().toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
        }
        return "02:00:00:00:00:00";
    }

    @Override
    public final void sign() {
        // salt is the clock in milliseconds and timestamp is the clock in seconds, taken from two
        // separate reads.
        String salt = String.valueOf(System.currentTimeMillis());
        String macAddress = getMacAddress();
        String deviceId = DeviceIds.getDeviceId(OcrResults.appContext);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        addParam("salt", salt);
        addParam("mac", macAddress);
        addParam("cuid", deviceId);
        addParam("timestamp", timestamp);
        // The first digest covers appId, the encoded image when the file is valid, salt, cuid, mac
        // and timestamp, joined in this fixed order; changing the order changes the signature.
        StringBuilder sb = new StringBuilder();
        sb.append(this.appId);
        FilePart filePart = (FilePart) files.get("image");
        File file = null;
        if (filePart != null) {
            file = filePart.getFile();
        }
        if (FileChecks.isValid(file)) {
            sb.append(Codec.encodeFile(file));
        }
        sb.append(salt);
        sb.append(deviceId);
        sb.append(macAddress);
        sb.append(timestamp);
        String md5 = Codec.md5(sb.toString());
        // The final sign is the MD5 of the first digest followed by the secret, so the secret
        // enters the request only through this hash.
        StringBuilder sb2 = ActivityHelper.newBuilder(md5);
        sb2.append(this.secret);
        String sign = Codec.md5(sb2.toString());
        addParam("sign", sign);
    }

    public SignedRequest(String appId, String secret) {
        this.appId = appId;
        this.secret = secret;
        addParam("appid", appId);
    }
}
