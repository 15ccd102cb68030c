/*
 * Wraps one SharedPreferences instance that the subclass supplies through getPreferences. The read
 * helpers fill in fixed defaults, and each write helper opens its own editor and applies it.
 * getPreferences runs from this constructor, before any subclass field initializers, so it can
 * rely only on the context it receives.
 */
package com.vallato.framework.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Subclasses name the SharedPreferences file in getPreferences; edits are applied asynchronously.
 */
public abstract class BasePreference {

    private final SharedPreferences preferences;

    public BasePreference(Context context) {
        preferences = getPreferences(context);
    }

    public abstract SharedPreferences getPreferences(Context context);

    /**
     * Each call returns a new editor, so a caller that wants several changes saved together must
     * keep a single editor.
     */
    public SharedPreferences.Editor getEdit() {
        return preferences.edit();
    }

    public void editString(String key, String value) {
        getEdit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void editInt(String key, int value) {
        getEdit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void editBoolean(String key, boolean value) {
        getEdit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as false. The value comes back boxed as a Boolean.
     */
    public Boolean getBooleanFalse(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * A missing key reads as 0.
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void cleanTag(String key) {
        getEdit().remove(key).apply();
    }
}
