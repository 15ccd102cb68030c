// Stand-in for the AMap SDK (not served): moves a marker along a list of points on the main looper.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long TOTAL_DURATION_MS = 10_000L;

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private MoveListener moveListener;
    private int index;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (index >= points.size()) return;
            marker.setPosition(points.get(index));
            double remaining = 0;
            for (int i = index; i < points.size() - 1; i++) {
                remaining += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
            }
            index++;
            if (moveListener != null) moveListener.move(remaining);
            if (index < points.size()) handler.postDelayed(this, stepDelay());
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        index = 0;
        if (!points.isEmpty()) marker.setPosition(points.get(0));
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void destroy() {
        stopMove();
        moveListener = null;
        marker.remove();
    }

    /**
     * This stub jumps the marker straight from point to point on a fixed timer, with about ten
     * seconds in all, unlike the SDK's smooth move, which glides the marker between points.
     */
    private long stepDelay() {
        return Math.max(16L, TOTAL_DURATION_MS / Math.max(1, points.size() - 1));
    }

    public interface MoveListener {
        void move(double distance);
    }
}
