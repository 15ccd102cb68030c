/*
 * Base application class that stores itself in a static field on creation, installs MultiDex
 * before the base context is attached, and tracks activities through lifecycle callbacks. Each
 * created activity is added to ActivityManagerUtils and each destroyed one is removed. A count of
 * started activities calls appForeground when it rises to one and appBackstage when it falls to
 * zero. Subclasses supply these two hooks plus fragment creation, locale and logout handling.
 */
package com.vallato.framework.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.vallato.framework.utils.ActivityManagerUtils;

import java.util.Locale;

public abstract class FrameworkApplication extends MultiDexApplication {
    public boolean isTipShow = false;
    public static FrameworkApplication instance;
    public static FrameworkApplication get() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before registerActivity, so get() already returns this instance when the first
        // activity callback runs.
        instance = this;
        registerActivity();
    }

    public abstract void createFragment(Fragment fragment);
    public abstract Locale getLocale();
    public abstract void loginOut(int message);

    // Number of started activities; used to detect foreground/background transitions
    private int finalCount = 0;
    private void registerActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManagerUtils.get().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                finalCount++;
                // Only the change from 0 to 1 counts. Switching activities starts the new one
                // before the old one stops, so the count never reaches zero and no foreground
                // event fires.
                if (finalCount == 1) {
                    appForeground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                finalCount--;
                if (finalCount == 0) {
                    appBackstage();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManagerUtils.get().remove(activity);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(base);
        super.attachBaseContext(base);

    }

    protected abstract void appBackstage();

    protected abstract void appForeground();
}
