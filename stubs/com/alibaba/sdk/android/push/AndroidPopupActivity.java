/*
 * Stand-in for the Aliyun mobile push SDK: the screen a system (vendor channel) notification opens. It reads the
 * notice from its intent (extras "title", "summary" and any others as the extra map) and hands
 * it to onSysNoticeOpened.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Map<String, String> map = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                map.put(key, String.valueOf(extras.get(key)));
            }
        }
        onSysNoticeOpened(map.remove("title"), map.remove("summary"), map);
    }

    public abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extras);
}
