/*
 * Logs at info level under one fixed tag. String.valueOf turns a null message into "null".
 */
package com.yg.live_common.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "live_common";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
