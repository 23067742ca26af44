/* Stand-in for the AMap SDK's UiSettings (a host that can't run here): the stand-in map draws no
 * controls, so these switches change nothing. */
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
