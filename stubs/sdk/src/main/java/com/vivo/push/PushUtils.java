// Stand-in for the vivo push SDK (not served): call throttling measured on the elapsed-realtime clock.
package com.vivo.push;

import android.os.SystemClock;

public final class PushUtils {
    public static final long MIN_CALL_INTERVAL_MS = 2000L;
    private static final PushUtils INSTANCE = new PushUtils();

    private PushUtils() {
    }

    public static PushUtils getInstance() {
        return INSTANCE;
    }

    public static boolean canCallNow(long lastCallTime) {
        return lastCallTime <= 0 || SystemClock.elapsedRealtime() - lastCallTime >= MIN_CALL_INTERVAL_MS;
    }
}
