/* Stand-in for the AMap location SDK's AMapLocationListener (a device, a host that can't run here). */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
