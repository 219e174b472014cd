/*
 * Init callback for the push SDK. Success writes one debug log line, while onFailed has an empty
 * body and takes no action on the error code or message.
 */
package app.ui.handlers;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.lorrinor.file.MyApplication;

public class PushInitCallback implements CommonCallback {
    public PushInitCallback(MyApplication application) {
    }

    @Override
    public void onSuccess(String response) {
        Log.d("Init", "init cloudchannel success");
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
    }
}
