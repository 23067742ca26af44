/* Stand-in for the AMap SDK's MyLocationStyle (a host that can't run here): the stand-in map draws
 * no location dot, so the style keeps nothing. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
