/*
 * Builds, once per process, a Retrofit ApiService over an OkHttp client with a 60-second connect
 * timeout. Its interceptors first add the saved login token and then log the call. The base URL
 * comes from the API_HOST entry of the Lives configuration, so that entry must be set before the
 * first getInstance call. Responses are converted as scalars, and calls return RxJava 2 types.
 */
package com.yg.live_common.network;

import android.content.Context;

import com.yg.live_common.config.ConfigType;
import com.yg.live_common.config.Lives;
import com.yg.live_common.net.ApiService;
import com.yg.live_common.net.LoggingInterceptor;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit客户端，每个请求带上当前登录的token
 */
public class HttpRetorfit {
    private static final int TIME_OUT = 60;
    private static HttpRetorfit instance;
    private final ApiService rxRestService;

    private HttpRetorfit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read on every request rather than when the client is built,
                        // so saving or clearing it takes effect on the shared client at once. With
                        // no saved token, the header is left off.
                        String token = SharedPreferencesUtil.getString("token", null);
                        if (token != null) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .addInterceptor(new LoggingInterceptor())
                .build();
        rxRestService = new Retrofit.Builder()
                .client(client)
                .baseUrl((String) Lives.getConfigurations().get(ConfigType.API_HOST.name()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The method is synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized HttpRetorfit getInstance(Context context) {
        if (instance == null) {
            instance = new HttpRetorfit();
        }
        return instance;
    }

    public ApiService getRxRestService() {
        return rxRestService;
    }
}
