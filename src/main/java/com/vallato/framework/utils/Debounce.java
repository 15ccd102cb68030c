package com.vallato.framework.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task only after delay ms pass with no newer task under the same key. Tasks run on a
 * background thread, so callers post UI work themselves.
 */
public class Debounce {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "debounce");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<Object, Future<?>> delayed = new ConcurrentHashMap<>();

    public void debounce(Object key, Runnable runnable, long delay) {
        Future<?> previous = delayed.put(key, SCHEDULER.schedule(runnable, delay, TimeUnit.MILLISECONDS));
        if (previous != null) {
            previous.cancel(false);
        }
    }

    public void clear() {
        for (Future<?> future : delayed.values()) {
            future.cancel(false);
        }
        delayed.clear();
    }
}
