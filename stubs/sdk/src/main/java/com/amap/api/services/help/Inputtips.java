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
        new Thread(() -> {
            List<Tip> tips = lookUp();
            handler.post(() -> {
                if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            });
        }).start();
    }

    private List<Tip> lookUp() {
        String keyword = query.getKeyword();
        String city = query.getCity() == null ? "" : query.getCity();
        List<Tip> tips = new ArrayList<>();
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(keyword, 10);
            if (found != null) {
                for (Address address : found) {
                    String name = address.getFeatureName() != null ? address.getFeatureName() : keyword;
                    String district = address.getLocality() != null ? address.getLocality() : city;
                    String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                    tips.add(new Tip(name, district, line, address.hasLatitude() && address.hasLongitude()
                            ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null));
                }
            }
        } catch (Exception ignored) {
        }
        if (tips.isEmpty()) tips.add(new Tip(keyword, city, "", null));
        return tips;
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
