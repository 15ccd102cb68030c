package com.vallato.framework.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.vallato.framework.R;

import java.io.File;

/**
 * Left: the new screen comes in from the right and the old one leaves to the left. Right: the
 * reverse, used for going back.
 */
public class IntentUtils {

    public static void startActivityLeft(Context context, Intent intent) {
        start(context, intent, R.anim.push_left_in, R.anim.push_left_out);
    }

    public static void startActivityRight(Context context, Intent intent) {
        start(context, intent, R.anim.push_right_in, R.anim.push_right_out);
    }

    public static void finishLeft(Context context) {
        finish(context, R.anim.push_left_in, R.anim.push_left_out);
    }

    public static void finishRight(Context context) {
        finish(context, R.anim.push_right_in, R.anim.push_right_out);
    }

    private static void start(Context context, Intent intent, int enter, int exit) {
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(enter, exit);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static void finish(Context context, int enter, int exit) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(enter, exit);
        }
    }

    /**
     * Opens the url in the system browser; an empty url or no browser does nothing.
     */
    public static void startBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Shares the file through the FileProvider with authority package name plus ".fileProvider".
     */
    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
