/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): the SDK's log helper, writing through the given logger or under the given tag.
 */
package com.tencent.aai.log;

import android.util.Log;

import j.d.b_2;

public class AAILogger {
    public static void info(b_2 logger, String message) {
        logger.info(message);
    }

    public static void info(b_2 logger, String format, Object arg) {
        logger.info(format, arg);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
