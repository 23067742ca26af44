/* Stand-in for the AMap SDK's BitmapDescriptor (a host that can't run here): a drawable resource. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
