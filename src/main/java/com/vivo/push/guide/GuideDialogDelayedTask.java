/*
 * Delays the guide dialog without tying up a thread. run() only posts a timer to the main looper
 * and returns. When the timer fires, a new GuideDialogTask carrying the same manager, activity and
 * listener goes to the ThreadManager executor.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.IPushActionListener;
import com.vivo.push.util.ThreadManager;

/**
 * Waits delay milliseconds without holding the push worker, then runs a GuideDialogTask on it.
 */
final class GuideDialogDelayedTask implements Runnable {
    private final GuideDialogManager manager;
    private final Activity activity;
    private final IPushActionListener listener;
    private final long delay;

    GuideDialogDelayedTask(GuideDialogManager manager, Activity activity, IPushActionListener listener, long delay) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.delay = delay;
    }

    @Override
    public void run() {
        // A negative delay counts as zero. The main looper only measures the wait, and the task
        // itself runs on the executor.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ThreadManager.getExecutor()
                .execute(new GuideDialogTask(manager, activity, listener)), Math.max(0L, delay));
    }
}
