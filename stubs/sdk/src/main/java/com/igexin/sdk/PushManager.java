// Stand-in for the Getui push SDK (not served): records preInit/initialize and makes a client id on this install; nothing is sent.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private final List<String> feedbacks = new ArrayList<>();
    private volatile boolean preInitialized;
    private volatile boolean initialized;
    private DebugLogger debugLogger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        preInitialized = true;
        log("preInit");
    }

    public void initialize(Context context) {
        initialized = true;
        String clientId = getClientid(context);
        log("initialize, clientid = " + clientId);
        Class<?> push = findService(context, PushService.class);
        if (push != null) context.startService(new Intent(context, push));
        Class<?> service = findService(context, GTIntentService.class);
        if (service != null) {
            context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
    }

    public boolean isPreInitialized() {
        return preInitialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            // The Getui SDK gets its client id by registering with its servers, but this stub
            // makes one locally: a random UUID with the hyphens removed (32 hex characters). It is
            // saved in private shared preferences, so every later call and every restart gives
            // back the same id.
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (!initialized || taskId == null || messageId == null) return false;
        synchronized (feedbacks) {
            feedbacks.add(taskId + ":" + messageId + ":" + actionId);
        }
        return true;
    }

    /** Feedback receipts recorded as "taskId:messageId:actionId". */
    public List<String> getFeedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    public void setDebugLogger(Context context, DebugLogger logger) {
        debugLogger = logger;
    }

    private void log(String message) {
        DebugLogger logger = debugLogger;
        if (logger != null) logger.log(message);
    }

    /** The app's declared service of the given SDK type, or null. */
    private static Class<?> findService(Context context, Class<?> base) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo info : services) {
                Class<?> type = Class.forName(info.name);
                if (base.isAssignableFrom(type)) return type;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public interface DebugLogger {
        void log(String message);
    }
}
