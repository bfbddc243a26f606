/*
 * Shows long or short toasts through one helper, show. A toast needs a thread with a Looper,
 * usually the main thread.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.lanlalin.common.base.app.BaseApplication;

/**
 * Negative-tip toasts. A null context falls back to the application.
 */
public class AppToastUtils {

    public static void showLongNegativeTipToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showShortNegativeTipToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShortNegativeTipToast(Context context, int textRes) {
        // The fallback is applied before getString, so a null context still resolves the string
        // resource from the application.
        Context target = context == null ? BaseApplication.getContext() : context;
        show(target, target.getString(textRes), Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String text, int duration) {
        Toast.makeText(context == null ? BaseApplication.getContext() : context, text, duration).show();
    }
}
