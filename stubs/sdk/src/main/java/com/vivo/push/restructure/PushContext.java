// Stand-in for the vivo push SDK (not served): push feature flags (none on until set) and blocked activities.
package com.vivo.push.restructure;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public final class PushContext {
    private static final PushContext INSTANCE = new PushContext();

    private final Config config = new Config();
    private final ActivityChecker activityChecker = new ActivityChecker();

    private PushContext() {
    }

    public static PushContext getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public ActivityChecker getActivityChecker() {
        return activityChecker;
    }

    public static final class Config {
        private volatile int flags;

        public boolean isFlagEnabled(int flag) {
            return (flags & flag) == flag;
        }

        public void setFlags(int flags) {
            this.flags = flags;
        }
    }

    public static final class ActivityChecker {
        private final Set<String> blocked = new HashSet<>();

        public synchronized boolean isBlocked(Activity activity) {
            return blocked.contains(activity.getClass().getName());
        }

        public synchronized void block(Class<? extends Activity> type) {
            blocked.add(type.getName());
        }
    }
}
