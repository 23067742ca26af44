/*
 * Stores app settings in one static string-keyed map and guards reads behind a ready flag.
 * Creating the single instance sets the flag to false. withApiHost stores values and configure
 * sets the flag to true. getConfigration throws until configure has been called.
 */
package com.yg.live_common.config;

import java.util.HashMap;

/**
 * 配置管理器
 *
 */
public class Configrator {

    private static final HashMap<String, Object> LIVES_CONFIGS = new HashMap<>();

    /**
     * Runs once, because the holder class creates the only instance.
     */
    private Configrator() {
        LIVES_CONFIGS.put(ConfigType.CONFIG_READY.name(), false);
    }

    private static class Holder {
        private static final Configrator INSTANCE = new Configrator();
    }

    //获取单例模式
    public static Configrator getInstance() {
        return Holder.INSTANCE;
    }

    final HashMap<String, Object> getLivesConfigs() {
        return LIVES_CONFIGS;
    }

    //配置完成
    public final void configure() {
        LIVES_CONFIGS.put(ConfigType.CONFIG_READY.name(), true);
    }

    public final Configrator withApiHost(String host) {
        LIVES_CONFIGS.put(ConfigType.API_HOST.name(), host);
        return this;
    }

    private void checkConfiguration() {
        // Never null here, because the constructor always stores the flag before any instance
        // method can run.
        final boolean isReady = (boolean) LIVES_CONFIGS.get(ConfigType.CONFIG_READY.name());
        if (!isReady) {
            throw new RuntimeException("Configration is not ready,call configure");

        }
    }

    @SuppressWarnings("unchecked")
    final <T> T getConfigration(Enum<ConfigType> type) {
        checkConfiguration();
        return (T) LIVES_CONFIGS.get(type.name());
    }

}
