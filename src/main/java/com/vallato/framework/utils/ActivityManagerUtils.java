/*
 * Keeps a stack of activities that callers register with add, so the newest one can be read or
 * finished and every registered one finished or recreated in one call. get creates one shared
 * instance on first use. Entries leave the stack only through finish, remove or finishAll.
 */
package com.vallato.framework.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityManagerUtils {

    private Stack<Activity> activityStack;

    private static ActivityManagerUtils instance;

    public ActivityManagerUtils() {
        activityStack = new Stack<Activity>();
    }

    public static ActivityManagerUtils get() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }

    public void add(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    public Activity getCurrent() {
        // Throws NoSuchElementException when nothing is registered; finish() has the same
        // precondition.
        return activityStack.lastElement();
    }

    public void finish(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finish() {
        finish(activityStack.lastElement());
    }

    public void finishAll() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Cleared after the loop so the iteration never sees the stack change under it.
        activityStack.clear();
    }

    public void remove(Activity activity) {
        activityStack.remove(activity);
    }

    public void recreate() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.recreate();
            }
        }
    }
}
