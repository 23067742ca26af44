/*
 * Holds one latitude and longitude pair as boxed Double values, so either may be null; the
 * constructor takes latitude first, then longitude.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class MyPoint {

    private Double Lat;
    private Double Lon;

    public MyPoint(Double lat, Double lon) {
        Lat = lat;
        Lon = lon;
    }

    public Double getLat() {
        return Lat;
    }

    public void setLat(Double lat) {
        Lat = lat;
    }

    public Double getLon() {
        return Lon;
    }

    public void setLon(Double lon) {
        Lon = lon;
    }
}
