/*
 * Reads and writes int values in the app's default SharedPreferences, using the application
 * context so the instance holds no activity.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps small values in the app's default SharedPreferences
 */

public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public int getInt(String key) {
        // Keys that were never written read as 0.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply() saves in the background and returns at once.
        preferences.edit().putInt(key, value).apply();
    }
}
