/* Stand-in for the AMap SDK's Marker (a host that can't run here): a marker of an AMap. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private final String id;

    public Marker(AMap map, MarkerOptions options, String id) {
        this.map = map;
        this.options = options;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
