/*
 * Collects the inputs for one request: a URL, key-value params, an optional JSON body and an
 * optional file. The setters can be chained, and build hands all four to a new HttpClient. Unset
 * fields are passed as null, and the params map is empty if no params were added.
 */
package com.yg.live_common.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 集中配置类
 *
 */
public class HttpClientBuilder {
    //请求地址
    private String mUrl;
    /**
     * Both params overloads write into this map, so a repeated key keeps the latest value.
     */
    private final Map<String, Object> mParams = new HashMap<>();
    private RequestBody mBody;
    private File mFile;

    HttpClientBuilder() {

    }

    public final HttpClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    //文件上传
    public final HttpClientBuilder file(File file) {
        this.mFile = file;
        return this;
    }

    public final HttpClientBuilder file(String filePath) {
        this.mFile = new File(filePath);
        return this;
    }

    //键值对set
    public final HttpClientBuilder params(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    //map赋值
    public final HttpClientBuilder params(WeakHashMap<String, Object> params) {
        mParams.putAll(params);
        return this;
    }

    public final HttpClientBuilder raw(String raw) {
        // Replaces any body set by an earlier raw call, with the text sent as UTF-8 JSON.
        mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), raw);
        return this;
    }

    public final HttpClient build() {
        return new HttpClient(mUrl, mParams, mBody, mFile);
    }

}
