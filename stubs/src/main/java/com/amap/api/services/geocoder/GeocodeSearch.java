/* Stand-in for the AMap search SDK's GeocodeSearch (AMap's cloud, a host that can't be reached
 * here): reverse geocoding names the nearest of the stand-in's places (Inputtips.PLACES), or gives
 * the coordinates when none is near. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

/**
 * Reverse geocoding matches Inputtips.PLACES locally, not AMap's service: the nearest place under
 * 0.01 degrees gives address plus name, else six-decimal coordinates; the listener gets rCode
 * 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        Tip near = null;
        double best = 0.01;
        for (Tip t : Inputtips.PLACES) {
            double d = Math.hypot(t.getPoint().getLatitude() - p.getLatitude(), t.getPoint().getLongitude() - p.getLongitude());
            if (d < best) {
                best = d;
                near = t;
            }
        }
        return new RegeocodeAddress(near != null ? near.getAddress() + near.getName()
                : String.format("%.6f,%.6f", p.getLatitude(), p.getLongitude()));
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(new RegeocodeResult(getFromLocation(query)), 1000);
            }
        });
    }
}
