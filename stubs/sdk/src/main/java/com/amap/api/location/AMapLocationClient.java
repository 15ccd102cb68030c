// Stand-in for the AMap location SDK (not served): reports the position a test or the start sets with setCurrentLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static volatile AMapLocation currentLocation;
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnownLocation;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("privacy consent not given");
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Sets the device position; started clients are told at once. null means no fix is available. */
    public static void setCurrentLocation(AMapLocation location) {
        currentLocation = location;
        List<AMapLocationClient> clients;
        synchronized (STARTED) {
            clients = new ArrayList<>(STARTED);
        }
        for (AMapLocationClient client : clients) client.report();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports once here and then only when setCurrentLocation is called, ignoring the option's
     * interval and needAddress, whereas AMap keeps locating at that interval.
     */
    public void startLocation() {
        synchronized (STARTED) {
            if (!STARTED.contains(this)) STARTED.add(this);
        }
        report();
    }

    public void stopLocation() {
        synchronized (STARTED) {
            STARTED.remove(this);
        }
    }

    public boolean isStarted() {
        synchronized (STARTED) {
            return STARTED.contains(this);
        }
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation location = currentLocation;
        if (location == null) {
            location = new AMapLocation("lbs");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location available");
        } else {
            lastKnownLocation = location;
        }
        if (option.isOnceLocation()) stopLocation();
        AMapLocation fix = location;
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }
}
