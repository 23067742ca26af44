package com.yg.live_common.config;

public enum ConfigType {
    API_HOST,//请求的头
    APPLICATION_CONTEXT,//上下文
    CONFIG_READY//配置是否完成准备
}
