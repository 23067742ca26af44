/*
 * Sets up process-wide state when the app starts. Its static block installs default
 * pull-to-refresh header and footer factories before any layout exists. onCreate then saves the
 * application context, builds SSL parameters from a raw certificate resource and registers the API
 * host through Lives. These steps must run in this order: HttpCreator reads sslParams and the
 * configured host the first time it builds its client. The API service is cached in a static field
 * that is filled lazily and can be replaced.
 */
package com.yg.live_common.base;

import android.app.Application;
import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yg.live_common.R;
import com.yg.live_common.config.Lives;
import com.yg.live_common.net.ApiService;
import com.yg.live_common.net.HttpCreator;
import com.yg.live_common.net.https.HttpsUtils;
import com.yg.live_common.utils.DynamicTimeFormat;

import java.io.InputStream;

/**
 * Application基类
 *
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, so any static field that copies it earlier keeps null.
     */
    public static Context context;
    public static ApiService rxRestService;
    public static HttpsUtils.SSLParams sslParams;

    static {
        //刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called for each refresh layout that gets a default header, so every layout's
                // colors are set here.
                layout.setPrimaryColorsId(R.color.color_f7f7f7, R.color.black);
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
            }
        });
        //刷新
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.color_f7f7f7, R.color.black);
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    public static Context getContext() {
        return context;
    }

    /**
     * Built on first use from HttpCreator's shared service, so it needs onCreate to have finished.
     * A service passed to setRxRestService takes its place until it is replaced again.
     */
    public static ApiService getRxRestService() {
        if (rxRestService == null) {
            rxRestService = HttpCreator.getRxRestService();
        }
        return rxRestService;
    }

    public static void setRxRestService(ApiService rxRestService) {
        BaseApplication.rxRestService = rxRestService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Must come before the first call to HttpCreator.getRxRestService, whose client reads
        // sslParams once.
        sslParams = HttpsUtils.getSslSocketFactory(new InputStream[]{getResources().openRawResource(R.raw.server)}, null, null);
        Lives.init(this)
                .withApiHost(context.getString(R.string.host))
                .configure();
    }


}
