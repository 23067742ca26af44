/*
 * Holds one map point as returned by the server: its name, its address, and two coordinates kept
 * as strings. MapActivity parses both coordinates with Double.parseDouble, so each must hold a
 * number. VpAdapter shows the name and the address.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

public class MapInfo {
    private String mapAddress;
    private String mapLongitude;
    private String mapDimensions;
    private String mapName;

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public String getMapLongitude() {
        return mapLongitude;
    }

    public void setMapLongitude(String mapLongitude) {
        this.mapLongitude = mapLongitude;
    }

    public String getMapDimensions() {
        return mapDimensions;
    }

    public void setMapDimensions(String mapDimensions) {
        this.mapDimensions = mapDimensions;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }
}
