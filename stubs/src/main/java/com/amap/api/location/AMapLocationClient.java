/* Stand-in for the AMap location SDK's AMapLocationClient (a device, a host that can't run here):
 * it reports one fixed position, the system property amap.location ("latitude,longitude") or a
 * default, with the address the geocoding stand-in gives it. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void setApiKey(String key) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        String[] at = System.getProperty("amap.location", "31.156937,121.518794").split(",");
        LatLonPoint p = new LatLonPoint(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        String address = new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(p, 200, GeocodeSearch.AMAP)).getFormatAddress();
        final AMapLocation location = new AMapLocation(p.getLatitude(), p.getLongitude(), address);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }
}
