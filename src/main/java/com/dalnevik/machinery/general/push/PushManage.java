package com.dalnevik.machinery.general.push;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalnevik.machinery.general.app.GeneralAppApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the push client id and transparent messages from the push service to the registered
 * callbacks. A callback stays registered until its owner is destroyed.
 */
public class PushManage {
    public static final String platform = "getui";
    public static final String appkey = "YOUR_GETUI_APP_KEY";

    private static PushManage instance;

    private final List<PushCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized PushManage get() {
        if (instance == null) instance = new PushManage();
        return instance;
    }

    public void register(LifecycleOwner owner, PushCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        callbacks.add(callback);
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callbacks.remove(callback);
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    /**
     * Passes the current client id on, if the push service has issued one; otherwise it follows
     * through postPushId.
     */
    public void getPushId_2() {
        String id = GeneralAppApplication.Companion.get().getPushId();
        if (!TextUtils.isEmpty(id)) postPushId(id);
    }

    public void postPushId(String id) {
        handler.post(() -> {
            for (PushCallback callback : callbacks) callback.onPushId(id);
        });
    }

    public void postCustomMessage(String data) {
        handler.post(() -> {
            for (PushCallback callback : callbacks) callback.onCustomMessage(data);
        });
    }
}
