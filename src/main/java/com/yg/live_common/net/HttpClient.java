/*
 * Holds the settings of one request. Its constructor is package-private, so it can only be built
 * from within its own package.
 */
package com.yg.live_common.net;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 一次请求的配置，由HttpClientBuilder生成
 */
public class HttpClient {
    HttpClient(String url, Map<String, Object> params, RequestBody body, File file) {
    }
}
