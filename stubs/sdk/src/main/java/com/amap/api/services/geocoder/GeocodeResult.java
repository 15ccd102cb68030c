// Stand-in for the AMap search SDK (not served): the answer to a forward geocode (never asked by the app).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
