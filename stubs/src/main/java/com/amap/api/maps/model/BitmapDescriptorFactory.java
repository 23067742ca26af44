/* Stand-in for the AMap SDK's BitmapDescriptorFactory (a host that can't run here). */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
