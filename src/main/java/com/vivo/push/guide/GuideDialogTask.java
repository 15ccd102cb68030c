package com.vivo.push.guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.dalnevik.machinery.general.R;
import com.vivo.push.IPushActionListener;

/**
 * Runs on the push worker. A non-zero activity state is reported as is; otherwise the guide to the
 * app's notification settings is shown on the UI thread and 0 is reported.
 */
final class GuideDialogTask implements Runnable {
    private final Activity activity;
    private final IPushActionListener listener;

    GuideDialogTask(GuideDialogManager manager, Activity activity, IPushActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        int state = GuideDialogManager.checkActivityState(activity);
        if (state != 0) {
            listener.onStateChanged(state);
            return;
        }
        activity.runOnUiThread(() -> {
            // The activity may have gone away while the task waited for the UI thread.
            int current = GuideDialogManager.checkActivityState(activity);
            if (current == 0) {
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                        .setMessage(R.string.notice_permission_tips)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(
                                new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            listener.onStateChanged(current);
        });
    }
}
