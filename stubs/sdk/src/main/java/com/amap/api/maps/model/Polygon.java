// Stand-in for the AMap SDK (not served): a polygon the map keeps until it is removed or cleared.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polygon {
    private final AMap map;
    private final PolygonOptions options;

    public Polygon(AMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
