/* Stand-in for the AMap location SDK's AMapLocation (a device, a host that can't run here): a
 * position with its address. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String address;

    AMapLocation(double latitude, double longitude, String address) {
        super("gps");
        setLatitude(latitude);
        setLongitude(longitude);
        this.address = address;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getAddress() {
        return address;
    }
}
