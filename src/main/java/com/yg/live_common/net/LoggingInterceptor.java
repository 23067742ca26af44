/*
 * Logs each request's method, URL, response code and elapsed time at info level, then returns the
 * response unchanged.
 */
package com.yg.live_common.net;

import com.yg.live_common.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求日志
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        // The timing covers only the rest of the chain. Nanoseconds divided by 1,000,000 give
        // whole milliseconds, so 2,500,000 ns logs as 2ms.
        Response response = chain.proceed(request);
        LogUtils.i(request.method() + " " + request.url() + " -> " + response.code()
                + " in " + (System.nanoTime() - start) / 1000000 + "ms");
        return response;
    }
}
