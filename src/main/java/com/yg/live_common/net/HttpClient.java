package com.yg.live_common.net;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 一次请求的配置，由HttpClientBuilder生成
 */
public class HttpClient {
    private final String url;
    private final Map<String, Object> params;
    private final RequestBody body;
    private final File file;

    HttpClient(String url, Map<String, Object> params, RequestBody body, File file) {
        this.url = url;
        this.params = params;
        this.body = body;
        this.file = file;
    }
}
