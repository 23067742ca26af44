/*
 * Helpers that read screen sizes in pixels from the resources' display metrics, and let an
 * activity draw behind a transparent status bar.
 */
package com.welvonex.volunteerforyidecommunity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Screen sizes, and a window laid out under a transparent status bar.
 */
public class ScreenInfoUtils {
    public static int getStatusBarHeight(Context context) {
        // Looks up the status bar height by name among the platform's dimension resources. An id
        // of 0 means no such resource was found, and the height is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void fullScreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getWindowWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getFullActivityHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
