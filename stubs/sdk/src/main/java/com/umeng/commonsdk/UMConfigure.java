// Stand-in for the Umeng analytics SDK (not served): records its configuration locally; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean logEnabled;
    private static volatile boolean processEvent;

    private UMConfigure() {
    }

    /**
     * This stub ignores the context, device type and push secret and only stores the key and
     * channel; the Umeng SDK uses the context to start itself.
     */
    public static void init(Context context, String appkey, String channelName, int deviceType, String pushSecret) {
        appKey = appkey;
        channel = channelName;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean isProcessEvent() {
        return processEvent;
    }
}
