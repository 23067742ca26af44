/*
 * Resolves a colour resource id and paints the activity window's status bar with that colour.
 */
package com.yg.live_common.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
