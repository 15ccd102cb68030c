// Stand-in for the vivo push SDK (not served): its log line, sent to android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
