/*
 * Holds a device identifier, an IMEI string and a format version, and converts them to and from a
 * JSON object with the keys deviceid, imei and ver. fromJson returns null instead of throwing when
 * the text is empty, the JSON is malformed, a key is missing or the device id is empty, and it
 * logs JSON errors through ErrorLogger.
 */
package com.baidu.translate.ocr.b;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public String deviceId;
    public String imei;
    public int version;

    public DeviceInfo() {
        // A newly built instance carries version 2; fromJson then replaces it with the stored ver
        // value.
        this.version = 2;
    }

    public DeviceInfo(byte ignored) {
        this();
    }

    public static DeviceInfo fromJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            String id = json.getString("deviceid");
            String imeiValue = json.getString("imei");
            int ver = json.getInt("ver");
            if (TextUtils.isEmpty(id) || imeiValue == null) {
                return null;
            }
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.deviceId = id;
            deviceInfo.imei = imeiValue;
            deviceInfo.version = ver;
            return deviceInfo;
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public final String toJson() {
        try {
            return new JSONObject().put("deviceid", this.deviceId).put("imei", this.imei).put("ver", this.version).toString();
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
