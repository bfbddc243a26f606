/*
 * Thin wrapper over SharedUtils: writes go straight through on the caller's thread, and reads go
 * through MultiThreadHelper.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.utils.MultiThreadHelper;

import rx.functions.Action1;

/**
 * The app store for values the game and app processes share; reads are made off the main thread
 * and answered on it.
 */
public class MultiProcessSharedUtils {

    public static void putBoolean(Context context, String key, boolean value) {
        SharedUtils.putBoolean(context, key, value);
    }

    /**
     * The callback never runs within this call; it gets the value later on the main thread, so
     * callers must not expect it before returning.
     */
    public static void getBoolean(Context context, String key, Action1<Boolean> callback) {
        MultiThreadHelper.post(() -> {
            boolean value = SharedUtils.getBoolean(context, key);
            MultiThreadHelper.postOnMainThread(() -> callback.call(value));
        });
    }
}
