// Stand-in for the AMap SDK (not served): builds camera changes; bounds are fitted with Web Mercator math.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, Projection.clampZoom(zoom)));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, Projection.clampZoom(zoom)));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            double west = Projection.worldX(bounds.southwest.longitude, 0);
            double east = Projection.worldX(bounds.northeast.longitude, 0);
            double north = Projection.worldY(bounds.northeast.latitude, 0);
            double south = Projection.worldY(bounds.southwest.latitude, 0);
            double zoomX = Math.log(Math.max(w - 2 * padding, 1) / Math.max(east - west, 1e-9)) / Math.log(2);
            double zoomY = Math.log(Math.max(h - 2 * padding, 1) / Math.max(south - north, 1e-9)) / Math.log(2);
            LatLng center = Projection.fromWorld((west + east) / 2, (north + south) / 2, 0);
            return new CameraPosition(center, Projection.clampZoom((float) Math.min(zoomX, zoomY)));
        });
    }
}
