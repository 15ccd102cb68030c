/*
 * Checks whether an activity can host a guide dialog and queues dialog tasks on the shared
 * executor, through a singleton built when getInstance first loads the holder. showGuideDialog
 * submits a task at once. The throttled variant first asks PushUtils.canCallNow about lastShowTime
 * and reports state 1002 if it is refused. Otherwise it records the time and submits a delayed
 * task. Both return silently on a null listener.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushUtils;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.Logger;
import com.vivo.push.util.ThreadManager;

public final class GuideDialogManager {
    /**
     * elapsedRealtime milliseconds of the last accepted throttled call; 0 until one is accepted.
     */
    private long lastShowTime;

    public static GuideDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final GuideDialogManager INSTANCE = new GuideDialogManager();
    }

    private GuideDialogManager() {
        this.lastShowTime = 0L;
    }

    // 0 when the activity can host the guide dialog, otherwise an error code
    static int checkActivityState(Activity activity) {
        // Any failed activity or window check yields 8105 before the flag or blocker is consulted.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (!PushContext.getInstance().getConfig().isFlagEnabled(16384)) {
                return 8106;
            }
            if (PushContext.getInstance().getActivityChecker().isBlocked(activity)) {
                return 8107;
            }
            return 0;
        }
        return 8105;
    }

    public final void showGuideDialog(Activity activity, IPushActionListener iPushActionListener) {
        if (iPushActionListener == null) {
            return;
        }
        ThreadManager.getExecutor().execute(new GuideDialogTask(this, activity, iPushActionListener));
    }

    public final void showGuideDialogThrottled(Activity activity, IPushActionListener iPushActionListener, long delay) {
        if (iPushActionListener == null) {
            return;
        }
        PushUtils.getInstance();
        if (!PushUtils.canCallNow(this.lastShowTime)) {
            Logger.log("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            iPushActionListener.onStateChanged(1002);
            return;
        }
        // Stamped before the task runs, so the next call is measured from here even if no dialog
        // appears.
        this.lastShowTime = SystemClock.elapsedRealtime();
        ThreadManager.getExecutor().execute(new GuideDialogDelayedTask(this, activity, iPushActionListener, delay));
    }

    /**
     * The byte is unused; this only delegates to the private constructor.
     */
    GuideDialogManager(byte b) {
        this();
    }
}
