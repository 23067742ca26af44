/*
 * init stores the application context under the APPLICATION_CONTEXT key of the Configrator
 * singleton's map and returns that singleton for further setup. getConfigurations exposes the same
 * map.
 */
package com.yg.live_common.config;

import android.content.Context;

import java.util.HashMap;

/**
 * 配置入口
 */
public final class Lives {

    public static Configrator init(Context context) {
        getConfigurations().put(ConfigType.APPLICATION_CONTEXT.name(), context.getApplicationContext());
        return Configrator.getInstance();
    }

    public static HashMap<String, Object> getConfigurations() {
        return Configrator.getInstance().getLivesConfigs();
    }
}
