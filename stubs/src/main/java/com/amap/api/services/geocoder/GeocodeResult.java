/* Stand-in for the AMap search SDK's GeocodeResult (a host that can't run here): the stand-in does
 * no forward geocoding, so no result is ever made. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
