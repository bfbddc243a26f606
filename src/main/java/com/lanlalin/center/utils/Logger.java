package com.lanlalin.center.utils;

import android.util.Log;

/**
 * Debug log whose lines can carry the calling thread and source position.
 */
public class Logger {
    public enum TYPE {
        PLAIN, WITH_THREAD_PATH
    }

    private static volatile TYPE type = TYPE.PLAIN;
    private static volatile boolean enable;

    public static void config(TYPE type, boolean enable) {
        Logger.type = type;
        Logger.enable = enable;
    }

    public static void d(String tag, String msg) {
        if (!enable) {
            return;
        }
        if (type == TYPE.WITH_THREAD_PATH) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            msg = "[" + Thread.currentThread().getName() + "] (" + caller.getFileName() + ":"
                    + caller.getLineNumber() + ") " + msg;
        }
        Log.d(tag, msg);
    }
}
