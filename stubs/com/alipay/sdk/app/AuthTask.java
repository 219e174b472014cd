/*
 * Stand-in for the Alipay SDK's AuthTask. No Alipay app or service is reachable from this build,
 * so every sign-in answers not authorised: resultStatus "6001" (the user cancelled), with a memo.
 * Only a test sets another answer, through answerNext, for the next call.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public static Map<String, String> next;
    public final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the answer of the next authV2 call (for tests).
     */
    public static synchronized void answerNext(Map<String, String> result) {
        next = result;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        synchronized (AuthTask.class) {
            Map<String, String> result = next != null ? new HashMap<>(next) : PayTask.cancelled();
            next = null;
            return result;
        }
    }
}
