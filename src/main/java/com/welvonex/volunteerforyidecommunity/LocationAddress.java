/*
 * Starts one high-accuracy AMap location request that also asks for address details and sends its
 * results to the listener the caller passes in. The client is kept in a static field so other code
 * can reach it after the request starts. Each call builds a new client and replaces that
 * reference.
 */
package com.welvonex.volunteerforyidecommunity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationAddress {
    /**
     * Holds only the client from the latest initLocationGD call.
     */
    public static  AMapLocationClient mLocationClient;
    public static void initLocationGD(AMapLocationListener mapLocationListener){
        mLocationClient = new AMapLocationClient(MyApplication.getContext());
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
        //设置定位回调监听
        mLocationClient.setLocationListener(mapLocationListener);
        // The options are applied with setLocationOption before startLocation, so this run uses
        // them.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        mLocationOption.setGpsFirst(true);   //设置高精度定位模式时，是否直接返回GPS定位结果。
        /**
         * 设置是否强制刷新WIFI。每次定位主动刷新WIFI模块会提升WIFI定位精度，但相应的会多消耗一些电量。
         */
        mLocationOption.setWifiActiveScan(true);
        /**
         * 设置定位结果是否包含地址信息。
         */
        mLocationOption.setNeedAddress(true);
        /**
         * 设置网络请求超时时间。
         */
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

}
