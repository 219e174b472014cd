/*
 * Stand-in for the Alipay SDK's PayTask. No Alipay app or service is reachable from this build,
 * so every payment answers unpaid: resultStatus "6001" (the user cancelled), with a memo. Only a
 * test sets another answer, through answerNext, for the next call.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static Map<String, String> next;
    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the answer of the next payV2 call (for tests).
     */
    public static synchronized void answerNext(Map<String, String> result) {
        next = result;
    }

    /**
     * The unpaid answer: resultStatus "6001", empty result, memo.
     */
    public static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            Map<String, String> result = next != null ? new HashMap<>(next) : cancelled();
            next = null;
            return result;
        }
    }
}
