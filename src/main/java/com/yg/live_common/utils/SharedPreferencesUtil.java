/*
 * Reads and writes one private preferences file named config. The string methods and clearData use
 * BaseApplication's context, while the boolean methods take the caller's. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package com.yg.live_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yg.live_common.base.BaseApplication;

/**
 * 本地保存的用户数据
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp(BaseApplication.getContext()).getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        sp(BaseApplication.getContext()).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void clearData() {
        // This removes the token along with every other key, so HttpRetorfit's interceptor then
        // sends requests without a token header.
        sp(BaseApplication.getContext()).edit().clear().apply();
    }
}
