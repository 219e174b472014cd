/*
 * Stand-in for the Aliyun mobile push SDK: entry point that holds the push service of the application.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    public static Context context;
    public static final CloudPushService service = new CloudPushService();

    public static void init(Context context) {
        PushServiceFactory.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
