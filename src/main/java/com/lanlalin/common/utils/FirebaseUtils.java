/*
 * Logs a named event with no parameters to Firebase Analytics for the given context's app.
 */
package com.lanlalin.common.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseUtils {
    public static void onEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
