// Stand-in for the AMap search SDK (not served): reverse geocoding through Android's Geocoder, else the coordinates as text.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            // The query's radius, coordinate type and extensions are never read in this stub,
            // unlike the AMap SDK, which uses them to shape the reverse geocode.
            RegeocodeResult result = new RegeocodeResult(query, lookUp(query.getPoint()));
            handler.post(() -> {
                // This stub reports CODE_AMAP_SUCCESS even when the Geocoder fails and the address
                // falls back to the coordinates as text, whereas the AMap SDK passes an error code
                // on failure.
                if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            });
        }).start();
    }

    private RegeocodeAddress lookUp(LatLonPoint point) {
        List<PoiItem> pois = new ArrayList<>();
        String text = String.format(Locale.US, "%.6f, %.6f", point.getLatitude(), point.getLongitude());
        try {
            List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                StringBuilder line = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) line.append(address.getAddressLine(i));
                if (line.length() > 0) text = line.toString();
                if (address.getFeatureName() != null) pois.add(new PoiItem(address.getFeatureName(), point));
            }
        } catch (Exception ignored) {
        }
        return new RegeocodeAddress(text, pois);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
