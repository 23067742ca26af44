/*
 * Creates the one Retrofit ApiService the app shares, using nested holder classes. Each holder is
 * initialised on first access, so the chain service to Retrofit to OkHttp client is only built
 * when getRxRestService is first called. That must happen after the application has set the SSL
 * parameters and registered the API host. Every request goes through an interceptor that adds the
 * saved token, then through a logging interceptor.
 */
package com.yg.live_common.net;

import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.config.ConfigType;
import com.yg.live_common.config.Lives;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 创建OKHttp客户端而已
 *
 */
public class HttpCreator {
    /**
     * A WeakHashMap drops an entry once its key string is no longer strongly referenced elsewhere.
     */
    public static WeakHashMap<String, Object> getParams() {
        return ParamsHolder.PARAMS;
    }

    public static ApiService getRxRestService() {
        return RxRestServiceHolder.REST_SERVICE;
    }

    //参数
    private static final class ParamsHolder {
        public static final WeakHashMap<String, Object> PARAMS = new WeakHashMap<>();
    }

    private static final class RxRestServiceHolder {
        /**
         * Reading this starts RetrofitHolder and then OkHttpHolder, so the first call pays for
         * building both.
         */
        private static final ApiService REST_SERVICE = RetrofitHolder.RETROFIT_CLIENT.create(ApiService.class);
    }

    private static final class OkHttpHolder {
        private static final int TIME_OUT = 60;
        static Interceptor commonInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String token = SharedPreferencesUtil.getString("token", null);
                // The token is read on every request, so a token saved later applies at once. If
                // no token is saved, the request is sent unchanged.
                return chain.proceed(token == null ? chain.request() : chain.request().newBuilder().header("token", token).build());
            }
        };
        /**
         * Applies only to the connect step; read and write timeouts keep OkHttp's defaults.
         */
        private static final OkHttpClient okhttpclient = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .sslSocketFactory(BaseApplication.sslParams.sSLSocketFactory,
                        BaseApplication.sslParams.trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Checks the host name with the platform's default verifier.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);//主机名验证
                    }
                })
                .addInterceptor(commonInterceptor)
                .addInterceptor(new LoggingInterceptor()).build();
    }

    private static final class RetrofitHolder {
        /**
         * Read once, so later changes to the host config do not reach this client.
         */
        private static final String BASE_URL = (String) Lives.getConfigurations().get(ConfigType.API_HOST.name());
        /**
         * The scalars converter returns bodies as plain strings, matching ApiService's
         * Observable<String> return types.
         */
        private static final Retrofit RETROFIT_CLIENT = new Retrofit.Builder().client(OkHttpHolder.okhttpclient).addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(BASE_URL).build();
    }
}
