// Stand-in for the AMap SDK (not served): nearest point on a line and point-in-polygon, computed for real.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /** Index of the segment start nearest to point, and the nearest point on that segment. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) return null;
        if (points.size() == 1) return new Pair<>(0, points.get(0));
        double scale = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = a.longitude * scale, ay = a.latitude;
            double dx = b.longitude * scale - ax, dy = b.latitude - ay;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((point.longitude * scale - ax) * dx + (point.latitude - ay) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            LatLng foot = new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            double distance = AMapUtils.calculateLineDistance(foot, point);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = foot;
            }
        }
        return new Pair<>(bestIndex, best);
    }

    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || polygon.size() < 3 || point == null) return false;
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng pi = polygon.get(i);
            LatLng pj = polygon.get(j);
            if ((pi.latitude > point.latitude) != (pj.latitude > point.latitude)
                    && point.longitude < (pj.longitude - pi.longitude) * (point.latitude - pi.latitude)
                    / (pj.latitude - pi.latitude) + pi.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
