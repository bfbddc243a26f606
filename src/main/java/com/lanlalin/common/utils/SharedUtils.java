/*
 * Wraps one SharedPreferences file that init caches after opening it once. Callers pass any
 * context to the typed puts and gets. Missing keys read as false, "" or 0.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, one preferences file for every module and process.
 */
public class SharedUtils {
    public static final String STORE_NAME = "app_shared";

    private static volatile SharedPreferences preferences;

    /**
     * Opens the store; every call below opens it on first use as well.
     */
    public static SharedPreferences init(Context context) {
        if (preferences == null) {
            // The application context is used so the cached store holds no activity.
            preferences = context.getApplicationContext().getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        init(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return init(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background; a get right after it still sees the new value in
        // memory.
        init(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return init(context).getString(key, "");
    }

    public static void putLong(Context context, String key, long value) {
        init(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return init(context).getLong(key, 0L);
    }
}
