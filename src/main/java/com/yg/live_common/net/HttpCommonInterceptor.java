package com.yg.live_common.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头
 */
public class HttpCommonInterceptor implements Interceptor {
    private final Map<String, String> headerParams = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : headerParams.entrySet()) {
            if (e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final HttpCommonInterceptor interceptor = new HttpCommonInterceptor();

        public Builder addHeaderParams(String key, String value) {
            interceptor.headerParams.put(key, value);
            return this;
        }

        public HttpCommonInterceptor build() {
            return interceptor;
        }
    }
}
