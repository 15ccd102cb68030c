// Stand-in for the AMap search SDK (not served): place suggestions through Android's Geocoder, else the keyword itself.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final Context context;
    private final InputtipsQuery query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        // The listener form of the lookup: the blocking one waits on a location service that a host may lack.
        new Thread(() -> {
            try {
                new Geocoder(context).getFromLocationName(query.getKeyword(), 10, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> found) {
                        answer(found);
                    }

                    @Override
                    public void onError(String message) {
                        answer(null);
                    }
                });
            } catch (Exception e) {
                answer(null);
            }
        }).start();
    }

    private void answer(List<Address> found) {
        List<Tip> tips = tips(found);
        handler.post(() -> {
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private List<Tip> tips(List<Address> found) {
        // The query's city only fills a missing district, and its city limit is never applied,
        // unlike the AMap SDK, which restricts suggestions to that city when asked.
        String keyword = query.getKeyword();
        String city = query.getCity() == null ? "" : query.getCity();
        List<Tip> tips = new ArrayList<>();
        if (found != null) {
            for (Address address : found) {
                String name = address.getFeatureName() != null ? address.getFeatureName() : keyword;
                String district = address.getLocality() != null ? address.getLocality() : city;
                String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                tips.add(new Tip(name, district, line, address.hasLatitude() && address.hasLongitude()
                        ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null));
            }
        }
        // With nothing found, this stub still answers with success and one tip holding the keyword
        // and no point, where the AMap SDK reports its own result or an error code.
        if (tips.isEmpty()) tips.add(new Tip(keyword, city, "", null));
        return tips;
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
