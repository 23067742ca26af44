/*
 * Holds a network check, a click throttle and a timestamp formatter.
 */
package com.yg.live_common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * @return true when the click may go on, false for a second click within 500 ms
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Only an accepted click moves lastClickTime, which is shared by every caller. Taps at 0,
        // 300 and 600 ms therefore pass, are refused, then pass again.
        boolean goOn = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (goOn) {
            lastClickTime = now;
        }
        return goOn;
    }

    /** Epoch milliseconds as yyyy-MM-dd HH:mm. */
    public static String stampToDate2(String s) {
        // s must hold decimal milliseconds, or Long.parseLong throws a NumberFormatException. The
        // device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(s)));
    }
}
