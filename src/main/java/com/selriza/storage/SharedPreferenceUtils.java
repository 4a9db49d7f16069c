/*
 * Wraps the app's private preferences file, named by Const.SHARED_PREF, with get and save pairs
 * for strings and booleans. Every instance reads and writes that same file, so values saved
 * through one wrapper are seen through any other.
 */
package com.selriza.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.selriza.utills.Const;

/**
 * Reads and writes the app's values in the Const.SHARED_PREF preferences file.
 */
public class SharedPreferenceUtils {

    private final SharedPreferences preferences;

    private SharedPreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(Const.SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new light wrapper; the preferences file itself is shared.
     */
    public static SharedPreferenceUtils getInstance(Context context) {
        return new SharedPreferenceUtils(context);
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void saveValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getValue right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void saveValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
